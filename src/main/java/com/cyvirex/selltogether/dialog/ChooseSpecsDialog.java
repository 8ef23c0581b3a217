/*
 * Shows a bottom-sheet dialog where the shopper sets quantities for each colour and size of one
 * product, then buys, adds the picks to the cart, or edits existing cart lines. The constructor
 * matches every colour/size pair against the product's spec list to attach a spec and price, marks
 * unsold pairs, builds a price range and a per-colour image list, then wires the colour and size
 * lists and starts a stock-out request that later marks sold-out pairs. Quantity changes in the
 * size adapter call count(), which recomputes totals and asks the server for coupon info that also
 * relabels the buy button. When the user is not logged in, buy and add-to-cart record a pending
 * operation in mOperationType, and the EventBus login handlers replay it. The dialog registers
 * with EventBus in the constructor and unregisters in dismiss().
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.OrderConfirmActivity;
import com.cyvirex.selltogether.adapter.ChooseSpecsColorAdapter;
import com.cyvirex.selltogether.adapter.ChooseSpecsSizeAdapter;
import com.cyvirex.selltogether.bean.AddShoppingCartBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ChooseSpecsColorBean;
import com.cyvirex.selltogether.bean.ChooseSpecsSizeBean;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.GoodsAlbumBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.GoodsSpecBean;
import com.cyvirex.selltogether.bean.GoodsSpecImgBean;
import com.cyvirex.selltogether.bean.GoodsSpecShortageBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.PickCouponInfoBean;
import com.cyvirex.selltogether.bean.PlaceOrderProductBean;
import com.cyvirex.selltogether.bean.ShoppingCartMsgEvent;
import com.cyvirex.selltogether.bean.TransitionSourceBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomFlexboxLayoutManager;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseSpecsDialog extends Dialog {
    /**
     * The views below are injected by ButterKnife.bind in the constructor, so they are null until
     * that call; the constructor binds before it touches any of them.
     */
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.recycler_view_color)
    RecyclerView mRecyclerViewColor;
    @BindView(R.id.recycler_view_size)
    RecyclerView mRecyclerViewSize;
    @BindView(R.id.tv_min_purchase_num)
    TextView tvMinPurchaseNum;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_alter_shop_cart)
    TextView tvAlterShopCart;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_add_shop_cart)
    TextView tvAddShopCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pick_coupon_info_tv)
    TextView pick_coupon_info_tv;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    private Context mContext;
    /**
     * Product detail: its spec list, spec-image list and album list drive the colour/size setup,
     * and its ProductInfo supplies the id, price, VIP level and minimum purchase count.
     */
    private GoodsDetailBean mData;
    private ChooseSpecsColorAdapter mColorAdapter;
    private ChooseSpecsSizeAdapter mSizeAdapter;
    /**
     * Replaced by the caller's list in the constructor; the size beans inside it are changed in
     * place (spec, status, arrival time, cause, images), so those changes show up on the caller's
     * objects too.
     */
    private List<ChooseSpecsColorBean> mColorDatas = new ArrayList<>();
    /**
     * When empty, count() hides the coupon hint and sends no coupon request; it is also handed to
     * ChooseCouponDialog from the buy button.
     */
    private List<CouponBean> mCouponDatas = new ArrayList<>();
    /**
     * Both totals are reset and rebuilt by each count() call; amount is also sent by
     * autoGetCoupon.
     */
    private int total = 0;
    private double amount = 0;
    /**
     * Stays 0 when ProductInfo is null; used as the product id for the coupon requests.
     */
    private int goodsId = 0;
    /**
     * 0 means nothing pending, 1 means a buy and 2 means an add-to-cart that stopped because the
     * user was not logged in; buy() and addShoppingCart() reset it to 0 first, so a replay only
     * sets it again if the user is still logged out.
     */
    private int mOperationType = 0;
    /**
     * Written only by setColorSizePosition.
     */
    int colorPosition = 0;
    int sizePosition = 0;
    private boolean isAlterSkuState = false; //判断是否是修改规格状态
    /**
     * Holds one entry per matched colour/size pair, with duplicates kept; after sorting, only the
     * first and last entries are read.
     */
    private List<Double> allAmount = new ArrayList<>(); //存储sku的价格

    /**
     * data and its ProductInfo must be non-null, since the gift check dereferences both, and every
     * colour bean needs non-null size and image lists because they are read and cleared
     * unconditionally.
     */
    public ChooseSpecsDialog(Context context, GoodsDetailBean data, List<ChooseSpecsColorBean> colorDatas, List<CouponBean> couponDatas) {
        super(context, R.style.dialog);
        mContext = context;
        this.mData = data;
        this.mColorDatas = colorDatas;
        this.mCouponDatas = couponDatas;
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_choose_specs, null);
        setContentView(view);
        // Binding after setContentView so the inflated view already holds every annotated id.
        ButterKnife.bind(this, view);

        // Example: with a screen height of 1999 px, 1999 * 4 = 7996 and integer division by 5
        // gives 1599 px; the height is truncated, never rounded.
        int height = CommonUtilMJF.getScreenHeight(mContext) * 4 / 5;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getWindow().setGravity(Gravity.BOTTOM);

        // Paired with the unregister in dismiss(); the login events handled at the bottom arrive
        // only while registered.
        EventBus.getDefault().register(this);

        //如果商品是赠品 则不能加入购物车
        if (data.getProductInfo().getIsGift() == 1 && data.getProductInfo().getIsPostFree() == 1) {
            tvAddShopCart.setVisibility(View.GONE);
            tvBuy.setBackgroundResource(R.drawable.layout_red_circular_btn);
        } else {
            tvAddShopCart.setVisibility(View.VISIBLE);
            tvBuy.setBackgroundResource(R.drawable.layout_orange_circular_btn);
        }

        if (mData.getProductInfo() != null) {
            goodsId = data.getProductInfo().getPro_ID();
            // The initial price text; the range below and then the VIP notice may overwrite it, in
            // that order.
            tvAmount.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
            RequestOptions options = new RequestOptions();
            // Centre-crop, then round all corners with radius 10 and no margin, with a default
            // placeholder; choice() and the selection code below build the same pipeline.
            options = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),
                    new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).
                    placeholder(R.mipmap.bg_img_default);
            // Shows the main image first; it is replaced below by the selected colour's first
            // image when that colour has one.
            Glide.with(mContext).load(mData.getProductInfo().getOriginal()).apply(options).into(ivImg);
        }

        /*
        首先根据mData里面的颜色尺码  过滤掉colorDatas中没有库存的颜色尺码
        再把所有sku的图片数组按照颜色规则重组数据
         */
        if (mData != null && mData.getProductSpecList() != null) {
            // For each colour, every size is checked against the whole spec list, so the cost
            // grows as colours times sizes times specs.
            int size3 = mColorDatas.size();
            for (int i = 0; i < size3; i++) {
                // A caller may hand in the colour list of an earlier dialog, so its images are
                // rebuilt here rather than added to.
                mColorDatas.get(i).getImgs().clear();
                int size4 = mColorDatas.get(i).getSizeDatas().size();
                for (int j = 0; j < size4; j++) {
                    for (GoodsSpecBean bean : mData.getProductSpecList()) {
                        // Spec strings may list colour first or size first, so both orders are
                        // tried; e.g. colour "Red" and size "L" match either "Red,L" or "L,Red".
                        if (TextUtils.equals(bean.getSpecifications(), mColorDatas.get(i).getTitle() + "," + mColorDatas.get(i).getSizeDatas().get(j).getTitle())) {
                            // Only status 0 is copied; a matching spec with any other status
                            // leaves the size bean's status as the caller supplied it.
                            if (bean.getStatus() == 0) {
                                //标记此规格因为没有加入售卖的商品规格中 则设置为缺货显示
                                mColorDatas.get(i).getSizeDatas().get(j).setStatus(0);
                            }
                            // The attached spec is where count(), buy() and the cart methods read
                            // the price and product id; sizes that match no spec keep whatever
                            // spec they already had.
                            mColorDatas.get(i).getSizeDatas().get(j).setSpec(bean);
                            allAmount.add(bean.getTakePrice());
                        }

                        if (TextUtils.equals(bean.getSpecifications(), mColorDatas.get(i).getSizeDatas().get(j).getTitle() + "," + mColorDatas.get(i).getTitle())) {
                            if (bean.getStatus() == 0) {
                                //标记此规格因为没有加入售卖的商品规格中 则设置为缺货显示
                                mColorDatas.get(i).getSizeDatas().get(j).setStatus(0);
                            }
                            mColorDatas.get(i).getSizeDatas().get(j).setSpec(bean);
                            allAmount.add(bean.getTakePrice());
                        }
                    }
                }

                //重组sku图片列表  按照每种颜色来组合
                boolean isSpecImg = false;
                if (mData.getProductSpecImgList() != null) {
                    for (GoodsSpecImgBean bean : mData.getProductSpecImgList()) {
                        // A spec-image entry is tied to the colour by exact title and to the album
                        // by id; each album entry with a matching id appends its address, so
                        // repeated ids add repeated images.
                        if (TextUtils.equals(bean.getSpec(), mColorDatas.get(i).getTitle())) {

                            if (mData.getProductAlbumList() != null) {
                                for (GoodsAlbumBean bean2 : mData.getProductAlbumList()) {
                                    if (bean.getProductImgId() == bean2.getId()) {

                                        mColorDatas.get(i).getImgs().add(bean2.getOriginalAddress());
                                        isSpecImg = true;
                                    }
                                }
                            }
                        }
                    }
                }

                //如果此商品规格属性没有图片属性，就添加商品主图
                if (!isSpecImg) {
                    // Because of this fallback, every colour has at least one image whenever the
                    // spec list is non-null.
                    mColorDatas.get(i).getImgs().add(mData.getProductInfo().getOriginal());
                }
            }
        }

        //把所有的价格升序排序 用于显示价格区间
        Collections.sort(allAmount, new Comparator<Double>() {
            @Override
            public int compare(Double lhs, Double rhs) {
                return lhs.compareTo(rhs);
            }
        });

        if (allAmount != null && allAmount.size() > 0) {
            // The range replaces the single price only when min and max differ by Double.equals;
            // e.g. prices 39.9, 45 and 39.9 sort to 39.9, 39.9, 45 and produce a range from 39.9
            // to 45, while all-equal prices keep the text set from the product price.
            if (!allAmount.get(0).equals(allAmount.get(allAmount.size() - 1))) {
                tvAmount.setText("¥" + CommonUtilMJF.decimal(allAmount.get(0)) + " ~ ¥" + CommonUtilMJF.decimal(allAmount.get(allAmount.size() - 1)));
            }
        }

        //会员等级不够的 就不显示价格
        if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
            tvAmount.setText("Lv" + mData.getProductInfo().getVipLevelShow() + "可见");
        }

        // Picks the last colour flagged as selected, or index 0 when none is; several flags
        // resolve to the last one.
        int position = 0;
        for (int i = 0; i < mColorDatas.size(); i++) {
            if (mColorDatas.get(i).isSelect()) {
                position = i;
            }
        }

        if (mColorDatas.size() > 0) {
            // Forces a selection so exactly one colour is highlighted when the caller flagged
            // none.
            mColorDatas.get(position).setSelect(true);

            if (mColorDatas.get(position).getImgs() != null && mColorDatas.get(position).getImgs().size() > 0) {
                RequestOptions options = new RequestOptions();
                options = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),
                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).
                        placeholder(R.mipmap.bg_img_default);
                Glide.with(mContext).load(mColorDatas.get(position).getImgs().get(0)).apply(options).into(ivImg);
            }

            tvTitle.setText("已选：" + CommonUtilMJF.stringEmpty(mColorDatas.get(position).getTitle()));
        }

        // Colour chips flow left to right and wrap onto new rows, stretched to the row height.
        CustomFlexboxLayoutManager flexboxLayoutManager = new CustomFlexboxLayoutManager(mContext, false);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerViewColor.setLayoutManager(flexboxLayoutManager);
        mColorAdapter = new ChooseSpecsColorAdapter(mColorDatas);
        mRecyclerViewColor.setAdapter(mColorAdapter);

        mRecyclerViewSize.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        // The size list shows the selected colour's sizes; with no colours an empty list and index
        // 0 are used, so mSizeAdapter is never null for the methods below.
        if (mColorAdapter.getData().size() > 0) {
            tvColor.setVisibility(View.VISIBLE);
            mSizeAdapter = new ChooseSpecsSizeAdapter(mColorAdapter.getData().get(position).getSizeDatas(), position);
        } else {
            tvColor.setVisibility(View.GONE);
            List<ChooseSpecsSizeBean> list = new ArrayList<>();
            mSizeAdapter = new ChooseSpecsSizeAdapter(list, 0);
        }

        mSizeAdapter.setGoodsData(mData);
        mRecyclerViewSize.setAdapter(mSizeAdapter);

        if (mSizeAdapter.getData().size() > 0) tvSize.setVisibility(View.VISIBLE);
        else tvSize.setVisibility(View.GONE);

        // The notice appears only above 1, matching the threshold buy() enforces.
        if (mData.getProductInfo().getMinPurchaseNum() > 1) {
            tvMinPurchaseNum.setText(mData.getProductInfo().getMinPurchaseNum() + "件起批！");
        }

        // Only taps on the lay_all child switch colour; other child clicks are ignored.
        mColorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        choice(position);
                        break;
                    default:
                        break;
                }
            }
        });

        // The size adapter reports quantity changes here, and count() refreshes both totals and
        // the coupon hint.
        mSizeAdapter.setOnCallBackListener(new ChooseSpecsSizeAdapter.CallBack() {
            @Override
            public void onCallBack() {
                //加减购物车数量回调，需要刷新总计数量和总价
                count();
            }
        });

        // checkShortage is asynchronous and updates the lists when its response arrives, while
        // count() runs now with the quantities already in the beans.
        checkShortage();
        count();
    }

    /**
     * Switches the dialog to cart-edit mode after construction: colorPosition must be a valid
     * colour index because choice() indexes with it, while sizePosition is only used to scroll;
     * buy and add-to-cart are hidden in favour of the edit button.
     */
    public void setColorSizePosition(int colorPosition, int sizePosition) {
        this.colorPosition = colorPosition;
        this.sizePosition = sizePosition;
        isAlterSkuState = true;

        choice(colorPosition);
        mRecyclerViewColor.scrollToPosition(colorPosition);
        mRecyclerViewSize.scrollToPosition(sizePosition);
        tvAlterShopCart.setVisibility(View.VISIBLE);
        tvBuy.setVisibility(View.GONE);
        tvAddShopCart.setVisibility(View.GONE);
    }

    /**
     * 颜色选择控制切换大图的图片
     *
     * @param position 颜色位置
     */
    public void choice(int position) {
        // Clears every flag and sets one so exactly one colour is selected, then swaps the size
        // list to that colour's sizes; quantities live in the size beans, so switching back shows
        // them again.
        if (mColorAdapter != null) {
            int size = mColorAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                mColorAdapter.getData().get(i).setSelect(false);
            }

            mColorAdapter.getData().get(position).setSelect(true);
            mColorAdapter.notifyDataSetChanged();
            // The size adapter is given the colour index along with its sizes.
            mSizeAdapter.setNewData(mColorAdapter.getData().get(position).getSizeDatas());
            mSizeAdapter.setOnePosition(position);

            if (mColorAdapter.getData().get(position).getImgs() != null && mColorAdapter.getData().get(position).getImgs().size() > 0) {
                RequestOptions options = new RequestOptions();
                options = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),
                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).
                        placeholder(R.mipmap.bg_img_default);
                Glide.with(mContext).load(mColorAdapter.getData().get(position).getImgs().get(0)).apply(options).into(ivImg);
            }

            // The title shows the newly selected colour's name, or whatever stringEmpty returns
            // for an empty title.
            tvTitle.setText("已选：" + CommonUtilMJF.stringEmpty(mColorAdapter.getData().get(position).getTitle()));
        }
    }

    /**
     * Asks the server which specs of this product are out of stock and marks matching size beans
     * with status 2, an arrival date and a cause.
     */
    private void checkShortage() {
        //检查缺货情况
        PostRequest<BaseResult<List<GoodsSpecShortageBean>>> request = OkGo.<BaseResult<List<GoodsSpecShortageBean>>>post(Api.getUrlFilter("/server/Product/StockOutList"))
                .params("ProductId", mData.getProductInfo().getPro_ID())
                .tag(this);

        // The request is tagged with this dialog; the callback changes the shared colour list and
        // resets both adapters.
        request.execute(new JsonCallback<BaseResult<List<GoodsSpecShortageBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsSpecShortageBean>>> response) {
                if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                    //如果缺货返回只为1个 并且specId为-1 则是全部规格缺货
                    if (response.body().getItems().size() == 1 && TextUtils.equals(response.body().getItems().get(0).getSpecId(), "-1")) {
                        for (GoodsSpecShortageBean bean : response.body().getItems()) {
                            for (int i = 0, size3 = mColorDatas.size(); i < size3; i++) {
                                for (int j = 0, size4 = mColorDatas.get(i).getSizeDatas().size(); j < size4; j++) {
                                    // Status 0 (not on sale) is kept, so unsold pairs are not
                                    // shown as sold out.
                                    if (mColorDatas.get(i).getSizeDatas().get(j).getStatus() != 0) {//有货的才设置为缺货
                                        mColorDatas.get(i).getSizeDatas().get(j).setStatus(2);
                                        mColorDatas.get(i).getSizeDatas().get(j).setTime(bean.getArrivalDate());
                                        mColorDatas.get(i).getSizeDatas().get(j).setOutCause(bean.getOutCause()); //缺货原因
                                    }
                                }
                            }
                        }
                    } else {
                        // Otherwise each item is matched by spec string in both orders, just as
                        // the constructor matches specs.
                        for (GoodsSpecShortageBean bean : response.body().getItems()) {
                            for (int i = 0, size3 = mColorDatas.size(); i < size3; i++) {
                                for (int j = 0, size4 = mColorDatas.get(i).getSizeDatas().size(); j < size4; j++) {
                                    if (mColorDatas.get(i).getSizeDatas().get(j).getStatus() != 0) {
                                        if (TextUtils.equals(bean.getSpecifications(), mColorDatas.get(i).getTitle() + "," + mColorDatas.get(i).getSizeDatas().get(j).getTitle())) {
                                            mColorDatas.get(i).getSizeDatas().get(j).setStatus(2);
                                            mColorDatas.get(i).getSizeDatas().get(j).setTime(bean.getArrivalDate());
                                            mColorDatas.get(i).getSizeDatas().get(j).setOutCause(bean.getOutCause());
                                        }
                                        if (TextUtils.equals(bean.getSpecifications(), mColorDatas.get(i).getSizeDatas().get(j).getTitle() + "," + mColorDatas.get(i).getTitle())) {
                                            mColorDatas.get(i).getSizeDatas().get(j).setStatus(2);
                                            mColorDatas.get(i).getSizeDatas().get(j).setTime(bean.getArrivalDate());
                                            mColorDatas.get(i).getSizeDatas().get(j).setOutCause(bean.getOutCause());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // This runs after the constructor has finished, so the size list is reset to
                    // the sizes of the color selected at that moment.
                    mColorAdapter.setNewData(mColorDatas);
                    // Finds the last selected colour again, because the user may have switched
                    // colour while the request was pending.
                    int selected = 0;
                    for (int i = 0; i < mColorDatas.size(); i++) {
                        if (mColorDatas.get(i).isSelect()) selected = i;
                    }
                    // An empty or null item list skips all of this and leaves both adapters
                    // untouched.
                    if (mColorDatas.size() > 0) {
                        mSizeAdapter.setNewData(mColorAdapter.getData().get(selected).getSizeDatas());
                        mSizeAdapter.setOnePosition(selected);
                    }
                }
            }
        });
    }

    /**
     * Collects every size with a positive quantity, checks selection, login, VIP level and minimum
     * count in that order, then starts the order-confirm screen and closes the dialog.
     */
    private void buy() {
        mOperationType = 0;
        if (mData == null) return;
        List<PlaceOrderProductBean> specs = new ArrayList<>();
        int count = 0;
        for (ChooseSpecsColorBean color : mColorAdapter.getData()) {
            for (ChooseSpecsSizeBean size : color.getSizeDatas()) {
                if (size.getNumber() > 0) {
                    PlaceOrderProductBean bean = new PlaceOrderProductBean();
                    // The spec string is always built colour first, whichever order matched in the
                    // product's spec list.
                    bean.setProSpecifications(color.getTitle() + "," + size.getTitle());
                    bean.setProId(size.getSpec().getProductId());
                    bean.setProNum(size.getNumber());
                    specs.add(bean);
                    count += size.getNumber();
                }
            }
        }

        // Nothing picked: a toast, and no login or level check runs.
        if (specs.size() <= 0) {
            XToast.toast(mContext, "请选择规格");
            return;
        }

        // Records the pending buy and stops; the login handlers call buy() again once a login
        // event arrives.
        if (!CommonUtilMJF.isLogin(mContext)) {
            mOperationType = 1;
            return;
        }

        //会员等级不够
        if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
            XToast.toast(mContext, "当前账号VIP等级不够，如需购买请联系一起卖家纺客服！");
            return;
        }

        // Example: with a minimum of 3 and 2 pieces picked, a toast shows and nothing else
        // happens; a minimum of 0 or 1 never blocks.
        if (mData.getProductInfo().getMinPurchaseNum() > 1 && count < mData.getProductInfo().getMinPurchaseNum()) {
            XToast.toast(mContext, "最少采购" + mData.getProductInfo().getMinPurchaseNum() + "件！");
            return;
        }

        // Starts the coupon request and opens the next screen without waiting for its response.
        autoGetCoupon();

        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
        // Type 0 plus the picked specs as a serializable list are the extras the order screen
        // receives.
        intent.putExtra("type", 0);
        intent.putExtra("specs", (Serializable) specs);
        mContext.startActivity(intent);

        ChooseSpecsDialog.this.dismiss();
    }

    /**
     * Sends every pair with a positive quantity to the batch-add endpoint, after the same
     * selection and login checks as buy().
     */
    private void addShoppingCart() {

        mOperationType = 0;
        if (mData == null) return;
        List<AddShoppingCartBean> cartBeanList = new ArrayList<>();
        for (ChooseSpecsColorBean color : mColorAdapter.getData()) {
            for (ChooseSpecsSizeBean size : color.getSizeDatas()) {
                if (size.getNumber() > 0) {
                    AddShoppingCartBean cartBean = new AddShoppingCartBean();
                    cartBean.setColor(color.getTitle());
                    cartBean.setSize(size.getTitle());
                    cartBean.setQuantity(size.getNumber());
                    // A size without a spec is still sent, only without a product id.
                    if (size.getSpec() != null) {
                        cartBean.setProductId(size.getSpec().getProductId());
                    }

                    // Source fields come from the shared Constant values, the same for every line.
                    cartBean.setProFromType(Constant.TRANSITION_VARIABLE_VALUE);
                    cartBean.setProFromId(Constant.TRANSITION_SOURCE_ID);
                    cartBean.setTerminalType(Constant.TRANSITION_SOURCE_TYPE);

                    cartBeanList.add(cartBean);
                }
            }
        }
        if (cartBeanList.size() <= 0) {
            XToast.toast(mContext, "请选择规格");
            return;
        }

        if (!CommonUtilMJF.isLogin(mContext)) {
            // Records a pending add-to-cart for the login handlers to replay.
            mOperationType = 2;
            return;
        }

        HttpParams httpParams = new HttpParams();
        // The whole list travels as one JSON form field.
        httpParams.put("ShoppingCartAddRequestJson", new Gson().toJson(cartBeanList));

        PostRequest<BaseResult<Integer>> request = OkGo.<BaseResult<Integer>>post(Api.getUrlFilter("/server/ShoppingCart/BatchAdd"))
                .params(httpParams)
                .tag(this);
        request.execute(new JsonCallback<BaseResult<Integer>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                // Only a non-null data value counts as success; the dialog closes on success
                // whether or not the level check passes.
                if (response.body().getData() != null) {
                    //会员等级不够则提示，否则记录购物车选中状态
                    if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
                        XToast.toast(mContext, "当前账号VIP等级不够，如需购买请联系一起卖家纺客服！");
                    } else {
                        Map<String, Boolean> shoppingCartSelectionStatuese = new HashMap<>();
                        for (AddShoppingCartBean bean : cartBeanList) {
                            if (bean != null) {
                                // Example: product 12, colour "Red", size "L" stores key
                                // "12+Red/L" as selected.
                                SPUtils.updateShoppingCartSelectionState(mContext, bean.getProductId() + "+" + bean.getColor() + "/" + bean.getSize(), true);
                            }
                        }
                        XToast.toast(mContext, "加入购物车成功");
                    }
                    ChooseSpecsDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Sends every pair of every colour, including quantity 0, with its cart id as the spec id, so
     * the server receives the full edited state of the product.
     */
    private void alterShoppingCart() {
        if (mData == null) return;
        List<AddShoppingCartBean> cartBeanList = new ArrayList<>();
        for (ChooseSpecsColorBean color : mColorAdapter.getData()) {
            for (ChooseSpecsSizeBean size : color.getSizeDatas()) {
                AddShoppingCartBean cartBean = new AddShoppingCartBean();
                cartBean.setColor(color.getTitle());
                cartBean.setSize(size.getTitle());
                cartBean.setQuantity(size.getNumber());
                cartBean.setSpecId(size.getShoppingcartId());
                if (size.getSpec() != null) {
                    cartBean.setProductId(size.getSpec().getProductId());

                    // Source info is looked up by product id and spec string; when several entries
                    // match, the last one wins, and with no match the source fields stay unset.
                    if (Constant.TRANSITION_SOURCE_LIST != null) {
                        for (TransitionSourceBean bean : Constant.TRANSITION_SOURCE_LIST) {
                            if (bean.getProId() == size.getSpec().getProductId() && TextUtils.equals(bean.getProSpecifications(), size.getSpec().getSpecifications())) {

                                XLog.d(XLog.LOG_TAG, "sourceBean.getProFromType() = " + bean.getProFromType());

                                // An entry with an empty source type gets fallback values instead.
                                if (!TextUtils.isEmpty(bean.getProFromType())) {
                                    cartBean.setProFromType(bean.getProFromType());
                                    cartBean.setProFromId(bean.getProFromId());
                                    cartBean.setTerminalType(bean.getTerminalType());
                                } else {
                                    cartBean.setProFromType("购物车-编辑");
                                    cartBean.setProFromId("");
                                    cartBean.setTerminalType(Constant.TRANSITION_SOURCE_TYPE);
                                }
                            }
                        }
                    }
                }
                cartBeanList.add(cartBean);
            }
        }

        // On success, subscribers get ShoppingCartMsgEvent(0) before the dialog closes.
        NetWorkRequest.getUpdateShoppingCart(this, new Gson().toJson(cartBeanList), new JsonCallback<BaseResult<Integer>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                if (response.body().getData() != null) {
                    XToast.toast(mContext, "操作成功");
                    EventBus.getDefault().post(new ShoppingCartMsgEvent(0));
                    ChooseSpecsDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * The adapter's colour list, holding the quantities picked so far.
     */
    public List<ChooseSpecsColorBean> getColorDatas() {
        return mColorAdapter.getData();
    }

    /**
     * Only the sizes of the colour currently shown.
     */
    public List<ChooseSpecsSizeBean> getSizeDatas() {
        return mSizeAdapter.getData();
    }

    /**
     * Sums quantities per colour and overall, and prices each quantity with its spec's take price.
     * Example: sizes of 2 at 10.5 and 1 at 20 give a colour number of 3, a total of 3 and an
     * amount of 41.0.
     */
    public void count() {
        total = 0;
        amount = 0;
        int size = mColorAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            int sizeNum = mColorAdapter.getData().get(i).getSizeDatas().size();
            int num = 0;
            for (int j = 0; j < sizeNum; j++) {
                num += mColorAdapter.getData().get(i).getSizeDatas().get(j).getNumber();
                total += mColorAdapter.getData().get(i).getSizeDatas().get(j).getNumber();
                // With no spec the pieces still count but add nothing to the amount.
                if (mColorAdapter.getData().get(i).getSizeDatas().get(j).getSpec() == null) {
                    //amount没有获取到
                } else {
                    amount += mColorAdapter.getData().get(i).getSizeDatas().get(j).getNumber() * mColorAdapter.getData().get(i).getSizeDatas().get(j).getSpec().getTakePrice();
                }
            }
            // Each colour bean keeps its own piece count, refreshed by the notify calls below.
            mColorAdapter.getData().get(i).setNumber(num);
        }
        mColorAdapter.notifyDataSetChanged();
        mSizeAdapter.notifyDataSetChanged();

        // Html.fromHtml renders the count in the accent colour.
        tvTotalCount.setText(Html.fromHtml("共 <font color='#FD626A'>" + total + "</font>件"));

        //会员等级不够不显示总计
        if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
            tvTotal.setText("Lv" + mData.getProductInfo().getVipLevelShow() + "可见");
        } else {
            tvTotal.setText("¥" + CommonUtilMJF.decimal(amount));
        }

        // Runs on every count() call, so each quantity change sends one coupon request with the
        // new amount.
        if (mCouponDatas.size() > 0) {
            getCouponPickInfo(CommonUtilMJF.decimal(amount), "" + goodsId);
        } else {
            pick_coupon_info_tv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_img, R.id.tv_add_shop_cart, R.id.tv_alter_shop_cart, R.id.tv_buy})
    public void onViewClicked(View view) {
        // The fast-click guard applies to all five buttons, close included.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                ChooseSpecsDialog.this.dismiss();
                break;
            case R.id.iv_img:
                // Shows the selected colour's images from the first; when no colour is selected,
                // for example when there are no colours, only the main image is shown.
                boolean isShow = false;
                for (ChooseSpecsColorBean bean : mColorAdapter.getData()) {
                    if (bean.isSelect()) {
                        //默认为大图第一张
                        Album.gallery(mContext)
                                .checkedList(bean.getImgs())
                                .currentPosition(0)
                                .checkable(false)
                                .widget(Widget.newDarkBuilder(mContext).title("查看大图").statusBarColor(Color.WHITE).build())
                                .start();
                        isShow = true;
                    }
                }

                if (!isShow) {
                    if (mData != null && mData.getProductInfo() != null) {
                        ArrayList<String> albums = new ArrayList<>();
                        albums.add(mData.getProductInfo().getOriginal());
                        Album.gallery(mContext)
                                .checkedList(albums)
                                .currentPosition(0)
                                .checkable(false)
                                .widget(Widget.newDarkBuilder(mContext).title("查看大图").statusBarColor(Color.WHITE).build())
                                .start();
                    }
                }
                break;
            case R.id.tv_add_shop_cart:
                addShoppingCart();
                break;
            case R.id.tv_buy:
                //区分立即抢、立即购买 点击立即购买跳转到订单确认页  点击立即抢弹出优惠券列表
                if ("立即购买".equals(tvBuy.getText())) {
                    buy();
                } else {
                    // A logged-out user gets no coupon list here and no pending operation is
                    // recorded.
                    if (CommonUtilMJF.isLogin(mContext)) {
                        ChooseCouponDialog chooseCouponDialog = new ChooseCouponDialog(mContext, mCouponDatas, 1);
                        chooseCouponDialog.show();
                    }
                }
                break;
            case R.id.tv_alter_shop_cart:
                alterShoppingCart();
                break;
        }
    }

    /**
     * Asks the server which coupons the current amount and product qualify for, and sets both the
     * buy-button label and the coupon hint.
     */
    private void getCouponPickInfo(String amounts, String proIds) {
        NetWorkRequest.getCouponPickInfo(this, amounts, proIds, new JsonCallback<BaseResult<PickCouponInfoBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PickCouponInfoBean>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getSatisfyStatus() == 0) { //其他情况，购买按钮状态正确状态
                        tvBuy.setText("立即购买");
                    } else { //“抢”按钮状态
                        tvBuy.setText("立即抢");
                    }

                    // Entered when either text is non-null; the three checks below overwrite each
                    // other, so brand alone, platform alone, or both combined is what remains.
                    if (response.body().getData().getBrandCouponPickInfo() != null || response.body().getData().getPlatformCouponPickInfo() != null) {
                        pick_coupon_info_tv.setVisibility(View.VISIBLE);
                        pick_coupon_info_tv.setText("");
                        if (!TextUtils.isEmpty(response.body().getData().getBrandCouponPickInfo())) {
                            pick_coupon_info_tv.setText(Html.fromHtml("当前商品可使用：<font color='#FF414D'>" + response.body().getData().getBrandCouponPickInfo() + "</font>店铺券"));
                        }
                        if (!TextUtils.isEmpty(response.body().getData().getPlatformCouponPickInfo())) {
                            pick_coupon_info_tv.setText(Html.fromHtml("当前商品可使用：<font color='#FF414D'>" + response.body().getData().getPlatformCouponPickInfo() + "</font>平台券"));
                        }
                        if (!TextUtils.isEmpty(response.body().getData().getPlatformCouponPickInfo()) && !TextUtils.isEmpty(response.body().getData().getBrandCouponPickInfo())) {
                            pick_coupon_info_tv.setText(Html.fromHtml("当前商品可使用：<font color='#FF414D'>" + response.body().getData().getBrandCouponPickInfo() + "</font>店铺券,<font color='#FF414D'>" + response.body().getData().getPlatformCouponPickInfo() + "</font>平台券"));
                        }

                        //没有可显示的券信息时隐藏提示
                        if (TextUtils.isEmpty(pick_coupon_info_tv.getText().toString())) {
                            pick_coupon_info_tv.setVisibility(View.GONE);
                        }
                    } else {
                        pick_coupon_info_tv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Requests automatic coupon pickup for this product and amount, and toasts the server's
     * message only when it is non-empty.
     */
    private void autoGetCoupon() {
        NetWorkRequest.getAutoCouponPick(this, goodsId, CommonUtilMJF.decimal(amount), new JsonCallback<BaseResult<String>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (response.body().getData() != null) {
                    if (TextUtils.isEmpty(response.body().getData())) {
                        return;
                    }
                    XToast.toast(mContext, response.body().getData());
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Every close path, including the close button and successful requests, goes through here,
        // so the subscriber is released before the window closes.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    /**
     * 登录回调，登录后继续之前的购买或加入购物车操作
     *
     * @param msgBean 登录消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean msgBean) {
        // Only these login types resume a pending operation; with mOperationType 0 nothing
        // happens.
        if (msgBean != null) {
            if (msgBean.getType() == 1 ||
                    msgBean.getType() == 3 ||
                    msgBean.getType() == 4 ||
                    msgBean.getType() == 5 ||
                    msgBean.getType() == 7 ||
                    msgBean.getType() == 8) {
                if (mOperationType == 1) buy();
                else if (mOperationType == 2) addShoppingCart();
            }
        }
    }

    /**
     * 登录绑定手机号回调，绑定后继续之前的购买或加入购物车操作
     *
     * @param msgBean 绑定消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean msgBean) {
        // Same replay after phone binding; here type 8 is not among the types that resume.
        if (msgBean != null) {
            if (msgBean.getType() == 1 ||
                    msgBean.getType() == 7 ||
                    msgBean.getType() == 3 ||
                    msgBean.getType() == 4 ||
                    msgBean.getType() == 5) {
                if (mOperationType == 1) buy();
                else if (mOperationType == 2) addShoppingCart();
            }
        }
    }
}
