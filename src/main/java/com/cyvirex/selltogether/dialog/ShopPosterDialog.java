/*
 * Builds a bottom-sheet poster for one shop from a ShopDetailsBean and lets the user save the
 * poster area as an image. The constructor inflates and binds the layout, sizes the window, then
 * calls initView. initView fills the header and statistics text and starts three independent
 * requests: new products, hot products and the QR code. Each request's callback fills only its own
 * views, whenever it arrives. The four statistic rows can be shown or hidden before saving, and
 * save() snapshots layContent as it is drawn at that moment, so the image holds whichever rows are
 * visible then.
 */
package com.cyvirex.selltogether.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ShopPosterGoodsAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.QrCodeBean;
import com.cyvirex.selltogether.bean.ShopDetailsBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.ScreenShotUtils;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ShopPosterDialog extends Dialog {
    
    /**
     * Root of the poster; its drawing cache becomes the saved image in save().
     */
    @BindView(R.id.lay_content)
    LinearLayout layContent;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_years)
    TextView tvShopYears;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_open_goods_num)
    TextView tvOpenGoodsNum;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_open_volume)
    TextView tvOpenVolume;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_open_return)
    TextView tvOpenReturn;
    @BindView(R.id.tv_shortage)
    TextView tvShortage;
    @BindView(R.id.tv_open_shortage)
    TextView tvOpenShortage;
    @BindView(R.id.recycler_view_new)
    RecyclerView mRecyclerViewNew;
    @BindView(R.id.recycler_view_hot)
    RecyclerView mRecyclerViewHot;
    @BindView(R.id.lay_goods_num)
    LinearLayout layGoodsNum;
    @BindView(R.id.lay_volume)
    LinearLayout layVolume;
    @BindView(R.id.lay_return)
    LinearLayout layReturn;
    @BindView(R.id.lay_shortage)
    LinearLayout layShortage;
    @BindView(R.id.lay_new)
    LinearLayout layNew;
    @BindView(R.id.lay_hot)
    LinearLayout layHot;
    @BindView(R.id.tv_shop_names)
    TextView tvShopNames;
    @BindView(R.id.tv_goods_size)
    TextView tvGoodsSize;
    
    /**
     * These filter values keep their defaults here and are sent unchanged by both product
     * requests. The shop is picked through BrandId, not through TheShopId, which stays 0.
     */
    private int mTheShopId = 0;
    private int ClassId = 0;
    private int top = 0;
    private int SeasonType = 0;
    private int IsRefund = 0;
    private int IsPowerBrand = 0;
    private int IsOriginalImg = 0;
    private int IsFactory = 0;
    private int AgeGroupType = 0;
    private int styleId = 0;
    private String MinPrice = "";
    private String MaxPrice = "";
    private String IsBaoTaiHe = "";
    private String mSearchKey = "";
    private Context mContext;
    /**
     * Source of every displayed value; initView reads getProductBrandInfo() repeatedly, and when
     * that is null nothing is filled and no request is started.
     */
    private ShopDetailsBean mShopData;
    
    /**
     * These mirror the visibility of the four statistic rows; each starts true, so the first tap
     * on a row's toggle hides it.
     */
    private boolean isShowGoodsNum = true;
    private boolean isShowReturn = true;
    private boolean isShowVolume = true;
    private boolean isShowShortage = true;
    /**
     * Holds the last snapshot taken by save() so dismiss() can recycle it; stays null if the
     * poster was never saved.
     */
    private Bitmap bitmap;
    /**
     * Stored by setOnCallBackListener.
     */
    public CallBack callBack;
    
    public ShopPosterDialog(Context context, ShopDetailsBean data) {
        // requestWindowFeature must run before setContentView, or Android throws. ButterKnife.bind
        // must run before initView, which reads the bound views.
        super(context, R.style.dialog);
        this.mContext = context;
        this.mShopData = data;
        View view = View.inflate(context, R.layout.dialog_shop_poster, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Height is 17/20 of the screen, multiplied before dividing in integer math: a 2000 px
        // screen gives 2000*17 = 34000, then /20 = 1700 px, anchored to the bottom by the next
        // line.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(mContext) * 17 / 20);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    
    public void initView() {
        // Both product grids use four columns.
        mRecyclerViewNew.setLayoutManager(new CustomGridLayoutManager(mContext, 4, false));
        mRecyclerViewHot.setLayoutManager(new CustomGridLayoutManager(mContext, 4, false));
        if (mShopData.getProductBrandInfo() != null) {
            tvShopName.setText(CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getName()));
            tvShopNames.setText(CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getName()) + "官方店铺");
            // Shows the year difference that XDateUtils computes between the shop's check-in date
            // and now, with both dates written in the same pattern, followed by a fixed suffix.
            tvShopYears.setText(XDateUtils.getTimeDeviationYear(XDateUtils.timeStamp(mShopData.getProductBrandInfo().getCheckInDate(), "yyyy-MM-dd HH:mm:ss"), XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");
            Glide.with(mContext).load(mShopData.getProductBrandInfo().getTheShopIcon()).into(ivTag);
            // The empty-string concatenation makes this a CharSequence; setText(int) would treat
            // the count as a resource id.
            tvFollow.setText(mShopData.getProductBrandInfo().getCollectionCount() + "");
            // With both mall and floor, three parts are joined. With only mall info, two are
            // joined. Without mall info, tvAddress keeps whatever text the layout gives it.
            if (mShopData.getMallInfo() != null && mShopData.getMallFloor() != null) {
                tvAddress.setText(CommonUtilMJF.stringEmpty(mShopData.getMallInfo().getTheShopName()) + CommonUtilMJF.stringEmpty(mShopData.getMallInfo().getMallName()) + CommonUtilMJF.stringEmpty(mShopData.getMallFloor().getFloorName()));
            } else if (mShopData.getMallInfo() != null) {
                tvAddress.setText(CommonUtilMJF.stringEmpty(mShopData.getMallInfo().getTheShopName()) + CommonUtilMJF.stringEmpty(mShopData.getMallInfo().getMallName()));
            }
            // Counts are padded with two trailing spaces, as is the volume range below.
            tvGoodsNum.setText(mShopData.getProductBrandInfo().getProductCount() + "  ");
            tvVolume.setText(mShopData.getProductBrandInfo().getSale1YearBegin() + "-" + mShopData.getProductBrandInfo().getSale1YearEnd() + "  ");
            // "—" is a placeholder that is shown as is, with no "%" added after it; an empty rate shows it too.
            tvReturn.setText(TextUtils.isEmpty(mShopData.getProductBrandInfo().getReturnRate1Year()) || TextUtils.equals(mShopData.getProductBrandInfo().getReturnRate1Year(), "—") ? "—" : mShopData.getProductBrandInfo().getReturnRate1Year() + "%");
            tvShortage.setText(TextUtils.isEmpty(mShopData.getProductBrandInfo().getLackRate7Day()) || TextUtils.equals(mShopData.getProductBrandInfo().getLackRate7Day(), "—") ? "—" : mShopData.getProductBrandInfo().getLackRate7Day() + "%");
            // The guard repeats the placeholder test, so Float.valueOf only sees rate text. A rate
            // above 20 turns red: "25.5" gives 25.5 > 20, red; "20" stays the default color.
            if (!TextUtils.isEmpty(mShopData.getProductBrandInfo().getReturnRate1Year()) && !TextUtils.equals(mShopData.getProductBrandInfo().getReturnRate1Year(), "—")) {
                if (Float.valueOf(mShopData.getProductBrandInfo().getReturnRate1Year()) > 20) {
                    tvReturn.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                }
            }
            if (!TextUtils.isEmpty(mShopData.getProductBrandInfo().getLackRate7Day()) && !TextUtils.equals(mShopData.getProductBrandInfo().getLackRate7Day(), "—")) {
                if (Float.valueOf(mShopData.getProductBrandInfo().getLackRate7Day()) > 20) {
                    tvShortage.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                }
            }
            // The three requests run concurrently and may finish in any order. None of their
            // callbacks depends on another.
            getGoodsListNew(mShopData.getProductBrandInfo().getBid());
            getGoodsListHot(mShopData.getProductBrandInfo().getBid());
            getQrCode();
        }
    }
    
    /**
     * 新品
     */
    private void getGoodsListNew(int brandId) {
        // Identical to getGoodsListHot except OrderFiled is 4 here and 2 there; OrderType is 0 in
        // both.
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("ClassId", ClassId);
        params.put("OrderFiled", 4);
        params.put("OrderType", 0);
        params.put("styleId", styleId);
        params.put("top", top);
        params.put("IsBaoTaiHe", IsBaoTaiHe);
        params.put("SelectKeyword", mSearchKey);
        params.put("SeasonType", SeasonType);
        params.put("MinPrice", MinPrice);
        params.put("MaxPrice", MaxPrice);
        params.put("IsRefund", IsRefund);
        params.put("IsPowerBrand", IsPowerBrand);
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsFactory", IsFactory);
        params.put("AgeGroupType", AgeGroupType);
        params.put("BrandId", brandId);
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/ProductList"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // Only a null item list hides the section; an empty list still shows it,
                        // with an empty grid.
                        if (response.body().getItems() != null) {
                            mRecyclerViewNew.setAdapter(new ShopPosterGoodsAdapter(response.body().getItems()));
                            layNew.setVisibility(View.VISIBLE);
                        } else {
                            layNew.setVisibility(View.GONE);
                        }
                    }
                });
    }
    
    /**
     * 爆款
     */
    private void getGoodsListHot(int brandId) {
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("ClassId", ClassId);
        params.put("OrderFiled", 2);
        params.put("OrderType", 0);
        params.put("styleId", styleId);
        params.put("top", top);
        params.put("IsBaoTaiHe", IsBaoTaiHe);
        params.put("SelectKeyword", mSearchKey);
        params.put("SeasonType", SeasonType);
        params.put("MinPrice", MinPrice);
        params.put("MaxPrice", MaxPrice);
        params.put("IsRefund", IsRefund);
        params.put("IsPowerBrand", IsPowerBrand);
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsFactory", IsFactory);
        params.put("AgeGroupType", AgeGroupType);
        params.put("BrandId", brandId);
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/ProductList"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // Same rule as the new list: null hides layHot, and any non-null list,
                        // even an empty one, shows it.
                        if (response.body().getItems() != null) {
                            mRecyclerViewHot.setAdapter(new ShopPosterGoodsAdapter(response.body().getItems()));
                            layHot.setVisibility(View.VISIBLE);
                        } else {
                            layHot.setVisibility(View.GONE);
                        }
                    }
                });
    }
    
    /**
     * 获取二维码
     */
    private void getQrCode() {
        // Requests the QR code for this brand id with type=1; the body is parsed as JSON into
        // QrCodeBean.
        OkGo.<String>get("https://www.shop.example/getWechatBusiQrCode?prodId=" + mShopData.getProductBrandInfo().getBid() + "&type=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body leaves ivQrCode unchanged. Otherwise Glide shows the
                        // placeholder image until the parsed URL loads.
                        if (!TextUtils.isEmpty(response.body())) {
                            QrCodeBean qrCodeBean = new Gson().fromJson(response.body(), QrCodeBean.class);
                            Glide.with(mContext).load(qrCodeBean.getUrl()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivQrCode);
                        }
                    }
                });
        
    }
    
    private void save() {
        // The cache is built now but read 100 ms later on a Handler tied to the calling thread's
        // looper, which is the main thread when reached from a click.
        layContent.setDrawingCacheEnabled(true);
        layContent.buildDrawingCache();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The snapshot is kept in the bitmap field for dismiss(). The cache is destroyed
                // only after ScreenShotUtils has been given the bitmap.
                bitmap = layContent.getDrawingCache();
                ScreenShotUtils.saveLayoutBitmap(mContext, bitmap);
                layContent.destroyDrawingCache();
                XToast.toast(mContext, "保存成功");
            }
        }, 100);
    }
    
    @Override
    public void dismiss() {
        // Closes the dialog first, then frees the last snapshot's pixels if one was taken.
        super.dismiss();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
    
    /**
     * Handles save, close and the four row toggles. ClickUtils drops rapid repeat taps for all six
     * views before the switch runs.
     */
    @OnClick({R.id.tv_save, R.id.iv_close, R.id.tv_open_goods_num, R.id.tv_open_volume, R.id.tv_open_return, R.id.tv_open_shortage})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                // On API 30 (R) and above, saving starts at once. Below that,
                // MANAGE_EXTERNAL_STORAGE is requested through XXPermissions, with an explanation
                // shown by the interceptor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    save();
                } else {
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor(mContext.getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Saves only when every requested permission was granted. No
                                    // denial callback is given, so a refusal simply ends the tap.
                                    if (all) {
                                        save();
                                    }
                                }
                            });
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_open_goods_num:
                // Each toggle flips its flag and then sets both the row's visibility and the
                // toggle's icon: icon_check_a when the row is visible, icon_check when hidden. The
                // volume, return and shortage cases repeat this pattern.
                isShowGoodsNum = !isShowGoodsNum;
                if (isShowGoodsNum) {
                    layGoodsNum.setVisibility(View.VISIBLE);
                    tvOpenGoodsNum.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check_a), null, null, null);
                } else {
                    layGoodsNum.setVisibility(View.GONE);
                    tvOpenGoodsNum.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check), null, null, null);
                }
                break;
            case R.id.tv_open_volume:
                isShowVolume = !isShowVolume;
                if (isShowVolume) {
                    layVolume.setVisibility(View.VISIBLE);
                    tvOpenVolume.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check_a), null, null, null);
                } else {
                    layVolume.setVisibility(View.GONE);
                    tvOpenVolume.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check), null, null, null);
                }
                break;
            case R.id.tv_open_return:
                isShowReturn = !isShowReturn;
                if (isShowReturn) {
                    layReturn.setVisibility(View.VISIBLE);
                    tvOpenReturn.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check_a), null, null, null);
                } else {
                    layReturn.setVisibility(View.GONE);
                    tvOpenReturn.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check), null, null, null);
                }
                break;
            case R.id.tv_open_shortage:
                isShowShortage = !isShowShortage;
                if (isShowShortage) {
                    layShortage.setVisibility(View.VISIBLE);
                    tvOpenShortage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check_a), null, null, null);
                } else {
                    layShortage.setVisibility(View.GONE);
                    tvOpenShortage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check), null, null, null);
                }
                break;
            default:
        }
    }
    
    
    /**
     * A single no-argument listener method, registered through setOnCallBackListener.
     */
    public interface CallBack {
        void onCallBack();
    }
    
    /**
     * Returns this for chaining, e.g. new ShopPosterDialog(ctx,
     * data).setOnCallBackListener(cb).show().
     */
    public ShopPosterDialog setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }
}
