/*
 * Shows a bottom sheet where the user picks quantities per goods, color and size, and then sends
 * those quantities to the shopping cart or to order confirmation. The data is one nested list:
 * each GoodsDetailBean holds color beans, and each color bean holds size beans. The goods, color
 * and size adapters show slices of that same list, so every selection flag and quantity lands in
 * the shared beans. Picking a goods runs setData, which links sizes to specs and builds the price
 * range and images, then swaps the color and size lists. A change in size quantity triggers count,
 * which totals everything and asks the server for coupon hints. The constructor registers with
 * EventBus and dismiss unregisters, so that a login event can replay a buy or add-to-cart that was
 * waiting on login.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Activity;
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

import androidx.annotation.NonNull;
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
import com.cyvirex.selltogether.adapter.GoodsChooseSpecsColorAdapter;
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

/**
 * 选择规格弹窗
 */
public class GoodsChooseSpecsDialog extends Dialog {
    /**
     * Both fields hold the same Activity passed to the constructor; mActivity is kept so that
     * Glide loads can be skipped once the Activity is finishing.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * The three lists show, top to bottom, the goods row, the colors of the goods at
     * goodsPosition, and the sizes of the color at colorPosition.
     */
    @BindView(R.id.recycler_view_goods)
    RecyclerView mRecyclerViewGoods;
    @BindView(R.id.recycler_view_color)
    RecyclerView mRecyclerViewColor;
    @BindView(R.id.recycler_view_size)
    RecyclerView mRecyclerViewSize;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_add_shop_cart)
    TextView tvAddShopCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_min_purchase_num)
    TextView tvMinPurchaseNum;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_alter_shop_cart)
    TextView tvAlterShopCart;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.pick_coupon_info_tv)
    TextView pick_coupon_info_tv;
    /**
     * These adapters hold sublists of mGoodsDatas rather than copies made here, which is why a
     * quantity typed through the size adapter is seen when count, addShoppingCart and buy walk
     * mGoodsAdapter.
     */
    private GoodsChooseSpecsColorAdapter mGoodsAdapter;
    private ChooseSpecsColorAdapter mColorAdapter;
    private ChooseSpecsSizeAdapter mSizeAdapter;
    private List<GoodsDetailBean> mGoodsDatas = new ArrayList<>();
    private List<CouponBean> mCouponDatas = new ArrayList<>();
    /**
     * total and amount are rebuilt from zero by each count; amount is reused later as the order
     * value sent by autoGetCoupon.
     */
    private int total = 0;
    private double amount = 0;
    private int goodsId = 0;
    /**
     * 0 means nothing is pending, 1 means buy and 2 means addShoppingCart is waiting for a login;
     * the login event handlers at the bottom replay the matching method.
     */
    private int mOperationType = 0;//登录后操作

    /**
     * When non-null, this is the element of mGoodsAdapter's data at goodsPosition; count, buy and
     * the network calls read product info from it.
     */
    private GoodsDetailBean mData;

    /**
     * The context must be an Activity because it is stored both as Context and as Activity. Window
     * settings come before setContentView, since requestWindowFeature has to precede content. The
     * adapters must exist before their listeners are set at the end.
     */
    public GoodsChooseSpecsDialog(@NonNull Activity context, List<GoodsDetailBean> datas) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mActivity = context;
        this.mGoodsDatas = datas;
        /*去除标题*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置动画
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(mContext, R.layout.dialog_goods_choose_specs, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The sheet fills the width and four fifths of the screen height; for a 2000 px screen the
        // integer math gives 2000 * 4 / 5 = 1600 px.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(mContext) * 4 / 5);
        getWindow().setLayout(params.width, params.height);
        getWindow().setGravity(Gravity.BOTTOM);

        // Registration is undone in dismiss; without it the LoginMsgBean and LoginBindingMsgBean
        // handlers below would never fire.
        EventBus.getDefault().register(this);

        // Wrapping rows let the goods chips flow onto as many lines as needed instead of scrolling
        // sideways.
        CustomFlexboxLayoutManager layoutManager = new CustomFlexboxLayoutManager(context, false);
        //包裹换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //方向
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //拉伸
        layoutManager.setAlignItems(AlignItems.STRETCH);
        //左对齐
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerViewGoods.setLayoutManager(layoutManager);
        mGoodsAdapter = new GoodsChooseSpecsColorAdapter(mGoodsDatas);
        mRecyclerViewGoods.setAdapter(mGoodsAdapter);
        // goodsPosition is still 0 here because field initializers run before the constructor
        // body. setData runs before the color and size adapters exist; it starts network requests
        // whose callbacks touch those adapters only when the responses arrive.
        if (mGoodsAdapter.getData().size() > 0) {
            mData = mGoodsAdapter.getData().get(goodsPosition);
            setData();
        }

        CustomFlexboxLayoutManager layoutColorManager = new CustomFlexboxLayoutManager(context, false);
        //包裹换行
        layoutColorManager.setFlexWrap(FlexWrap.WRAP);
        //方向
        layoutColorManager.setFlexDirection(FlexDirection.ROW);
        //拉伸
        layoutColorManager.setAlignItems(AlignItems.STRETCH);
        //左对齐
        layoutColorManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerViewColor.setLayoutManager(layoutColorManager);
        // Because setData has just run, colorPosition now points at the color flagged as selected,
        // or 0 if none is flagged.
        if (mGoodsAdapter.getData().size() > 0) {
            mColorAdapter = new ChooseSpecsColorAdapter(mGoodsAdapter.getData().get(goodsPosition).getColorDatas());
        } else {
            mColorAdapter = new ChooseSpecsColorAdapter(new ArrayList<>());
        }
        mRecyclerViewColor.setAdapter(mColorAdapter);

        mRecyclerViewSize.setLayoutManager(new CustomLinearLayoutManager(context, false));
        // The size adapter also gets colorPosition, so it knows which color it is showing.
        if (mColorAdapter.getData().size() > 0) {
            mSizeAdapter = new ChooseSpecsSizeAdapter(mColorAdapter.getData().get(colorPosition).getSizeDatas(), colorPosition);
        } else {
            mSizeAdapter = new ChooseSpecsSizeAdapter(new ArrayList<>(), 0);
        }
        // With an empty goods list the size adapter is never attached, and setViewShow then hides
        // the size section because its data is empty.
        if (mData != null) {
            mSizeAdapter.setGoodsData(mData);
            mRecyclerViewSize.setAdapter(mSizeAdapter);
        }
        setViewShow();

        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap inside the ClickUtils double-click window is ignored, so a double tap
                // cannot run the whole reload twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Tapping the goods that is already selected does nothing, which avoids rebuilding
                // the same lists and firing cutCallBack again.
                if (mGoodsAdapter.getData().get(position).isSelect()) {
                    return;
                }
                goodsPosition = position;
                // The index is reset here, and setData moves it to the color already flagged on the
                // new goods. The size refresh below reads this index, so every goods is expected to
                // have at least one color.
                colorPosition = 0;
                for (int i = 0, size = mGoodsAdapter.getData().size(); i < size; i++) {
                    mGoodsAdapter.getData().get(i).setSelect(false);
                }
                mGoodsAdapter.getData().get(position).setSelect(true);
                mGoodsAdapter.notifyDataSetChanged();
                // The listener is told about the switch before mData and the adapters are
                // replaced, so at that moment getGoodsPosition already returns the new index.
                if (cutCallBack != null) {
                    cutCallBack.onCutCallBack();
                }
                // setData must run before the adapters are refreshed: it moves colorPosition to
                // the flagged color and attaches specs to the size beans that the size adapter is
                // about to show.
                mData = mGoodsAdapter.getData().get(goodsPosition);
                setData();
                mSizeAdapter.setGoodsData(mData);
                mColorAdapter.setNewData(mGoodsAdapter.getData().get(goodsPosition).getColorDatas());
                mSizeAdapter.setNewData(mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(colorPosition).getSizeDatas());
                setViewShow();
            }
        });

        // A color tap does not rerun setData, because spec links and image lists were already
        // built for every color of this goods; it only moves the selection and swaps the size
        // list.
        mColorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                colorPosition = position;
                // The header shows the first image gathered for this color in setData; if a color
                // has no images, the previous picture stays.
                if (mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(position).getImgs() != null && mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(position).getImgs().size() > 0) {
                    Glide.with(mContext)
                            .load(mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(position).getImgs().get(0))
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0,
                                            RoundedCornersTransformation.CornerType.ALL)))
                                    .placeholder(R.mipmap.bg_img_default))
                            .into(ivImg);
                }

                tvTitle.setText("已选：" + CommonUtilMJF.stringEmpty(mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(position).getTitle()));

                // Clearing every flag before setting one keeps a single color flagged, which the
                // image tap in onViewClicked relies on to find the gallery images.
                for (int i = 0, size = mGoodsAdapter.getData().get(goodsPosition).getColorDatas().size(); i < size; i++) {
                    mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).setSelect(false);
                }
                mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(position).setSelect(true);
                mColorAdapter.setNewData(mGoodsAdapter.getData().get(goodsPosition).getColorDatas());
                mSizeAdapter.setNewData(mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(colorPosition).getSizeDatas());
            }
        });

        // Each quantity change in the size list recomputes totals over all goods, not only over
        // the visible color.
        mSizeAdapter.setOnCallBackListener(new ChooseSpecsSizeAdapter.CallBack() {
            @Override
            public void onCallBack() {
                count();
            }
        });
    }

    /**
     * Fired only by a tap in the goods row that switches to another goods; setGoodsPosition does
     * not fire it.
     */
    public interface CutCallBack {
        void onCutCallBack();
    }

    private CutCallBack cutCallBack;

    public void setOnCutCallBackListener(CutCallBack cutCallBack) {
        this.cutCallBack = cutCallBack;
    }

    private List<Double> allAmount = new ArrayList<>();

    /**
     * Rebuilds everything derived from mData for the goods at goodsPosition: button style, price
     * label, header image, the spec and image of each size, the selected color, the title and the
     * minimum-purchase note. It then starts the coupon-list and stock-out requests, whose
     * callbacks refresh totals and size states later. It does nothing when mData is null.
     */
    public void setData() {
        if (mData != null) {
            // allAmount collects only the prices matched in this call, so the range never mixes in
            // prices from a goods shown earlier.
            allAmount.clear();
            // When both flags are 1, the add-to-cart button is hidden and the buy button gets the
            // red background; otherwise both buttons show and buy is orange.
            if (mData.getProductInfo().getIsGift() == 1 && mData.getProductInfo().getIsPostFree() == 1) {
                tvAddShopCart.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.layout_red_circular_btn);
            } else {
                tvAddShopCart.setVisibility(View.VISIBLE);
                tvBuy.setBackgroundResource(R.drawable.layout_orange_circular_btn);
            }
            if (mData.getProductInfo() != null) {
                goodsId = mData.getProductInfo().getPro_ID();
                // This single price is the fallback label; the range check below replaces it when
                // matched specs have different prices.
                tvAmount.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
                if (mActivity != null && !mActivity.isFinishing()) {
                    Glide.with(mContext)
                            .load(mData.getProductInfo().getOriginal())
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0,
                                            RoundedCornersTransformation.CornerType.ALL)))
                                    .placeholder(R.mipmap.bg_img_default))
                            .into(ivImg);
                }
            }
            if (mData != null && mData.getProductSpecList() != null) {
                for (int i = 0, colorSizw = mGoodsAdapter.getData().get(goodsPosition).getColorDatas().size(); i < colorSizw; i++) {
                    boolean PCimgs = false;
                    // Images are cleared first because setData runs again on every switch of
                    // goods; without this, each color's image list would grow with duplicates.
                    mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getImgs().clear();
                    for (int j = 0, sizeSize = mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().size(); j < sizeSize; j++) {
                        for (GoodsSpecBean goodsSpec : mData.getProductSpecList()) {
                            // A spec string is matched in either order, color then size or size
                            // then color. For color "Red" and size "L", both "Red,L" and "L,Red"
                            // link that spec to the size bean and add its price to allAmount.
                            if (TextUtils.equals(goodsSpec.getSpecifications(), mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getTitle() + "," + mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).getTitle())) {
                                // Only status 0 is copied from the spec; other spec statuses leave
                                // the size bean's status as it was, so a size once set to 0 stays
                                // 0.
                                if (goodsSpec.getStatus() == 0) {
                                    mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setStatus(0);
                                }
                                mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setSpec(goodsSpec);
                                allAmount.add(goodsSpec.getTakePrice());
                            }
                            if (TextUtils.equals(goodsSpec.getSpecifications(), mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).getTitle() + "," + mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getTitle())) {
                                if (goodsSpec.getStatus() == 0) {
                                    mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setStatus(0);
                                }
                                mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setSpec(goodsSpec);
                                allAmount.add(goodsSpec.getTakePrice());
                            }
                        }
                    }
                    // The images for a color come in two steps: spec-image entries whose spec
                    // equals the color title give an image id, and album entries with that id give
                    // the URL added to the color.
                    if (mData.getProductSpecImgList() != null) {
                        for (GoodsSpecImgBean goodsSpecImgBean : mData.getProductSpecImgList()) {
                            if (TextUtils.equals(goodsSpecImgBean.getSpec(), mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getTitle())) {
                                if (mData.getProductAlbumList() != null) {
                                    for (GoodsAlbumBean goodsAlbumBean : mData.getProductAlbumList()) {
                                        if (goodsSpecImgBean.getProductImgId() == goodsAlbumBean.getId()) {
                                            mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getImgs().add(goodsAlbumBean.getOriginalAddress());
                                            PCimgs = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If no album image matched, the product's main image is used, so after this
                    // loop each color has at least one image for the header and gallery.
                    if (!PCimgs) {
                        mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getImgs().add(mData.getProductInfo().getOriginal());
                    }

                }
            }
            // The prices are sorted in ascending order so that the first element is the lowest and
            // the last is the highest.
            Collections.sort(allAmount, new Comparator<Double>() {
                @Override
                public int compare(Double o1, Double o2) {
                    return o1.compareTo(o2);
                }
            });
            if (allAmount != null && allAmount.size() > 0) {
                // Example: matched prices 59.0, 45.0, 59.0 sort to 45.0, 45.0... more exactly to
                // 45.0, 59.0, 59.0, and the label becomes "¥" + decimal(45.0) + " ~ ¥" +
                // decimal(59.0). If every price is equal, the single price set earlier stays.
                if (allAmount.get(0).doubleValue() != allAmount.get(allAmount.size() - 1).doubleValue()) {
                    tvAmount.setText("¥" + CommonUtilMJF.decimal(allAmount.get(0)) + " ~ ¥" + CommonUtilMJF.decimal(allAmount.get(allAmount.size() - 1)));
                }
            }
            // A user whose stored VIP level is below the product's show level sees "Lv<level>可见"
            // instead of any price. This check runs after the range is built, so it always wins.
            if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
                tvAmount.setText("Lv" + mData.getProductInfo().getVipLevelShow() + "可见");
            }

            // The last flagged color wins, and 0 is the default. Flags false, true, true give
            // select = 2; with no flags at all the first color is chosen and flagged below.
            int select = 0;
            for (int j = 0, size = mGoodsAdapter.getData().get(goodsPosition).getColorDatas().size(); j < size; j++) {
                if (mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(j).isSelect()) {
                    select = j;
                }
            }
            colorPosition = select;
            if (mGoodsAdapter.getData().get(goodsPosition).getColorDatas().size() > 0) {
                mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(select).setSelect(true);
                if (mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(select).getImgs() != null && mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(select).getImgs().size() > 0) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        Glide.with(mContext)
                                .load(mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(select).getImgs().get(0))
                                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0,
                                                RoundedCornersTransformation.CornerType.ALL)))
                                        .placeholder(R.mipmap.bg_img_default))
                                .into(ivImg);
                    }
                }
                tvTitle.setText("已选：" + CommonUtilMJF.stringEmpty(mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(select).getTitle()));
            }

            // The minimum-purchase note is written only when the minimum is above 1; buy enforces
            // the same threshold.
            if (mData.getProductInfo().getMinPurchaseNum() > 1) {
                tvMinPurchaseNum.setText(mData.getProductInfo().getMinPurchaseNum() + "件起批！");
            }
            // Both calls are asynchronous. The coupon list response calls count, which fills the
            // totals and the buy button label for the first time.
            getCouponList();
            checkShortage();
        }
    }

    /**
     * Each section is first shown only when its adapter has data. Then single-goods and
     * single-color cases override that: one goods hides the goods row and forces the color row
     * visible; several goods with exactly one color show the goods row and hide the color row.
     * Example: 3 goods and 1 color leaves the goods chips visible and the color section hidden.
     */
    private void setViewShow() {
        if (mGoodsAdapter.getData().size() > 0) {
            tvGoods.setVisibility(View.VISIBLE);
            mRecyclerViewGoods.setVisibility(View.VISIBLE);
        } else {
            tvGoods.setVisibility(View.GONE);
            mRecyclerViewGoods.setVisibility(View.GONE);
        }
        if (mColorAdapter.getData().size() > 0) {
            tvColor.setVisibility(View.VISIBLE);
            mRecyclerViewColor.setVisibility(View.VISIBLE);
        } else {
            tvColor.setVisibility(View.GONE);
            mRecyclerViewColor.setVisibility(View.GONE);
        }
        if (mSizeAdapter.getData().size() > 0) {
            tvSize.setVisibility(View.VISIBLE);
            mRecyclerViewSize.setVisibility(View.VISIBLE);
        } else {
            tvSize.setVisibility(View.GONE);
            mRecyclerViewSize.setVisibility(View.GONE);
        }

        if (mGoodsAdapter.getData().size() == 1) {
            tvGoods.setVisibility(View.GONE);
            mRecyclerViewGoods.setVisibility(View.GONE);
            tvColor.setVisibility(View.VISIBLE);
            mRecyclerViewColor.setVisibility(View.VISIBLE);
        } else if (mGoodsAdapter.getData().size() > 1) {
            if (mColorAdapter.getData().size() == 1) {
                tvGoods.setVisibility(View.VISIBLE);
                mRecyclerViewGoods.setVisibility(View.VISIBLE);
                tvColor.setVisibility(View.GONE);
                mRecyclerViewColor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the adapter's own list, so changes made by the caller show up in this dialog's
     * state.
     */
    public List<GoodsDetailBean> getGoodsDatas() {
        return mGoodsAdapter.getData();
    }

    /**
     * goodsPosition and colorPosition index into the nested lists; every handler reads both, so
     * they must be updated together with mData and the adapters.
     */
    int goodsPosition = 0;

    public int getGoodsPosition() {
        return goodsPosition;
    }

    /**
     * The same reload as a tap in the goods row, but without the double-tap guard, the
     * already-selected check or cutCallBack. The position must be a valid index, and that goods
     * must have at least one color, because the size refresh reads the list at colorPosition.
     */
    public void setGoodsPosition(int position) {
        this.goodsPosition = position;
        this.colorPosition = 0;
        for (int i = 0, size = mGoodsAdapter.getData().size(); i < size; i++) {
            mGoodsAdapter.getData().get(i).setSelect(false);
        }
        mGoodsAdapter.getData().get(position).setSelect(true);
        mGoodsAdapter.notifyDataSetChanged();

        mData = mGoodsAdapter.getData().get(goodsPosition);
        setData();
        mSizeAdapter.setGoodsData(mData);
        mColorAdapter.setNewData(mGoodsAdapter.getData().get(goodsPosition).getColorDatas());
        mSizeAdapter.setNewData(mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(colorPosition).getSizeDatas());
        setViewShow();
    }

    public List<ChooseSpecsColorBean> getColorDatas() {
        return mColorAdapter.getData();
    }

    int colorPosition = 0;

    public List<ChooseSpecsSizeBean> getSizeDatas() {
        return mSizeAdapter.getData();
    }

    /**
     * Rolls quantities up across every goods, not only the visible one, so quantities picked under
     * an earlier goods stay in the total. Example: sizes of 2 at 10.0 and 3 at 12.0 under one
     * color give color number 5, goods number 5, total 5 and amount 2*10.0 + 3*12.0 = 56.0. A size
     * without a linked spec adds to the count but not to the amount.
     */
    public void count() {
        total = 0;
        amount = 0;
        for (int i = 0, size = mGoodsAdapter.getData().size(); i < size; i++) {
            int number = 0;
            for (int j = 0, colorSize = mGoodsAdapter.getData().get(i).getColorDatas().size(); j < colorSize; j++) {
                int num = 0;
                for (int k = 0, sizeSize = mGoodsAdapter.getData().get(i).getColorDatas().get(j).getSizeDatas().size(); k < sizeSize; k++) {
                    num += mGoodsAdapter.getData().get(i).getColorDatas().get(j).getSizeDatas().get(k).getNumber();
                    number += mGoodsAdapter.getData().get(i).getColorDatas().get(j).getSizeDatas().get(k).getNumber();
                    total += mGoodsAdapter.getData().get(i).getColorDatas().get(j).getSizeDatas().get(k).getNumber();
                    if (mGoodsAdapter.getData().get(i).getColorDatas().get(j).getSizeDatas().get(k).getSpec() != null)
                        amount += mGoodsAdapter.getData().get(i).getColorDatas().get(j).getSizeDatas().get(k).getNumber() * mGoodsAdapter.getData().get(i).getColorDatas().get(j).getSizeDatas().get(k).getSpec().getTakePrice();
                }
                mGoodsAdapter.getData().get(i).getColorDatas().get(j).setNumber(num);
            }
            mGoodsAdapter.getData().get(i).setNumber(number);
        }
        mGoodsAdapter.notifyDataSetChanged();
        mColorAdapter.notifyDataSetChanged();
        mSizeAdapter.notifyDataSetChanged();
        tvTotalCount.setText(Html.fromHtml("共 <font color='#FD626A'>" + total + "</font>" + "件"));
        // mData must be non-null here; count is reached only from the coupon callback or from size
        // changes, both of which come after setData has set it.
        if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
            tvTotal.setText("Lv" + mData.getProductInfo().getVipLevelShow() + "可见");
        } else {
            tvTotal.setText("¥" + CommonUtilMJF.decimal(amount));
        }
        // Coupon hints are requested only when the product has coupons; otherwise the hint is
        // hidden and tvBuy keeps whatever label it already had.
        if (mCouponDatas.size() > 0) {
            getCouponPickInfo(CommonUtilMJF.decimal(amount), goodsId + "");
        } else {
            pick_coupon_info_tv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_buy, R.id.tv_add_shop_cart, R.id.tv_alter_shop_cart, R.id.iv_img})
    public void onViewClicked(View view) {
        // One guard covers every bound view, so a fast second tap on any of them is dropped.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Opens a read-only gallery of the flagged color's images, starting at the first one.
            // When no color is flagged, the product's main image is shown alone.
            case R.id.iv_img:
                boolean done = false;
                for (ChooseSpecsColorBean chooseSpecsColorBean : mColorAdapter.getData()) {
                    if (chooseSpecsColorBean.isSelect()) {
                        Album.gallery(mContext)
                                .checkedList(chooseSpecsColorBean.getImgs())
                                .currentPosition(0)
                                .checkable(false)
                                .widget(Widget.newDarkBuilder(mContext).title("查看大图").statusBarColor(Color.WHITE).build()).start();
                        done = true;
                    }
                }
                if (!done) {
                    if (mData != null && mData.getProductInfo() != null) {
                        ArrayList<String> stringList = new ArrayList<>();
                        stringList.add(mData.getProductInfo().getOriginal());
                        Album.gallery(mContext)
                                .checkedList(stringList)
                                .currentPosition(0)
                                .checkable(false)
                                .widget(Widget.newDarkBuilder(mContext).title("查看大图").statusBarColor(Color.WHITE).build()).start();
                    }
                }
                break;
            case R.id.tv_add_shop_cart:
                addShoppingCart();
                break;
            case R.id.tv_alter_shop_cart:
                alterShoppingCart();
                break;
            case R.id.tv_buy:
                // The action follows the label set in getCouponPickInfo: "立即购买" goes straight to
                // buy. Any other label opens ChooseCouponDialog in mode 1 with the coupon list,
                // but only when the user is logged in.
                if ("立即购买".equals(tvBuy.getText())) {
                    buy();
                } else {
                    if (CommonUtilMJF.isLogin(mContext)) {
                        new ChooseCouponDialog(mContext, mCouponDatas, 1).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the coupons for the current product and ends in count even when the list is empty, so
     * totals and the coupon hint are always refreshed after a goods switch.
     */
    private void getCouponList() {
        NetWorkRequest.getCouponPickList(this, mData.getProductInfo().getPro_ID(), 0, new JsonCallback<BaseResult<List<CouponBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponBean>>> response) {
                mCouponDatas.clear();
                if (response.body().getItems() != null) {
                    for (int i = 0; i < response.body().getItems().size(); i++) {
                        // Each coupon is stamped with goodsId, which setData set from the same
                        // product, so ChooseCouponDialog knows which product the coupon applies
                        // to.
                        response.body().getItems().get(i).setProductId(goodsId);
                    }
                    mCouponDatas.addAll(response.body().getItems());
                }
                count();
            }
        });
    }

    /**
     * Asks the server which coupons the given amount reaches. It sets the buy label from
     * satisfyStatus (0 gives "立即购买", anything else "立即抢") and fills the hint line.
     */
    private void getCouponPickInfo(String amount, String productIds) {
        NetWorkRequest.getCouponPickInfo(this, amount, productIds, new JsonCallback<BaseResult<PickCouponInfoBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PickCouponInfoBean>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getSatisfyStatus() == 0) {
                        tvBuy.setText("立即购买");
                    } else {
                        tvBuy.setText("立即抢");
                    }
                    if (response.body().getData().getBrandCouponPickInfo() == null && response.body().getData().getPlatformCouponPickInfo() == null) {
                        pick_coupon_info_tv.setVisibility(View.GONE);
                    } else {
                        pick_coupon_info_tv.setVisibility(View.VISIBLE);
                        pick_coupon_info_tv.setText("");
                        // The three setText calls run in order and the last true one wins: only
                        // brand info gives the store-coupon text, only platform info the platform
                        // text, both give the combined line. The final check hides the line when
                        // both fields are empty strings rather than null.
                        if (!TextUtils.isEmpty(response.body().getData().getBrandCouponPickInfo())) {
                            pick_coupon_info_tv.setText(Html.fromHtml("当前商品可使用：<font color='#FF414D'>" + response.body().getData().getBrandCouponPickInfo() + "</font>店铺券"));
                        }
                        if (!TextUtils.isEmpty(response.body().getData().getPlatformCouponPickInfo())) {
                            pick_coupon_info_tv.setText(Html.fromHtml("当前商品可使用：<font color='#FF414D'>" + response.body().getData().getPlatformCouponPickInfo() + "</font>平台券"));
                        }
                        if ((!TextUtils.isEmpty(response.body().getData().getPlatformCouponPickInfo())) && (!TextUtils.isEmpty(response.body().getData().getBrandCouponPickInfo()))) {
                            pick_coupon_info_tv.setText(Html.fromHtml("当前商品可使用：<font color='#FF414D'>" + response.body().getData().getBrandCouponPickInfo() + "</font>店铺券,<font color='#FF414D'>" + response.body().getData().getPlatformCouponPickInfo() + "</font>平台券"));
                        }
                        if (TextUtils.isEmpty(pick_coupon_info_tv.getText().toString())) {
                            pick_coupon_info_tv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Marks sold-out sizes of the current goods with status 2, an arrival date and a cause; sizes
     * with status 0 are never changed. A reply with exactly one item whose SpecId is "-1" applies
     * to every size. Otherwise each item is matched to sizes by its spec string, in color,size or
     * size,color order.
     */
    private void checkShortage() {
        PostRequest<BaseResult<List<GoodsSpecShortageBean>>> request =
                OkGo.<BaseResult<List<GoodsSpecShortageBean>>>post(Api.getUrlFilter("/server/Product/StockOutList"))
                        .params("ProductId", mData.getProductInfo().getPro_ID());
        request.tag(this);
        request.execute(new JsonCallback<BaseResult<List<GoodsSpecShortageBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsSpecShortageBean>>> response) {
                if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                    if (response.body().getItems().size() == 1 && TextUtils.equals(response.body().getItems().get(0).getSpecId(), "-1")) {
                        for (GoodsSpecShortageBean goodsSpecShortageBean : response.body().getItems()) {
                            for (int i = 0, colorSize = mGoodsAdapter.getData().get(goodsPosition).getColorDatas().size(); i < colorSize; i++) {
                                for (int j = 0, sizeSize = mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().size(); j < sizeSize; j++) {
                                    if (mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).getStatus() != 0) {
                                        mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setStatus(2);
                                        mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setTime(goodsSpecShortageBean.getArrivalDate());
                                        mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setOutCause(goodsSpecShortageBean.getOutCause());
                                    }
                                }
                            }
                        }
                    } else {
                        for (GoodsSpecShortageBean goodsSpecShortageBean : response.body().getItems()) {
                            for (int i = 0, colorSize = mGoodsAdapter.getData().get(goodsPosition).getColorDatas().size(); i < colorSize; i++) {
                                for (int j = 0, sizeSize = mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().size(); j < sizeSize; j++) {
                                    if (mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).getStatus() != 0) {
                                        if (TextUtils.equals(goodsSpecShortageBean.getSpecifications(), mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getTitle() + "," + mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).getTitle())) {
                                            mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setStatus(2);
                                            mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setTime(goodsSpecShortageBean.getArrivalDate());
                                            mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setOutCause(goodsSpecShortageBean.getOutCause());
                                        }
                                        if (TextUtils.equals(goodsSpecShortageBean.getSpecifications(), mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).getTitle() + "," + mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getTitle())) {
                                            mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setStatus(2);
                                            mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setTime(goodsSpecShortageBean.getArrivalDate());
                                            mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(i).getSizeDatas().get(j).setOutCause(goodsSpecShortageBean.getOutCause());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The color adapter is given the list again and the size list is swapped, so
                    // the new status 2 values are redrawn.
                    mGoodsAdapter.notifyDataSetChanged();
                    mColorAdapter.setNewData(mGoodsAdapter.getData().get(goodsPosition).getColorDatas());
                    // The size list is swapped only if colorPosition is still a valid index in the
                    // current goods' colors.
                    if (colorPosition < mGoodsAdapter.getData().get(goodsPosition).getColorDatas().size()) {
                        mSizeAdapter.setNewData(mGoodsAdapter.getData().get(goodsPosition).getColorDatas().get(colorPosition).getSizeDatas());
                    }
                }
            }
        });
    }

    /**
     * Collects every size with a quantity above 0 across all goods into cart entries tagged with
     * the Constant source values. When the user is not logged in, it marks add-to-cart as pending
     * so that a later login event calls this method again. mOperationType is reset first so that a
     * replay does not loop.
     */
    private void addShoppingCart() {
        mOperationType = 0;
        if (mData == null) {
            return;
        }
        final List<AddShoppingCartBean> datas = new ArrayList<>();
        for (GoodsDetailBean goodsDetailBean : mGoodsAdapter.getData()) {
            for (ChooseSpecsColorBean chooseSpecsColorBean : goodsDetailBean.getColorDatas()) {
                for (ChooseSpecsSizeBean chooseSpecsSizeBean : chooseSpecsColorBean.getSizeDatas()) {
                    if (chooseSpecsSizeBean.getNumber() > 0) {
                        AddShoppingCartBean bean = new AddShoppingCartBean();
                        bean.setColor(chooseSpecsColorBean.getTitle());
                        bean.setSize(chooseSpecsSizeBean.getTitle());
                        bean.setQuantity(chooseSpecsSizeBean.getNumber());
                        if (chooseSpecsSizeBean.getSpec() != null) {
                            bean.setProductId(chooseSpecsSizeBean.getSpec().getProductId());
                        }
                        bean.setProFromType(Constant.TRANSITION_VARIABLE_VALUE);
                        bean.setProFromId(Constant.TRANSITION_SOURCE_ID);
                        bean.setTerminalType(Constant.TRANSITION_SOURCE_TYPE);
                        datas.add(bean);
                    }
                }
            }
        }
        if (datas.size() > 0) {
            if (CommonUtilMJF.isLogin(mContext)) {
                HttpParams params = new HttpParams();
                // The whole selection is sent as one JSON string in a single form field, so one
                // request adds every size at once.
                params.put("ShoppingCartAddRequestJson", new Gson().toJson(datas));

                PostRequest<BaseResult<Integer>> request = OkGo.<BaseResult<Integer>>post(Api.getUrlFilter("/server/ShoppingCart/BatchAdd")).params(params);
                request.tag(this);
                request.execute(new JsonCallback<BaseResult<Integer>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Integer>> response) {
                        // The VIP check runs after the server has answered. A user below the level
                        // gets the warning toast instead of the success toast, and the dialog
                        // closes in both cases once data is present.
                        if (response.body().getData() != null) {
                            if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
                                XToast.toast(mContext, "当前账号VIP等级不够，如需购买请联系一起卖家纺客服！");
                            } else {
                                Map<String, Boolean> selectionStateMap = new HashMap<>();
                                for (AddShoppingCartBean shoppingCartBean : datas) {
                                    if (shoppingCartBean != null) {
                                        // Each added entry is stored as selected under a key of
                                        // product id, "+", color, "/", size; product 1203, "Red",
                                        // "L" gives "1203+Red/L".
                                        SPUtils.updateShoppingCartSelectionState(mContext, shoppingCartBean.getProductId() + "+" + shoppingCartBean.getColor() + "/" + shoppingCartBean.getSize(), true);
                                    }
                                }
                                XToast.toast(mContext, "加入购物车成功");
                            }
                            dismiss();
                        }
                    }
                });
            } else {
                mOperationType = 2;
            }
        } else {
            XToast.toast(mContext, "请选择规格");
        }
    }

    /**
     * Unlike adding, this sends every size of the visible goods, including sizes with quantity 0,
     * together with each size's cart id in SpecId. Source fields come from the
     * TransitionSourceBean whose product id and spec string match; an empty source type is
     * replaced by the cart-edit label "购物车-编辑".
     */
    private void alterShoppingCart() {
        if (mData == null) {
            return;
        }
        final List<AddShoppingCartBean> datas = new ArrayList<>();
        for (ChooseSpecsColorBean chooseSpecsColorBean : mColorAdapter.getData()) {
            for (ChooseSpecsSizeBean chooseSpecsSizeBean : chooseSpecsColorBean.getSizeDatas()) {
                AddShoppingCartBean bean = new AddShoppingCartBean();
                bean.setColor(chooseSpecsColorBean.getTitle());
                bean.setSize(chooseSpecsSizeBean.getTitle());
                bean.setQuantity(chooseSpecsSizeBean.getNumber());
                bean.setSpecId(chooseSpecsSizeBean.getShoppingcartId());
                if (chooseSpecsSizeBean.getSpec() != null) {
                    bean.setProductId(chooseSpecsSizeBean.getSpec().getProductId());
                    if (Constant.TRANSITION_SOURCE_LIST != null) {
                        for (TransitionSourceBean sourceBean : Constant.TRANSITION_SOURCE_LIST) {
                            if (sourceBean.getProId() == chooseSpecsSizeBean.getSpec().getProductId() && TextUtils.equals(sourceBean.getProSpecifications(), chooseSpecsSizeBean.getSpec().getSpecifications())) {
                                XLog.d(XLog.LOG_TAG, "sourceBean.getProFromType() = " + sourceBean.getProFromType());
                                if (!TextUtils.isEmpty(sourceBean.getProFromType())) {
                                    bean.setProFromType(sourceBean.getProFromType());
                                    bean.setProFromId(sourceBean.getProFromId());
                                    bean.setTerminalType(sourceBean.getTerminalType());
                                } else {
                                    bean.setProFromType("购物车-编辑");
                                    bean.setProFromId("");
                                    bean.setTerminalType(Constant.TRANSITION_SOURCE_TYPE);
                                }
                            }
                        }
                    }
                }
                datas.add(bean);
            }
        }
        NetWorkRequest.getUpdateShoppingCart(this, new Gson().toJson(datas), new JsonCallback<BaseResult<Integer>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                if (response.body().getData() != null) {
                    XToast.toast(mContext, "操作成功");
                    // After a successful update, event 0 goes out on EventBus so that other
                    // subscribers can reload the cart; then the dialog closes.
                    EventBus.getDefault().post(new ShoppingCartMsgEvent(0));
                    dismiss();
                }
            }
        });
    }

    /**
     * Builds one order line per size with a quantity above 0, across all goods, with the spec
     * written as color,size. The order is then checked for login, VIP level and minimum quantity.
     * Example: minimum 6 and 4 items selected shows "最少采购6件！" and stops. When not logged in, buy
     * is marked as pending.
     */
    private void buy() {
        mOperationType = 0;
        if (mData == null) {
            return;
        }
        int count = 0;
        List<PlaceOrderProductBean> datas = new ArrayList<>();
        for (GoodsDetailBean goodsDetailBean : mGoodsAdapter.getData()) {
            for (ChooseSpecsColorBean chooseSpecsColorBean : goodsDetailBean.getColorDatas()) {
                for (ChooseSpecsSizeBean chooseSpecsSizeBean : chooseSpecsColorBean.getSizeDatas()) {
                    if (chooseSpecsSizeBean.getNumber() > 0) {
                        PlaceOrderProductBean bean = new PlaceOrderProductBean();
                        bean.setProSpecifications(chooseSpecsColorBean.getTitle() + "," + chooseSpecsSizeBean.getTitle());
                        bean.setProId(chooseSpecsSizeBean.getSpec().getProductId());
                        bean.setProNum(chooseSpecsSizeBean.getNumber());
                        datas.add(bean);
                        count += chooseSpecsSizeBean.getNumber();
                    }
                }
            }
        }
        if (datas.size() > 0) {
            if (CommonUtilMJF.isLogin(mContext)) {
                if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
                    XToast.toast(mContext, "当前账号VIP等级不够，如需购买请联系一起卖家纺客服！");
                    return;
                }
                if (mData.getProductInfo().getMinPurchaseNum() > 1) {
                    if (count < mData.getProductInfo().getMinPurchaseNum()) {
                        XToast.toast(mContext, "最少采购" + mData.getProductInfo().getMinPurchaseNum() + "件！");
                        return;
                    }
                }
                // The auto coupon pick is started without waiting for its reply, so the order
                // screen opens at once; any message from it arrives later as a toast.
                autoGetCoupon();
                // datas is an ArrayList, which is Serializable, so the cast lets it travel as an
                // Intent extra; type 0 goes with it.
                mContext.startActivity(new Intent(mContext, OrderConfirmActivity.class).putExtra("type", 0).putExtra("specs", (Serializable) datas));
                dismiss();
            } else {
                mOperationType = 1;
            }
        } else {
            XToast.toast(mContext, "请选择规格");
        }
    }

    private boolean isAlterSkuState = false;

    /**
     * Sends goodsId and the amount from the last count, formatted by CommonUtilMJF.decimal, and
     * shows the server's message as a toast only when it is non-empty.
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
        // Unregistering before the dismiss stops pending-login events from reaching a closed
        // dialog.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }


    /**
     * On the listed login types, the action that was waiting for login is replayed. buy and
     * addShoppingCart set mOperationType back to 0 first, so a successful replay clears it, and it
     * is set again only if the user is still logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean msgBean) {
        if (msgBean != null) {
            int type = msgBean.getType();
            if (type == 1 || type == 3 || type == 4 || type == 5 || type == 7 || type == 8) {
                if (mOperationType == 1) {
                    buy();
                } else if (mOperationType == 2) {
                    addShoppingCart();
                }
            }
        }
    }

    /**
     * Same replay as the LoginMsgBean handler, but its set of accepted types does not include 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean msgBean) {
        if (msgBean != null) {
            int type = msgBean.getType();
            if (type == 1 || type == 7 || type == 3 || type == 4 || type == 5) {
                if (mOperationType == 1) {
                    buy();
                } else if (mOperationType == 2) {
                    addShoppingCart();
                }
            }
        }
    }
}
