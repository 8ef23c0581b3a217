/*
 * Shows a product detail page for a visitor and fills it from two server requests: the product
 * detail and a list of related goods. When the detail answer arrives, setDetailView rebuilds the
 * image pager, prices, banners, tags and spec data. It then calls getShopDetail, whose answer sets
 * the shop block, shows or hides the buy controls and applies the sold-out state last. Scroll
 * position and tab taps keep the two title tabs in step with the page. A single one-second
 * countdown handler reads mToEndSecond and activitSource, which whichever pricing branch ran last
 * has set. EventBus messages move the pager and reload the detail after login, and the buy, cart
 * and spec taps open the privacy agreement dialog.
 */
package com.cyvirex.selltogether.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsDetailsCouponTagAdapter;
import com.cyvirex.selltogether.adapter.GoodsDetailsListTagAdapter;
import com.cyvirex.selltogether.adapter.GoodsDetailsMoreGoodsAdapter;
import com.cyvirex.selltogether.adapter.GoodsDetailsRecommendGoodsTagAdapter;
import com.cyvirex.selltogether.adapter.GoodsDetailsShopTagAdapter;
import com.cyvirex.selltogether.adapter.GoodsDetailsTipAdapter;
import com.cyvirex.selltogether.adapter.GoodsDetailsTitleAdapter;
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ChooseSpecsColorBean;
import com.cyvirex.selltogether.bean.ChooseSpecsSizeBean;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.FirstOrderLotteryBean;
import com.cyvirex.selltogether.bean.GoodsAlbumBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.GoodsDetailsMsgBean;
import com.cyvirex.selltogether.bean.GoodsOtherInfoBean;
import com.cyvirex.selltogether.bean.GoodsPictureSearchBean;
import com.cyvirex.selltogether.bean.GoodsSpecBean;
import com.cyvirex.selltogether.bean.GoodsVideoMsgBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.ShopDetailsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.AgreePrivacyDialog;
import com.cyvirex.selltogether.dialog.ChooseSpecsDialog;
import com.cyvirex.selltogether.dialog.GoodsDetailsReceiveCouponDialog;
import com.cyvirex.selltogether.dialog.GoodsParameterDialog;
import com.cyvirex.selltogether.dialog.GoodsShareDialog;
import com.cyvirex.selltogether.dialog.QuickNavigationDialog;
import com.cyvirex.selltogether.dialog.QuickUploadDialog;
import com.cyvirex.selltogether.fragment.GoodsVideoFragment;
import com.cyvirex.selltogether.fragment.VisitorGoodsImageFragment;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.NotchScreenUtil;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.TimeCountTask;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.VerticalImageSpan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity whose views are bound through ButterKnife fields; its state lives in instance fields
 * that the network callbacks overwrite each time a product loads, so switching goods reuses the
 * same fields and views rather than opening a new screen.
 */
public class VisitorGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_details_shops)
    TextView tvDetailsShops;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_years)
    TextView tvShopYears;
    @BindView(R.id.lay_shop_details_bg)
    LinearLayout layShopDetailsBg;
    @BindView(R.id.lay_shop_details)
    RelativeLayout layShopDetails;
    @BindView(R.id.lay_stock_guide)
    LinearLayout layStockGuide;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.recycler_view_title)
    RecyclerView mRecyclerViewTitle;
    @BindView(R.id.lay_title)
    LinearLayout layTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_sub_name)
    TextView tvGoodsSubName;
    @BindView(R.id.iv_special_offer)
    ImageView ivSpecialOffer;
    @BindView(R.id.iv_closeouts)
    ImageView ivCloseouts;
    @BindView(R.id.tv_retail_price)
    TextView tvRetailPrice;
    @BindView(R.id.lay_retail_price)
    LinearLayout layRetailPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.iv_free_shipping)
    ImageView ivFreeShipping;
    @BindView(R.id.tv_group_number)
    TextView tvGroupNumber;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.lay_specs)
    LinearLayout laySpecs;
    @BindView(R.id.lay_coupon)
    LinearLayout layCoupon;
    @BindView(R.id.coupon_num_tv)
    TextView coupon_num_tv;
    @BindView(R.id.lay_more_goods)
    LinearLayout layMoreGoods;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address_tag)
    ImageView ivAddressTag;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.recycler_view_tag)
    RecyclerView mRecyclerViewTag;
    @BindView(R.id.tv_add_shop_cart)
    TextView tvAddShopCart;
    @BindView(R.id.lay_tag)
    LinearLayout layTag;
    @BindView(R.id.tv_coupon_tag)
    TextView tvCouponTag;
    private LinearLayoutManager layoutManagerTips;
    @BindView(R.id.recycler_view_coupon_pick)
    RecyclerView mRecyclerVieCoupon;
    private GoodsDetailsCouponTagAdapter couponTagAdapter;
    @BindView(R.id.recycler_view_more_goods)
    RecyclerView mRecyclerVieMoreGoods;
    @BindView(R.id.tv_shop_cart_count)
    TextView tvShopCartCount;
    @BindView(R.id.tv_img_index)
    TextView tvImgIndex;
    @BindView(R.id.v_symbol)
    View vSymbol;
    @BindView(R.id.tv_sale_content)
    TextView tvSaleContent;
    @BindView(R.id.lay_sale)
    LinearLayout laySale;
    @BindView(R.id.tv_quality_overtop)
    TextView tvQualityOvertop;
    @BindView(R.id.tv_speed_overtop)
    TextView tvSpeedOvertop;
    @BindView(R.id.line_shop)
    View lineShop;
    @BindView(R.id.recycler_view_shop_tag)
    RecyclerView mRecyclerViewShopTag;
    @BindView(R.id.lay_clearance)
    FrameLayout layClearance;
    @BindView(R.id.tv_time_h)
    TextView tvTimeH;
    @BindView(R.id.tv_time_m)
    TextView tvTimeM;
    @BindView(R.id.tv_time_s)
    TextView tvTimeS;
    @BindView(R.id.tv_clearance_price)
    TextView tvClearancePrice;
    @BindView(R.id.tv_clearance_original_price)
    TextView tvClearanceOriginalPrice;
    @BindView(R.id.recycler_view_hot_goods)
    RecyclerView mRecyclerViewHotGoods;
    TextView tvBabyOnSale;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.lay_ranking)
    LinearLayout layRanking;
    @BindView(R.id.line_ranking)
    View lineRanking;
    @BindView(R.id.lay_goods)
    LinearLayout layGoods;
    @BindView(R.id.lay_buy)
    LinearLayout layBuy;
    @BindView(R.id.iv_strength_shop)
    ImageView ivStrengthShop;
    @BindView(R.id.lay_strength_shop)
    LinearLayout layStrengthShop;
    @BindView(R.id.get_coupon_tag_tv)
    TextView tvGetCouponTag;
    @BindView(R.id.lay_substitute)
    LinearLayout laySubstitute;
    @BindView(R.id.iv_substitute)
    ImageView ivSubstitute;
    @BindView(R.id.lay_suspension)
    LinearLayout laySuspension;
    @BindView(R.id.iv_cut_video)
    ImageView ivCutVideo;
    @BindView(R.id.iv_cut_image)
    ImageView ivCutImage;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.lay_goods_top)
    LinearLayout layGoodsTop;
    @BindView(R.id.lay_watermark)
    LinearLayout layWatermark;
    @BindView(R.id.lay_lower)
    LinearLayout layLower;
    @BindView(R.id.tv_lower_content)
    TextView tvLowerContent;
    @BindView(R.id.tv_watermark_content)
    TextView tvWatermarkContent;
    @BindView(R.id.recycler_view_tips)
    RecyclerView mRecyclerVieTips;
    @BindView(R.id.lay_content)
    LinearLayout layContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lay_hot_goods)
    LinearLayout layHotGoods;
    @BindView(R.id.lay_goods_recommend_top)
    LinearLayout layGoodsRecommendTop;
    @BindView(R.id.iv_activity_tag)
    ImageView ivActivityTag;
    @BindView(R.id.lay_activity)
    FrameLayout layActivity;
    @BindView(R.id.iv_activity_pic)
    ImageView ivActivityPic;
    @BindView(R.id.activity_tv_time_h)
    TextView activityTvTimeH;
    @BindView(R.id.activity_tv_time_m)
    TextView activityTvTimeM;
    @BindView(R.id.activity_tv_time_s)
    TextView activityTvTimeS;
    @BindView(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @BindView(R.id.tv_activity_original_price)
    TextView tvActivityOriginalPrice;
    @BindView(R.id.activity_tv_time_day)
    TextView activityTvTimeDay;
    @BindView(R.id.activity_tv_time_day_word)
    TextView activityTvTimeDayWord;
    @BindView(R.id.lay_daily_sale_activity)
    FrameLayout layDailySaleActivity;
    @BindView(R.id.daily_sale_activity_tv_time_day)
    TextView dailySaleActivityTvTimeDay;
    @BindView(R.id.daily_sale_activity_tv_time_h)
    TextView dailySaleActivityTvTimeH;
    @BindView(R.id.daily_sale_activity_tv_time_m)
    TextView dailySaleActivityTvTimeM;
    @BindView(R.id.daily_sale_activity_tv_time_s)
    TextView dailySaleActivityTvTimeS;
    @BindView(R.id.tv_daily_sale_activity_price)
    TextView tvDailySaleActivityPrice;
    @BindView(R.id.tv_daily_sale_activity_original_price)
    TextView tvDailySaleActivityOriginalPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view_goods_recommend_tag)
    RecyclerView mRecyclerViewGoodsRecommendTag;
    @BindView(R.id.view_pager_goods_recommend_top)
    ViewPager mViewPagerGoodsRecommendTop;
    @BindView(R.id.tv_new_amount_hint)
    TextView tvNewAmountHint;
    @BindView(R.id.tv_sell_out)
    TextView tvSellOut;
    @BindView(R.id.lay_sell_out)
    LinearLayout laySellOut;

    private GoodsDetailsRecommendGoodsTagAdapter mRecommendGoodsTagAdapter;
    private IndexFragmentAdapter adapter;//轮播图
    private GoodsDetailsTitleAdapter mTitleAdapter;
    private IndexFragmentAdapter mRecommendGoodsAdapter;
    private GoodsDetailsListTagAdapter mTagAdapter;
    private GoodsDetailsMoreGoodsAdapter mMoreGoodsAdapter;
    private GoodsDetailsTipAdapter mTipsAdapter;
    private GoodsDetailsShopTagAdapter mShopTagAdapter;
    /**
     * Holds the two title tabs in a fixed order: index 0 for the goods section and index 1 for the
     * details section. The scroll listener and the tab click handler select entries by these
     * positions, so adding or reordering tabs changes which section each index means.
     */
    private List<HomeTitleBean> mTitleDatas = new ArrayList<>();
    /**
     * Pager pages for the current product, rebuilt from scratch on every setDetailView call; the
     * page label text and the last-page check in onPageSelected both read its size.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Product being shown; it starts as the intent extra "id" (0 when the extra is absent) and
     * changes when a related product is tapped, and every request and dialog on this screen reads
     * it.
     */
    private int goodsId = 0;
    private int mScrollY = 0;
    /**
     * Screen-y threshold in pixels for the tab switch in isOverstep: while the details block's top
     * is below this line the goods tab stays selected. onCreate raises it from 150 to 250 on
     * notched screens.
     */
    private int mHeightDeviation = 150;
    /**
     * Set to false while a tab tap scrolls the page, so the scroll listener does not reselect tabs
     * from the intermediate positions of that programmatic scroll.
     */
    private boolean isHandleEvents = true;
    private boolean hasNotchInScreen = true;
    /**
     * Colour entries, each with the sizes that exist for that colour, built in setDetailView and
     * replaced by the dialog's copy when the spec dialog closes.
     */
    private List<ChooseSpecsColorBean> mColorDatas = new ArrayList<>();
    private ArrayList<CouponBean> mCouponDatas = new ArrayList<>();
    /**
     * Last product detail from the server; null until the first answer arrives, and several
     * handlers check it before using the pager or dialogs.
     */
    private GoodsDetailBean mData;

    private Animation animationTips;
    /**
     * Seconds left on whichever countdown the last pricing branch set; the one-second handler
     * decrements it toward zero and redraws the matching panel.
     */
    private long mToEndSecond;
    private TimeCountTask taskTimeCount;
    private Handler mHandlerTimeCount;
    private int mHistoryCount = 0;
    /**
     * Collection state held as 1 or 0; it is flipped locally after the server confirms a
     * collection request and then drawn by collectionStateHandle.
     */
    private int isCollection = 0;
    private List<GoodsBean> mMoreGoodsDatas = new ArrayList<>();
    private List<String> mShopTagDatas = new ArrayList<>();
    private List<BannerBean> mNavigationData = new ArrayList<>();
    private List<BannerBean> mHotData = new ArrayList<>();
    private List<String> mTagDatas = new ArrayList<>();
    private int msgCount = 0;
    /**
     * Picks which countdown panel the timer handler redraws: "clearance", "activity" or
     * "daily_sale", set together with mToEndSecond in setDetailView.
     */
    private String activitSource = "";

    private TimeCountTask taskTimeCountTips;
    private Handler mHandlerTimeCountTips;

    private ShopDetailsBean mShopData;
    private GoodsOtherInfoBean mOtherData;

    //防止多次触发浏览商品详情图
    private boolean isCanTriggerGoodsDetailBrowseImgs = true;
    //推荐分组
    private boolean isCanTriggerGoodsDetailRecommendGoodsBrowse = true;
    private boolean isBrowseTenSeconds = false;
    //是否滚动到最后一张图
    private boolean isScrollLastImg = false;

    private List<Fragment> mRecommendGoodsFragments = new ArrayList<>();
    private List<CurrencyScreenBean> mRecommendGoodsTagDatas = new ArrayList<>();
    private List<FirstOrderLotteryBean> mTipsDatas = new ArrayList<>();
    private List<FirstOrderLotteryBean> mTipsOldDatas = new ArrayList<>();
    private List<BannerBean> mBuyerZoneAdvertisementDatas = new ArrayList<>();
    private int tipsCount = 0;

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen; all @BindView ids above must exist in it.
        return R.layout.activity_visitor_goods_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy; the @Subscribe handlers below
        // only receive events between those two calls.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The notch check is delayed by 500 ms, and until it runs the threshold stays at 150 even
        // on notched screens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hasNotchInScreen = NotchScreenUtil.hasNotchInScreen(VisitorGoodsDetailsActivity.this);
                if (hasNotchInScreen) {
                    // A taller threshold on notched screens shifts the point where the details tab
                    // takes over further down the screen.
                    mHeightDeviation = 250;
                }
            }
        }, 500);
    }


    @Override
    public void initData() {
        super.initData();
        // These are static fields on Constant, shared beyond this activity, so both are reset to
        // zero before loading, and counts from an earlier detail screen do not carry into this
        // one.
        Constant.GOODS_DETAILS_IMG_PAGE = 0;
        Constant.GOODS_DETAILS_IMG_TOTAL_PAGE = 0;
        // Starts the detail request and the related-goods request without waiting for each other;
        // each callback updates its own part of the page, so they may finish in either order.
        getGoodsDetail();
        getMoreGoodsList();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player consumed the back press, for example
        // by leaving fullscreen; the activity is only closed when the player did not.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video when the screen leaves the foreground so playback does not
        // continue in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void initView() {
        // Spec, buy and cart controls stay disabled until setDetailView has loaded a product that
        // passes audit and is not taken down.
        laySpecs.setEnabled(false);
        tvBuy.setEnabled(false);
        tvAddShopCart.setEnabled(false);
        // A missing extra leaves goodsId at 0, which is then sent as ProId to the server
        // unchanged.
        goodsId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(getString(R.string.activity_goods_details));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        // Setting the pager height to the screen width makes the image area square, for example
        // 1080 x 1080 px on a 1080 px wide screen.
        layoutParams.height = CommonUtilMJF.getScreenWidth(mContext);
        viewPager.setLayoutParams(layoutParams);

        // The first tab starts selected because the page opens at the top, where the goods section
        // is.
        mTitleDatas.add(new HomeTitleBean("商品", true));
        mTitleDatas.add(new HomeTitleBean("详情"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTitleAdapter = new GoodsDetailsTitleAdapter(mTitleDatas);
        mRecyclerViewTitle.setLayoutManager(linearLayoutManager);
        mRecyclerViewTitle.setAdapter(mTitleAdapter);

        //优惠券
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerVieCoupon.setLayoutManager(linearLayoutManager1);
        couponTagAdapter = new GoodsDetailsCouponTagAdapter(mCouponDatas);
        mRecyclerVieCoupon.setAdapter(couponTagAdapter);
        // Freezing the coupon row stops it from scrolling and from running layout passes, so it
        // acts as a static strip of coupon tags.
        mRecyclerVieCoupon.setLayoutFrozen(true);

        //更多好货
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerVieMoreGoods.setLayoutManager(linearLayoutManager2);
        mMoreGoodsAdapter = new GoodsDetailsMoreGoodsAdapter(mMoreGoodsDatas);
        mRecyclerVieMoreGoods.setAdapter(mMoreGoodsAdapter);
        //店铺标签
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewShopTag.setLayoutManager(linearLayoutManager3);
        mShopTagAdapter = new GoodsDetailsShopTagAdapter(mShopTagDatas);
        mRecyclerViewShopTag.setAdapter(mShopTagAdapter);
        //标签
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTag.setLayoutManager(linearLayoutManager4);
        mTagAdapter = new GoodsDetailsListTagAdapter(mTagDatas, 4);
        mRecyclerViewTag.setAdapter(mTagAdapter);

        //消息提示
        layoutManagerTips = new LinearLayoutManager(mContext);
        layoutManagerTips.setStackFromEnd(true);//列表从底部开始展示
        layoutManagerTips.setReverseLayout(false);
        mRecyclerVieTips.setLayoutManager(layoutManagerTips);
        mTipsAdapter = new GoodsDetailsTipAdapter(mTipsDatas);
        mRecyclerVieTips.setAdapter(mTipsAdapter);

        //设置添加动画时间为0 ,移除动画时间为1000 ms
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(0);
        animator.setRemoveDuration(1000);
        animator.setChangeDuration(0);
        mRecyclerVieTips.setItemAnimator(animator);

        mMoreGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps closer together than ClickUtils allows are dropped, so a double tap cannot
                // start two detail loads.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Exactly one related item is marked selected at a time; every flag is cleared
                // before the tapped one is set.
                int size = mMoreGoodsAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    mMoreGoodsAdapter.getData().get(i).setSelect(false);
                }
                mMoreGoodsAdapter.getData().get(position).setSelect(true);
                mMoreGoodsAdapter.notifyDataSetChanged();

                // Reloads only when the tapped item is a different product. The related list
                // itself is not requested again, so it stays as it was while the detail area
                // switches to the new product.
                if (goodsId != mMoreGoodsAdapter.getData().get(position).getPro_ID()) {
                    goodsId = mMoreGoodsAdapter.getData().get(position).getPro_ID();
                    getGoodsDetail();
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page changes before the first detail answer arrives are ignored, because the
                // label and the last-page check need the loaded product.
                if (mData != null) {
                    if (mData.getProductVideo() != null) {
                        // With a video as page 0, the images occupy pages 1 to size-1, so the
                        // label counts images only: page 3 of a video plus 4 images reads "3/4".
                        tvImgIndex.setText(i + "/" + (fragments.size() - 1));
                        if (i == 0) {
                            //视频
                            tvImgIndex.setVisibility(View.INVISIBLE);
                            ivCutVideo.setImageResource(R.mipmap.icon_goods_details_video_a);
                            ivCutImage.setImageResource(R.mipmap.icon_goods_details_image);
                        } else {
                            if (i == 1) {
                                // Moving from the video page to the first image posts a
                                // GoodsVideoMsgBean with value 0, which the video fragment can
                                // react to.
                                EventBus.getDefault().post(new GoodsVideoMsgBean(0));
                            }
                            tvImgIndex.setVisibility(View.VISIBLE);
                            ivCutVideo.setImageResource(R.mipmap.icon_goods_details_video);
                            ivCutImage.setImageResource(R.mipmap.icon_goods_details_image_a);

                            // Keeps the highest image page reached in the shared Constant counter,
                            // so scrolling back does not lower it.
                            if (i > Constant.GOODS_DETAILS_IMG_PAGE) {
                                Constant.GOODS_DETAILS_IMG_PAGE = i;
                            }
                        }
                    } else {
                        tvImgIndex.setVisibility(View.VISIBLE);
                        // Without a video the label is one-based: page index 2 of 5 images reads
                        // "3/5".
                        tvImgIndex.setText((i + 1) + "/" + fragments.size());
                    }

                    // Reaching the last page posts a user score event with source 1 and event 3.
                    // The isScrollLastImg flag lets it fire only the first time in this activity,
                    // even if the user swipes back and forth.
                    if (fragments.size() == i + 1) {
                        if (!isScrollLastImg) {
                            postUserScoring(goodsId + "", 1, 3);
                            isScrollLastImg = true;
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // Turns off the scroll listener's tab logic before the programmatic scroll
                        // starts; the delayed runnable below turns it back on.
                        isHandleEvents = false;
                        int size = mTitleAdapter.getData().size();
                        for (int i = 0; i < size; i++) {
                            mTitleAdapter.getData().get(i).setSelect(false);
                        }
                        mTitleAdapter.getData().get(position).setSelect(true);
                        mTitleAdapter.notifyDataSetChanged();

                        // The target's current screen-y is read before scrolling; scrollByDistance
                        // then turns it into a scroll offset relative to the scroll view's top.
                        int[] location = new int[2];
                        if (position == 0) {
                            viewPager.getLocationOnScreen(location);
                        } else {
                            //滚动到详情
                            layContent.getLocationOnScreen(location);
                        }
                        // Position 0 scrolls to the image pager at the top, and any other position
                        // scrolls to the rich-text details block.
                        scrollByDistance(location[1] - CommonUtilMJF.dip2px(mContext, 0));
                        // 500 ms is the window in which scroll callbacks from this jump are
                        // ignored; a shorter delay would let the listener flip the tab back while
                        // the smooth scroll is still moving.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isHandleEvents = true;
                            }
                        }, 500);


                        // The first tap on the details tab posts a score event with source 1 and
                        // event 1; the flag keeps later taps from posting it again.
                        if (isCanTriggerGoodsDetailBrowseImgs && position == 1) {
                            isCanTriggerGoodsDetailBrowseImgs = false;
                            postUserScoring(goodsId + "", 1, 1);
                        } else if (isCanTriggerGoodsDetailRecommendGoodsBrowse && position == 2) {
                            isCanTriggerGoodsDetailRecommendGoodsBrowse = false;
                        }

                        break;
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private int h = SmartUtil.dp2px(200);

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll step recomputes the selected tab from where the details block sits
                // on screen, unless a tab tap has paused this logic.
                if (isHandleEvents) {
                    int index = 0;
                    // While the details block's top is still below mHeightDeviation, the user is
                    // in the goods section: tab 0 is selected and the back-to-top button hidden.
                    // Once it rises above that line, tab 1 is selected and the button shown.
                    if (isOverstep(layContent)) {

                        reset();
                        mTitleAdapter.getData().get(0).setSelect(true);
                        ivTop.setVisibility(View.INVISIBLE);
                    } else {
                        reset();
                        mTitleAdapter.getData().get(1).setSelect(true);
                        ivTop.setVisibility(View.VISIBLE);
                        if (isCanTriggerGoodsDetailRecommendGoodsBrowse) {
                            isCanTriggerGoodsDetailRecommendGoodsBrowse = false;
                        }
                        index = 1;
                    }

                    mTitleAdapter.notifyDataSetChanged();
                    // Keeps the selected tab visible in the horizontal title list; index is 0 for
                    // the goods tab and 1 for the details tab.
                    mRecyclerViewTitle.scrollToPosition(index);
                }
            }

        });
    }


    /**
     * 收藏
     */
    private void getCollection() {


        // Request body for collecting this product; ProFromType and ProFromId take the shared
        // navigation-source values from Constant, the same ones stamped on browse history.
        HttpParams params = new HttpParams();
        params.put("CollectionId", goodsId);
        params.put("CollectionType", 2);
        params.put("ProFromType", Constant.TRANSITION_VARIABLE_VALUE);
        params.put("ProFromId", Constant.TRANSITION_SOURCE_ID);
        OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {

                        // The local flag is flipped only when the server returns true, so a failed
                        // or rejected request leaves the icon unchanged. Each successful call
                        // toggles between 0 and 1.
                        if (response.body().getData()) {
                            if (isCollection == 1) {
                                isCollection = 0;
                            } else {
                                isCollection = 1;
                            }

                            collectionStateHandle();
                        }

                    }
                });
    }


    /**
     * 优惠券列表
     */
    private void getCouponList() {
        NetWorkRequest.getCouponPickList(this, goodsId, 0, new JsonCallback<BaseResult<List<CouponBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponBean>>> response) {
                mCouponDatas.clear();
                if (response.body().getItems() != null) {
                    if (response.body().getItems().size() > 0) {
                        mRecyclerVieCoupon.setVisibility(View.VISIBLE);
                        coupon_num_tv.setText("");
                        layCoupon.setVisibility(View.GONE);
                        tvCouponTag.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerVieCoupon.setVisibility(View.GONE);
                        coupon_num_tv.setText("暂无可用");
                        layCoupon.setVisibility(View.GONE);
                        tvCouponTag.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < response.body().getItems().size(); i++) {
                        response.body().getItems().get(i).setProductId(goodsId);
                    }
                    mCouponDatas.addAll(response.body().getItems());
                }
                couponTagAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 购物车数量
     */
    private void getShoppingCartCount() {
        NetWorkRequest.getShoppingCartCount(this, new JsonCallback<BaseResult<Integer>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                if (response.body().getData() != null) {
                    CommonUtilMJF.updateUnreadCount(tvShopCartCount, response.body().getData());
                }
            }
        });
    }

    /**
     * 商品详情
     */
    private void getGoodsDetail() {

        // Asks the server for every optional part of the product in one call (specs, album, spec
        // images, video, rich content, props and marketing product), so setDetailView can fill the
        // page from a single answer.
        HttpParams params = new HttpParams();
        params.put("ProId", goodsId);
        params.put("IsWantSpec", 1);
        params.put("IsWantAlbum", 1);
        params.put("IsWantSpecImg", 1);
        params.put("IsWantVideo", 1);
        params.put("IsWantContent", 1);
        params.put("IsWantProps", 1);
        params.put("IsWantMarketingProduct", 1);
        OkGo.<BaseResult<GoodsDetailBean>>post(Api.getUrlFilter("/server/Search/ProductDetail"))
                .params(params).tag(this)
                .execute(new JsonCallback<BaseResult<GoodsDetailBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                        // An answer without data changes nothing on screen, so the spec, buy and
                        // cart controls keep their previous enabled state.
                        if (response.body().getData() != null) {
                            mData = response.body().getData();
                            // The page is rendered first; afterwards the product info is stamped
                            // with the navigation source and today's date and saved to local
                            // browse history through SPUtils.
                            setDetailView();
                            if (mData.getProductInfo() != null) {
                                mData.getProductInfo().setProFromType(Constant.TRANSITION_VARIABLE_VALUE);
                                mData.getProductInfo().setProFromId(Constant.TRANSITION_SOURCE_ID);
                                // The date is stored at day precision in "yyyy-MM-dd" form, so two
                                // visits on the same day carry the same browse date.
                                mData.getProductInfo().setBrowseTime(XDateUtils.getCurrentDate("yyyy-MM-dd"));
                                SPUtils.addBrowse(mContext, mData.getProductInfo());
                            }
                        }
                    }
                });
    }

    /**
     * 设置数据
     */
    public void setDetailView() {
        // Without data or a context nothing can be bound, but the goods container is still made
        // visible so the screen is not left blank.
        if (mData == null || mContext == null) {
            layGoods.setVisibility(View.VISIBLE);
            return;
        }
        // Releases rich-text state bound to this activity from the previous product before new
        // content is bound into tvContent.
        RichText.clear(this);

        // Clears the spec text and hides every status banner and price panel first, so a product
        // switch never keeps the previous product's banner; the branches below show only what
        // applies to the new one.
        tvSpecs.setText("");
        ivActivityTag.setVisibility(View.GONE);

        layLower.setVisibility(View.GONE);
        layWatermark.setVisibility(View.GONE);
        laySale.setVisibility(View.GONE);
        layClearance.setVisibility(View.GONE);
        layDailySaleActivity.setVisibility(View.GONE);
        layActivity.setVisibility(View.GONE);

        layStockGuide.setVisibility(View.GONE);


        // Old pager fragments are removed from the fragment manager before the list is rebuilt, so
        // pages of the previous product are not left attached. Any exception from the transaction
        // is printed and then ignored, and the rebuild continues.
        try {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            if (fragments != null) {
                for (Fragment f : fragments) {
                    beginTransaction.remove(f);
                }
                beginTransaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragments.clear();
        /**
         * 视频
         */
        mData.setProductVideo(null);
        if (mData.getProductVideo() != null) {
            Fragment fragment = new GoodsVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", mData.getProductVideo().getVideoUrl());
            if (mData.getProductInfo() != null) {
                bundle.putString("imgUrl", mData.getProductInfo().getOriginal());
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        /**
         * 图集 （ Fragment 和 Activity 不支持直接传对象，要构建实现 Serializable ， Parcelable 序列化）
         */
        if (mData.getProductAlbumList() != null) {
            // Only album entries with IsSpecialspecificationsSign equal to 0 become pager images.
            // Each image fragment gets the whole URL list plus its own index: three such entries
            // give three fragments with indexes 0, 1 and 2, all holding the same list.
            ArrayList<String> urls = new ArrayList<>();
            for (GoodsAlbumBean bean : mData.getProductAlbumList()) {
                if (bean.getIsSpecialspecificationsSign() == 0) {
                    urls.add(bean.getOriginalAddress());
                }
            }
            int size = urls.size();
            for (int i = 0; i < size; i++) {
                Fragment fragment = new VisitorGoodsImageFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("urls", urls);
                bundle.putInt("index", i);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        /**
         * 轮播视频图片adapter
         */
        adapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        if (mData.getProductVideo() != null) {
            tvImgIndex.setVisibility(View.INVISIBLE);
            ivCutVideo.setVisibility(View.VISIBLE);
            ivCutImage.setVisibility(View.VISIBLE);
            tvImgIndex.setText("1/" + (fragments.size() - 1));
            Constant.GOODS_DETAILS_IMG_TOTAL_PAGE = fragments.size() - 1;
        } else {
            // Without a video the label starts at "1/N". The shared counters mark page 1 as seen
            // out of N, so 4 images set page 1 and total 4.
            tvImgIndex.setVisibility(View.VISIBLE);
            ivCutVideo.setVisibility(View.INVISIBLE);
            ivCutImage.setVisibility(View.INVISIBLE);
            tvImgIndex.setText("1/" + fragments.size());
            Constant.GOODS_DETAILS_IMG_PAGE =1;
            Constant.GOODS_DETAILS_IMG_TOTAL_PAGE = fragments.size();
        }
        // Rich-text content is bound only when it is present and non-empty; otherwise tvContent
        // keeps whatever it already had.
        if (mData.getProductContent() != null && !TextUtils.isEmpty(mData.getProductContent().getContent())) {
            RichText.from(mData.getProductContent().getContent()).bind(this).into(tvContent);
        }

        // All product-dependent views are filled only when ProductInfo exists and the activity is
        // not finishing, so no Glide load or view update starts for a screen that is closing.
        if (mData.getProductInfo() != null && !isFinishing()) {
            Glide.with(mContext).load(mData.getProductInfo().getBrandHotSaleImages()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivShopImg);
            if (!TextUtils.isEmpty(mData.getProductInfo().getFestivalMedal())) {
                Glide.with(mContext).load(mData.getProductInfo().getFestivalMedal()).into(ivActivityTag);
                ivActivityTag.setVisibility(View.VISIBLE);
            }

            // An unaudited (Audit 0) or taken-down (IsDown 1) product shows only the taken-down
            // banner. The business-status banner and the watermark notices are considered only for
            // a live product.
            if (mData.getProductInfo().getAudit() == 0 || mData.getProductInfo().getIsDown() == 1) {
                layWatermark.setVisibility(View.GONE);
                layLower.setVisibility(View.VISIBLE);
                laySale.setVisibility(View.GONE);
            } else {
                if (mData.getProductInfo().getProductBusinessInfo() != null) {
                    // A business status other than 0 shows the status banner, with colour,
                    // background and hint text all derived from that status code by CommonUtilMJF;
                    // the text is the status name in 【】 followed by a hint built from the date and
                    // cause.
                    if (mData.getProductInfo().getProductBusinessInfo().getBusinessStatus() != 0) {
                        laySale.setVisibility(View.VISIBLE);
                        tvSaleContent.setBackgroundResource(CommonUtilMJF.getGoodsStateBgColor(mData.getProductInfo().getProductBusinessInfo().getBusinessStatus()));
                        tvSaleContent.setTextColor(ContextCompat.getColor(mContext, CommonUtilMJF.getGoodsStateColor(mData.getProductInfo().getProductBusinessInfo().getBusinessStatus())));
                        tvSaleContent.setText("【" + CommonUtilMJF.stringEmpty(mData.getProductInfo().getProductBusinessInfo().getBusinessStatusName()) + "】" + CommonUtilMJF.getGoodsHintTextChange(mData.getProductInfo().getProductBusinessInfo().getBusinessStatus(), mData.getProductInfo().getProductBusinessInfo().getBusinessDate(), mData.getProductInfo().getProductBusinessInfo().getBusinessCause()));
                    } else {
                        laySale.setVisibility(View.GONE);
                    }
                }

                // Both notices share one banner view; when a product has IsOfficialImg and
                // IsICStyle both set to 1, the second block runs last, so its text and colours
                // win.
                if (mData.getProductInfo().getIsOfficialImg() == 1) {
                    tvWatermarkContent.setText("官网图被投诉后无法处理，请电商卖家谨慎上传");
                    tvWatermarkContent.setBackgroundResource(R.drawable.bg_goods_details_official);
                    tvWatermarkContent.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_722ED1));
                    layWatermark.setVisibility(View.VISIBLE);
                }
                if (mData.getProductInfo().getIsICStyle() == 1) {
                    tvWatermarkContent.setText("网红图（无实拍原图），请代理商谨慎上传！");
                    tvWatermarkContent.setBackgroundResource(R.drawable.bg_goods_details_off_the_shelf);
                    tvWatermarkContent.setTextColor(ContextCompat.getColor(mContext, R.color.goods_online_red_color));
                    layWatermark.setVisibility(View.VISIBLE);
                }
            }

            tvTitle.setText(CommonUtilMJF.stringEmpty(mData.getProductInfo().getProductName()));
            tvGoodsName.setText(CommonUtilMJF.stringEmpty(mData.getProductInfo().getProductName()));
            // Builds a one-character placeholder in front of the keywords: "0" for cloud storage,
            // or "1" for fast dispatch only when not in cloud storage; otherwise it stays empty.
            // The loop below replaces each placeholder character with its icon.
            String cloudTag = "";
            if (mData.getProductInfo().getIsCloudStorage() == 1) {
                cloudTag += "0";
            } else if (mData.getProductInfo().getIsSendFast() == 1) {
                cloudTag += "1";
            }

            //适配产品选词
            SpannableString spannableString = new SpannableString(cloudTag + CommonUtilMJF.stringEmpty(mData.getProductInfo().getKeywords()));
            if (!TextUtils.isEmpty(cloudTag)) {
                int count = cloudTag.length();
                for (int i = 0; i < count; i++) {
                    if (TextUtils.equals(cloudTag.substring(i, i + 1), "0")) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning);
                        // The drawable needs bounds before it can be drawn inside a span; its own
                        // minimum size is used.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(drawable);
                        spannableString.setSpan(verticalImageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (TextUtils.equals(cloudTag.substring(i, i + 1), "1")) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning48);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(drawable);
                        spannableString.setSpan(verticalImageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
            tvGoodsSubName.setText(spannableString);

            if (mData.getProductInfo().getIsSpecialOffer() == 1) {
                ivSpecialOffer.setVisibility(View.VISIBLE);
            } else {
                ivSpecialOffer.setVisibility(View.GONE);
            }
            if (mData.getProductInfo().getIsCloseouts() == 1) {
                ivCloseouts.setVisibility(View.VISIBLE);
            } else {
                ivCloseouts.setVisibility(View.GONE);
            }

            // The limit price goes into the retail row and the take price into the main price
            // text; the retail row is shown only in the case checked below.
            tvRetailPrice.setText("¥" + CommonUtilMJF.decimal(mData.getProductInfo().getLowestPriceLimit()));
            tvPrice.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));

            // The retail row appears only when the price limit is higher than the take price and
            // the user is logged in; for example, 59.00 over 49.00 while logged in shows both.
            if (mData.getProductInfo().getLowestPriceLimit() > mData.getProductInfo().getTakePrice() && CommonUtilMJF.isLogin(mContext, false)) {
                layRetailPrice.setVisibility(View.VISIBLE);
            } else {
                layRetailPrice.setVisibility(View.GONE);
            }

            // Only one price panel is shown, picked in this order: daily flash sale when a
            // panic-buying timer exists, then an activity product that is not a tail brand, then a
            // tail-brand clearance, otherwise the plain price row. Each branch that has a timer
            // sets mToEndSecond and activitSource before starting the shared countdown.
            if (mData.getPanicBuyingTimerInfo() != null) { //每日限时秒杀
                tvDailySaleActivityPrice.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
                // The struck-through original price shows only when the activity price is below
                // the sale price; otherwise only the current price is shown.
                if (mData.getProductInfo().getActivityPrice() < mData.getProductInfo().getSalePrice()) {
                    tvDailySaleActivityOriginalPrice.setText("¥" + CommonUtilMJF.decimal(mData.getProductInfo().getSalePrice()));
                    tvDailySaleActivityOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvDailySaleActivityOriginalPrice.setVisibility(View.VISIBLE);
                } else {
                    tvDailySaleActivityOriginalPrice.setVisibility(View.GONE);
                }

                mToEndSecond = mData.getPanicBuyingTimerInfo().getToEndSecond();
                // The remaining seconds are formatted once into day-hour-minute-second text, and
                // field 0 to 3 of that text fill the four boxes; the timer handler redraws them
                // with the same calls each second.
                dailySaleActivityTvTimeDay.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 0));
                dailySaleActivityTvTimeH.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 1));
                dailySaleActivityTvTimeM.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 2));
                dailySaleActivityTvTimeS.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 3));
                activitSource = "daily_sale";
                // Drawn immediately so the boxes show the right time before the first tick;
                // setTimeCount creates the ticking timer only once, and later calls reuse it.
                setTimeCount();
                layDailySaleActivity.setVisibility(View.VISIBLE);
                layPrice.setVisibility(View.GONE);
                tvNewAmountHint.setVisibility(View.GONE);
            } else if (mData.getProductInfo().getActivityProductInfo() != null && mData.getProductInfo().getIsTailBrand() != 1) {
                tvActivityPrice.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
                if (mData.getProductInfo().getActivityPrice() < mData.getProductInfo().getSalePrice()) {
                    tvActivityOriginalPrice.setText("¥" + CommonUtilMJF.decimal(mData.getProductInfo().getSalePrice()));
                    tvActivityOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvActivityOriginalPrice.setVisibility(View.VISIBLE);
                } else {
                    tvActivityOriginalPrice.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(mData.getProductInfo().getActivityProductInfo().getDetailMainImg()).into(ivActivityPic);
                // An activity product without timer info still shows its panel and price, but its
                // countdown boxes are left untouched.
                if (mData.getProductInfo().getActivityProductInfo().getActivityTimerInfo() != null) {
                    mToEndSecond = mData.getProductInfo().getActivityProductInfo().getActivityTimerInfo().getToEndSecond();
                    activityTvTimeDay.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 0));
                    activityTvTimeH.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 1));
                    activityTvTimeM.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 2));
                    activityTvTimeS.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 3));
                    activitSource = "activity";
                    setTimeCount();
                }
                layActivity.setVisibility(View.VISIBLE);
                layPrice.setVisibility(View.GONE);
                tvNewAmountHint.setVisibility(View.GONE);
            } else if (mData.getProductInfo().getIsTailBrand() == 1) {
                // The clearance panel always shows the sale price struck through, with no
                // comparison against the activity price.
                tvClearancePrice.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
                tvClearanceOriginalPrice.setVisibility(View.VISIBLE);
                tvClearanceOriginalPrice.setText("¥" + CommonUtilMJF.decimal(mData.getProductInfo().getSalePrice()));
                tvClearanceOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (mData.getClearanceTimerInfo() != null) {
                    mToEndSecond = mData.getClearanceTimerInfo().getToEndSecond();
                    // The clearance countdown uses the hour-minute-second format with three fields
                    // and no day field, unlike the two activity panels.
                    tvTimeH.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 0));
                    tvTimeM.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 1));
                    tvTimeS.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 2));
                    activitSource = "clearance";
                    setTimeCount();
                }
                layClearance.setVisibility(View.VISIBLE);
                layPrice.setVisibility(View.GONE);
                tvNewAmountHint.setVisibility(View.GONE);
            } else {
                layClearance.setVisibility(View.GONE);
                layPrice.setVisibility(View.VISIBLE);
                tvNewAmountHint.setVisibility(View.GONE);
            }

            if (mData.getProductInfo().getIsPostFree() == 1) {
                ivFreeShipping.setVisibility(View.VISIBLE);
            } else {
                ivFreeShipping.setVisibility(View.GONE);
            }
            // The stock guide link, hidden at the start of this method, is shown only to users
            // whose stored profile marks them as first-order buyers.
            if (SPUtils.getUserInfo(mContext).getUser() != null && SPUtils.getUserInfo(mContext).getUser().getIsFirstOrder() == 1) {
                layStockGuide.setVisibility(View.VISIBLE);
            }

            mTagDatas.clear();
            // The tag list is replaced with the one CommonUtilMJF derives from the product info;
            // the tag row is shown only when that list is not empty.
            mTagDatas = CommonUtilMJF.GoodsDetailsTagChange(mContext, mData.getProductInfo());
            mTagAdapter.setNewData(mTagDatas);
            if (mTagDatas.size() > 0) {
                layTag.setVisibility(View.VISIBLE);
            } else {
                layTag.setVisibility(View.GONE);
            }

            if (mData.getProductInfo().getSpecificationsDictionary() != null) {
                mColorDatas.clear();
                List<ChooseSpecsSizeBean> sizeDatas = new ArrayList<>();
                // Spec data is built only when the "尺码" (size) entry is present and not empty; a
                // product without that entry keeps an empty mColorDatas.
                if (!TextUtils.isEmpty(mData.getProductInfo().getSpecificationsDictionary().get("尺码"))) {
                    //size
                    String[] sizeSplit = mData.getProductInfo().getSpecificationsDictionary().get("尺码").split(",");
                    if (sizeSplit != null) {
                        for (String t : sizeSplit) {
                            sizeDatas.add(new ChooseSpecsSizeBean(t));
                        }
                    }
                    //color
                    String[] split = mData.getProductInfo().getSpecificationsDictionary().get("颜色") == null ? new String[0] : mData.getProductInfo().getSpecificationsDictionary().get("颜色").split(",");
                    if (split != null) {
                        for (String t : split) {
                            List<ChooseSpecsSizeBean> datas = new ArrayList<>();
                            //判断是否有商品规格
                            for (ChooseSpecsSizeBean bean : sizeDatas) {
                                if (mData.getProductSpecList() != null) {
                                    for (GoodsSpecBean b : mData.getProductSpecList()) {
                                        if (TextUtils.equals(b.getSpecifications(), t + "," + bean.getTitle()) || TextUtils.equals(b.getSpecifications(), bean.getTitle() + "," + t)) {
                                            // Each match adds a fresh size bean with quantity 0
                                            // and no selection, so the spec dialog starts from a
                                            // clean state for each colour.
                                            ChooseSpecsSizeBean bean1 = new ChooseSpecsSizeBean();
                                            bean1.setNumber(0);
                                            bean1.setSelect(false);
                                            bean1.setStatus(bean.getStatus());
                                            bean1.setTitle(bean.getTitle());
                                            bean1.setTime(bean.getTime());
                                            bean1.setSpec(bean.getSpec());
                                            datas.add(bean1);
                                        }
                                    }
                                }
                            }

                            ChooseSpecsColorBean bean = new ChooseSpecsColorBean(t, datas);
                            mColorDatas.add(bean);
                        }
                    }
                }
            }

            tvGroupNumber.setText(CommonUtilMJF.changeGroupSaleNum(mData.getProductInfo().getGroupSaleNum()));

            // Controls follow the same live-product rule as the banners above: unaudited or
            // taken-down products get disabled, grey buttons, and live ones get enabled, coloured
            // buttons.
            if (mData.getProductInfo().getAudit() == 0 || mData.getProductInfo().getIsDown() == 1) {
                laySpecs.setEnabled(false);
                tvBuy.setEnabled(false);
                tvAddShopCart.setEnabled(false);
                tvBuy.setBackgroundResource(R.drawable.layout_gray_btn_r23s);
                tvAddShopCart.setBackgroundResource(R.drawable.layout_gray_btn_r23ss);
            } else {
                laySpecs.setEnabled(true);
                tvBuy.setEnabled(true);
                tvAddShopCart.setEnabled(true);
                tvBuy.setBackgroundResource(R.drawable.layout_orange_btn_r23s);
                tvAddShopCart.setBackgroundResource(R.drawable.layout_red_btn_r23s);
            }


            // The shop request is chained here because its callback needs the freshly loaded mData
            // to decide which buy controls to show.
            getShopDetail(mData.getProductInfo().getBrandID());

        }

        // Runs on every path past the first guard, so the goods container appears even when
        // ProductInfo is missing.
        layGoods.setVisibility(View.VISIBLE);
    }

    /**
     * 获取更多好货
     */
    private void getMoreGoodsList() {
        // Requests related goods for the current goodsId; this runs once from initData, so tapping
        // a related item does not refresh this list.
        NetWorkRequest.getGoodsPictureSearchLsit(this, goodsId, 1, new JsonCallback<BaseResult<GoodsPictureSearchBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsPictureSearchBean>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getSameList() != null) {
                        mMoreGoodsDatas.clear();
                        mMoreGoodsDatas.addAll(response.body().getData().getSameList());
                        // The first related item starts selected, and the click handler keeps
                        // exactly one item selected afterwards.
                        if (mMoreGoodsDatas.size() > 0) {
                            mMoreGoodsDatas.get(0).setSelect(true);
                        }
                        mMoreGoodsAdapter.notifyDataSetChanged();
                        layMoreGoods.setVisibility(View.VISIBLE);
                    } else {
                        // Any answer without data or without a same-goods list hides the whole
                        // related-goods block.
                        layMoreGoods.setVisibility(View.GONE);
                    }
                } else {
                    layMoreGoods.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取店铺详情
     */
    private void getShopDetail(int brandId) {
        // The shop block is hidden before the request, so a product switch or a failed request
        // never leaves the previous shop's details on screen.
        layShopDetails.setVisibility(View.GONE);
        lineShop.setVisibility(View.GONE);
        HttpParams params = new HttpParams();
        params.put("BrandId", brandId);
        params.put("IsWantAutoUpCount", 1);
        OkGo.<BaseResult<ShopDetailsBean>>post(Api.getUrlFilter("/server/Common/BrandGet"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<ShopDetailsBean>>(mContext, false) {

                    @Override
                    public void onSuccess(Response<BaseResult<ShopDetailsBean>> response) {
                        // The shop block shows the brand, so an answer without brand info leaves
                        // it hidden, as an answer without data does.
                        if (response.body().getData() != null && response.body().getData().getProductBrandInfo() != null) {
                            layShopDetails.setVisibility(View.VISIBLE);
                            lineShop.setVisibility(View.VISIBLE);
                            mShopData = response.body().getData();
                            // Power brands get gold styling and the power-brand image in place of
                            // the hot-sale image set earlier; other shops get the plain red and
                            // white styling.
                            if (mShopData.getProductBrandInfo().getIsPowerBrand() == 1) {
                                tvDetailsShops.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                                tvDetailsShops.setBackgroundResource(R.drawable.layout_yellow_circular_hollow_btnss);
                                layShopDetailsBg.setBackgroundResource(R.mipmap.bg_goods_details_shop_top_gold);
                                Glide.with(mContext).load(mShopData.getProductBrandInfo().getPowerBrandImg()).into(ivShopImg);
                            } else {
                                tvDetailsShops.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                tvDetailsShops.setBackgroundResource(R.drawable.layout_red_circular_hollow_btnss);
                                layShopDetailsBg.setBackgroundResource(R.mipmap.bg_goods_details_shop_top);
                            }
                            tvShopName.setText(CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getName()));

                            // Shop age is the year difference between the check-in timestamp and
                            // now, both in "yyyy-MM-dd HH:mm:ss", with "年店" appended; for example,
                            // a check-in three years ago reads "3年店".
                            tvShopYears.setText(XDateUtils.getTimeDeviationYear(XDateUtils.timeStamp(mShopData.getProductBrandInfo().getCheckInDate(), "yyyy-MM-dd HH:mm:ss"), XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");
                            Glide.with(mContext).load(mShopData.getProductBrandInfo().getTheShopIcon()).into(ivTag);
                            // The scores are wrapped in HTML font tags so only the number is
                            // coloured; an empty score shows as an empty coloured part.
                            tvQuality.setText(Html.fromHtml("商品质量 <font color='#FF3D33'>" + CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getQualityScore()) + "</font>"));
                            tvSpeed.setText(Html.fromHtml("配货速度 <font color='#0CBBB8'>" + CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getDeliveryScore()) + "</font>"));
                            tvQualityOvertop.setText("高于同行" + CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getQualityAbovePercent()) + "%");
                            tvSpeedOvertop.setText("高于同行" + CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getDeliveryAbovePercent()) + "%");
                            // The tag list is cleared before refilling so tags from a previously
                            // loaded shop do not pile up.
                            mShopTagDatas.clear();
                            if (mShopData.getProductBrandInfo().getBrandScoreFlags() != null) {
                                mRecyclerViewShopTag.setVisibility(View.VISIBLE);
                                mShopTagDatas.addAll(mShopData.getProductBrandInfo().getBrandScoreFlags());
                            }
                            mShopTagAdapter.notifyDataSetChanged();
                            // The phone entry is shown when either the main number or the
                            // extension is non-empty, and hidden when both are empty or no phone
                            // info came back.
                            if (mShopData.getPhone400Info() != null) {
                                if (TextUtils.isEmpty(mShopData.getPhone400Info().getMainNum()) && TextUtils.isEmpty(mShopData.getPhone400Info().getExtensionNum())) {
                                    tvPhone.setVisibility(View.GONE);
                                } else {
                                    tvPhone.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tvPhone.setVisibility(View.GONE);
                            }
                            // Only the first stall is shown; its navigation state decides whether
                            // the address tag icon appears.
                            if (mShopData.getBrandRefStallList() != null && mShopData.getBrandRefStallList().size() > 0) {
                                tvAddress.setText(CommonUtilMJF.stringEmpty(mShopData.getBrandRefStallList().get(0).getMallCnName()));
                                if (mShopData.getBrandRefStallList().get(0).getNavigationState() == 1) {
                                    ivAddressTag.setVisibility(View.VISIBLE);
                                } else {
                                    ivAddressTag.setVisibility(View.GONE);
                                }
                            }

                            // The substitute icon uses its active image only when a main number
                            // exists, because the substitute tap dials that number.
                            if (mShopData.getPhone400Info() != null) {
                                if (!TextUtils.isEmpty(mShopData.getPhone400Info().getMainNum())) {
                                    ivSubstitute.setImageResource(R.mipmap.icon_goods_substitute_a);
                                } else {
                                    ivSubstitute.setImageResource(R.mipmap.icon_goods_substitute);
                                }
                            } else {
                                ivSubstitute.setImageResource(R.mipmap.icon_goods_substitute);
                            }

                            // Shops marked IsNotDropShipping show only the substitute (call)
                            // block, and buy, cart and the buy bar are hidden.
                            if (mShopData.getProductBrandInfo().getIsNotDropShipping() == 1) {
                                laySubstitute.setVisibility(View.VISIBLE);
                                tvBuy.setVisibility(View.GONE);
                                layBuy.setVisibility(View.GONE);
                                tvAddShopCart.setVisibility(View.GONE);
                            } else {
                                laySubstitute.setVisibility(View.GONE);
                                tvBuy.setVisibility(View.VISIBLE);
                                layBuy.setVisibility(View.VISIBLE);
                                tvAddShopCart.setVisibility(View.VISIBLE);

                                // For a live product, a gift with free postage drops the cart
                                // button and gives the buy button a red rounded background with a
                                // 10 dp right margin. Any other live product shows the cart button
                                // and resets the margin to 0.
                                if (mData.getProductInfo().getAudit() != 0 && mData.getProductInfo().getIsDown() != 1) {
                                    if (mData.getProductInfo().getIsGift() == 1 && mData.getProductInfo().getIsPostFree() == 1) {
                                        tvAddShopCart.setVisibility(View.GONE);
                                        tvBuy.setBackgroundResource(R.drawable.layout_red_circular_btn);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvBuy.getLayoutParams();
                                        layoutParams.rightMargin = CommonUtilMJF.dip2px(mContext, 10);
                                        tvBuy.setLayoutParams(layoutParams);
                                    } else {
                                        tvAddShopCart.setVisibility(View.VISIBLE);
                                        tvBuy.setBackgroundResource(R.drawable.layout_orange_btn_r23s);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvBuy.getLayoutParams();
                                        layoutParams.rightMargin = CommonUtilMJF.dip2px(mContext, 0);
                                        tvBuy.setLayoutParams(layoutParams);
                                    }
                                }
                            }

                            // The gold-brand tag wins over the power-brand tag when both flags are
                            // set; neither flag hides the tag row.
                            if (mShopData.getProductBrandInfo().getIsGoldBrand() == 1) {
                                ivStrengthShop.setImageResource(R.mipmap.icon_goods_detalis_strength_shop_tag1);
                                layStrengthShop.setVisibility(View.VISIBLE);
                            } else if (mShopData.getProductBrandInfo().getIsPowerBrand() == 1) {
                                ivStrengthShop.setImageResource(R.mipmap.icon_goods_detalis_strength_shop_tag);
                                layStrengthShop.setVisibility(View.VISIBLE);
                            } else {
                                layStrengthShop.setVisibility(View.GONE);
                            }

                            // The sold-out state is applied last, inside the shop answer, so it
                            // overrides the banners and the controls enabled in setDetailView. It
                            // only takes effect when this shop request returns brand info.
                            if (mData != null) {
                                if (mData.getProductInfo().getIsSellOut() == 1) { //商品是否已售罄
                                    laySale.setVisibility(View.VISIBLE);

                                    layWatermark.setVisibility(View.GONE);
                                    layLower.setVisibility(View.GONE);

                                    tvSaleContent.setBackgroundResource(R.drawable.bg_goods_details_sell_out_shelf);
                                    tvSaleContent.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                                    tvSaleContent.setText("宝贝已经抢光啦，下次早点来哦~");
                                    laySellOut.setVisibility(View.VISIBLE);
                                    laySubstitute.setVisibility(View.GONE);
                                    layBuy.setVisibility(View.GONE);
                                    //设置规格不可点击
                                    laySpecs.setEnabled(false);
                                    tvBuy.setEnabled(false);
                                    tvAddShopCart.setEnabled(false);
                                } else {
                                    laySellOut.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Sends a scoring event only for logged-in users; the callback only logs success, and callers
     * pass bare numbers for source and event.
     */
    public void postUserScoring(String productId, int source, int event) {
        if (CommonUtilMJF.isLogin(mContext, false)) {
            NetWorkRequest.postUserScoring(this, productId, source, event, new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
                @Override
                public void onSuccess(Response<BaseResult<Boolean>> response) {
                    XLog.d(XLog.LOG_TAG, "用户记分成功");
                }
            });
        }
    }

    /**
     * Draws the collection icon from isCollection: 1 shows the active image, and any other value
     * shows the plain one.
     */
    private void collectionStateHandle() {

        if (isCollection == 1) {
            ivCollection.setImageResource(R.mipmap.icon_goods_details_collection_a);
        } else {
            ivCollection.setImageResource(R.mipmap.icon_goods_details_collection);
        }
    }


    /**
     * 重置
     */
    private void reset() {
        // Clears every tab's selection; callers then select one entry and notify the adapter
        // themselves.
        int size = mTitleAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            mTitleAdapter.getData().get(i).setSelect(false);
        }
    }

    private boolean isVisible(View view) {
        return view.getLocalVisibleRect(new Rect());
    }

    /**
     * Returns true while the view's top edge on screen is still below mHeightDeviation pixels,
     * that is, while it has not yet scrolled up past that line.
     */
    private boolean isOverstep(View view) {
        int y = getViewY(view);
        return y > mHeightDeviation;
    }

    private int getViewY(View view) {
        int[] location = new int[2];
        // getLocationOnScreen fills x then y, so index 1 is the top edge in screen coordinates,
        // including the status bar area.
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Scrolls so that a point at screen-y distance moves to the scroll view's top edge. The scroll
     * view's own screen top is read once and cached in nestedScrollViewTop, because it does not
     * move.
     */
    public void scrollByDistance(int distance) {
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }
        // For example, a target at screen y 900 with the scroll view top at 200 scrolls by 700 px;
        // a negative result scrolls upward.
        int y = distance - nestedScrollViewTop;
        scrollView.fling(y);
        scrollView.smoothScrollBy(0, y);
    }

    /**
     * Screen-y of the scroll view's top; 0 means not yet measured, and it is filled on the first
     * scrollByDistance call.
     */
    private int nestedScrollViewTop;


    /**
     * 选择规格
     */
    public void showSpecsDialog() {
        // Does nothing before the product has loaded, because the dialog needs the product and the
        // spec lists built from it.
        if (mData == null) {
            return;
        }

        if (CommonUtilMJF.isLogin(mContext)) {
            // The dialog gets the current colour and size lists and the coupon list; login is
            // checked first and may stop the dialog from opening.
            ChooseSpecsDialog specsDialog = new ChooseSpecsDialog(mContext, mData, mColorDatas, mCouponDatas);
            specsDialog.show();
            specsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // When the dialog closes, the colour lists are taken from the dialog, and
                    // every size with a quantity above 0 is listed as "colour/size" joined by "；".
                    mColorDatas = specsDialog.getColorDatas();
                    String name = "";
                    for (ChooseSpecsColorBean bean : mColorDatas) {
                        for (ChooseSpecsSizeBean b : bean.getSizeDatas()) {
                            if (b.getNumber() > 0) {
                                name += bean.getTitle() + "/" + b.getTitle() + "；";
                            }
                        }
                    }

                    // Drops the trailing separator, so "Red/S；Red/M；" becomes "Red/S；Red/M"; when
                    // nothing was picked the text stays empty.
                    if (name.length() > 0) {
                        name = name.substring(0, name.length() - 1);
                    }
                    tvSpecs.setText(name);
                }
            });
        }
    }

    /**
     * 设置倒计时
     */
    private void setTimeCount() {
        // Both the timer and its handler are created only once for the activity. Later products
        // reuse them by changing mToEndSecond and activitSource, so the countdown never runs twice
        // in parallel.
        if (taskTimeCount == null && mHandlerTimeCount == null) {
            taskTimeCount = new TimeCountTask(1000, new TimerTask() {
                @Override
                public void run() {
                    // The timer task only posts message 2 to the handler, so all view updates run
                    // in handleMessage on the thread the handler was created on.
                    if (mHandlerTimeCount != null) {
                        mHandlerTimeCount.sendEmptyMessage(2);
                    }
                }
            });

            mHandlerTimeCount = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 2:
                            // Once the count reaches 0 the boxes stop changing, but the timer
                            // keeps ticking until released. The value is clamped so it never goes
                            // negative: 1 becomes 0, and 0 is left alone.
                            if (mToEndSecond > 0) {
                                if (mToEndSecond - 1 <= 0) {
                                    mToEndSecond = 0;
                                } else {
                                    mToEndSecond--;
                                }
                                //清仓换季
                                if (activitSource.equals("clearance")) {
                                    tvTimeH.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 0));
                                    tvTimeM.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 1));
                                    tvTimeS.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 2));
                                } else if (activitSource.equals("activity")) {//限时购
                                    activityTvTimeDay.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 0));
                                    activityTvTimeH.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 1));
                                    activityTvTimeM.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 2));
                                    activityTvTimeS.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 3));
                                } else if (activitSource.equals("daily_sale")) {//每日限时秒杀
                                    dailySaleActivityTvTimeDay.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 0));
                                    dailySaleActivityTvTimeH.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 1));
                                    dailySaleActivityTvTimeM.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 2));
                                    dailySaleActivityTvTimeS.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 3));
                                }
                            }
                            break;
                    }
                }
            };
            taskTimeCount.start();
        }
    }

    public void releaseTimerTimeCount() {
        // Stops the ticking and drops any pending tick messages so no redraw runs after the
        // activity is torn down; nothing happens if setTimeCount never started the timer.
        if (taskTimeCount != null && mHandlerTimeCount != null) {
            taskTimeCount.stop();
            mHandlerTimeCount.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 消息轮播
     */
    private void setTimeCountTips() {
        if (taskTimeCountTips == null && mHandlerTimeCountTips == null) {
            taskTimeCountTips = new TimeCountTask(5000, new TimerTask() {
                @Override
                public void run() {
                    if (mHandlerTimeCountTips != null) {
                        mHandlerTimeCountTips.sendEmptyMessage(3);
                    }
                }
            });

            mHandlerTimeCountTips = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 3:
                            if (tipsCount + 1 > mTipsOldDatas.size()) {
                                tipsCount = 0;
                            }
                            mTipsAdapter.addData(mTipsOldDatas.get(tipsCount));
                            tipsCount++;

                            View view = layoutManagerTips.findViewByPosition(0);
                            if (view != null) {

                                animationTips = new AlphaAnimation(1, 0);
                                animationTips.setFillAfter(true);
                                animationTips.setDuration(1000);
                                view.setAnimation(animationTips);
                            }
                            if (mHandlerTimeCountTips != null) {
                                mHandlerTimeCountTips.sendEmptyMessageDelayed(4, 1500);
                            }
                            break;
                        case 4:
                            if (mTipsAdapter.getData().size() > 1) {
                                mTipsAdapter.getData().remove(0);
                                mTipsAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            };
            taskTimeCountTips.start();
        }
    }

    public void releaseTimerTimeCountTips() {
        // Stops the tip timer and drops its queued messages; does nothing if the tip timer was
        // never started.
        if (taskTimeCountTips != null && mHandlerTimeCountTips != null) {
            taskTimeCountTips.stop();
            mHandlerTimeCountTips.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 快捷导航跳转
     *
     * @param type
     * @param value
     */
    public void quickNavigationJump(String type, String value) {
        // "WeChatShare" opens the share dialog only once product info has loaded, "Upload" opens
        // the quick-upload dialog after a login check, and any other type is handed to
        // CommonUtilMJF.activityJump with its value.
        if (TextUtils.equals("WeChatShare", type)) {
            if (mData != null && mData.getProductInfo() != null) {
                new GoodsShareDialog(mContext, goodsId, false).show();
            }

        } else if (TextUtils.equals("Upload", type)) {
            if (CommonUtilMJF.isLogin(mContext)) {
                new QuickUploadDialog(mContext, goodsId).show();
            }
        } else {
            CommonUtilMJF.activityJump(mContext, type, value,false);
        }
    }

    /**
     * EventBus 消息处理：图片滑动处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsDetailsMsgBean bean) {
        if (bean == null) {
            return;
        }
        // Only type 3 is handled; it moves the pager to the image index carried in the event, and
        // every other type is ignored.
        switch (bean.getType()) {
            case 3:
                //商品详情图
                if (mData != null) {
                    if (mData.getProductVideo() != null) {
                        viewPager.setCurrentItem(bean.getValue() + 1);//往后+1：视频
                    } else {
                        viewPager.setCurrentItem(bean.getValue());
                    }
                }
                break;
        }
    }

    /**
     * EventBus 消息处理：用户登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean bean) {
        if (bean == null) {
            return;
        }
        // A login event with a type other than 0 reloads the detail, so login-dependent parts such
        // as the retail price row and the first-order guide are drawn again.
        if (bean.getType() != 0) {
            getGoodsDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean bean) {
        if (bean == null) {
            return;
        }
        // Binding events follow the same rule as login events: any type other than 0 reloads the
        // product detail.
        if (bean.getType() != 0) {
            getGoodsDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears rich-text state and unregisters from EventBus before stopping both timers, so no
        // event or tick can reach this activity after it is destroyed.
        RichText.clear(this);
        EventBus.getDefault().unregister(this);
        releaseTimerTimeCount();
        releaseTimerTimeCountTips();
    }

    @OnClick({R.id.iv_back, R.id.tv_upload, R.id.iv_picture_download, R.id.iv_more, R.id.iv_collection, R.id.lay_shop_cart,
            R.id.tv_details_shop, R.id.lay_substitute, R.id.lay_coupon, R.id.iv_top, R.id.tv_service, R.id.tv_phone, R.id.tv_goods_name,
            R.id.tv_goods_sub_name, R.id.lay_explain, R.id.lay_ranking, R.id.iv_cut_video, R.id.iv_cut_image, R.id.lay_stock_guide,
            R.id.lay_specs, R.id.tv_details_shops, R.id.lay_tag, R.id.tv_add_shop_cart, R.id.tv_buy, R.id.lay_suspension,
            R.id.lay_add_address, R.id.lay_shop_details})
    public void onViewClicked(View view) {
        // One fast-click guard covers every id in the list, so rapid taps cannot open a dialog or
        // screen twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_upload:
                if (CommonUtilMJF.isLogin(mContext)) {
                    new QuickUploadDialog(mContext, goodsId).show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_picture_download:
                // The download screen receives the same product id under the "id" extra.
                startActivity(new Intent(mContext, PictureDownloadActivity.class).putExtra("id", goodsId));
                break;
            case R.id.iv_collection:
                if (CommonUtilMJF.isLogin(mContext)) {
                    // Collecting needs a login; the toggle and icon update happen in the request
                    // callback, not here.
                    getCollection();
                }
                break;
            case R.id.iv_more:
                if (mNavigationData != null && mHotData != null) {
                    new QuickNavigationDialog(mContext, mNavigationData, mHotData).setOnCallBackListener(new QuickNavigationDialog.CallBack() {
                        @Override
                        public void onCallBack(String type, String value) {
                            quickNavigationJump(type, value);
                        }
                    }).show();
                }
                break;
            case R.id.iv_cut_video:
                // Jumps to pager page 0 for the video and page 1 for the first image when the
                // video is page 0.
                viewPager.setCurrentItem(0);
                break;
            case R.id.iv_cut_image:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_details_shop:
                // Both shop links open the shop screen with the brand's Bid, and do nothing until
                // shop details have loaded.
                if (mShopData != null && mShopData.getProductBrandInfo() != null) {
                    startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", mShopData.getProductBrandInfo().getBid()));
                }
                break;
            case R.id.tv_details_shops:
                if (mShopData != null && mShopData.getProductBrandInfo() != null) {
                    startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", mShopData.getProductBrandInfo().getBid()));
                }
                break;
            // Copies the plain title text to the clipboard and shows a success toast.
            case R.id.tv_goods_name: {

                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", tvGoodsName.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                if (cm.hasPrimaryClip()) {
                    cm.getPrimaryClip().getItemAt(0).getText();
                }
                XToast.toast(mContext, "复制成功");

                break;
            }
            // The sub-title is copied as plain text, so an icon placeholder appears as its digit;
            // for example, "0abc" with the lightning span is copied as "0abc".
            case R.id.tv_goods_sub_name: {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", tvGoodsSubName.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                if (cm.hasPrimaryClip()) {
                    cm.getPrimaryClip().getItemAt(0).getText();
                }
                XToast.toast(mContext, "复制成功");
                break;
            }
            case R.id.lay_shop_cart:
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
            case R.id.tv_service:
                if (CommonUtilMJF.isLogin(mContext)) {
                    WXShareUtil.consultService();
                }
                break;
            case R.id.tv_phone:
                // Dials the main number, adding ",extension" when an extension exists; the comma
                // makes the dialer pause before sending the extension. For example, main M and
                // extension E become "M,E".
                if (mShopData != null && mShopData.getProductBrandInfo() != null && mShopData.getPhone400Info() != null) {
                    if (!TextUtils.isEmpty(mShopData.getPhone400Info().getExtensionNum())) {
                        CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(mShopData.getPhone400Info().getMainNum()) + "," + CommonUtilMJF.stringEmpty(mShopData.getPhone400Info().getExtensionNum()));
                    } else {
                        CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(mShopData.getPhone400Info().getMainNum()));
                    }
                }
                break;
            case R.id.lay_substitute:
                // The substitute block dials exactly like the phone entry.
                if (mShopData != null && mShopData.getProductBrandInfo() != null && mShopData.getPhone400Info() != null) {
                    if (!TextUtils.isEmpty(mShopData.getPhone400Info().getExtensionNum())) {
                        CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(mShopData.getPhone400Info().getMainNum()) + "," + CommonUtilMJF.stringEmpty(mShopData.getPhone400Info().getExtensionNum()));
                    } else {
                        CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(mShopData.getPhone400Info().getMainNum()));
                    }
                }
                break;
            case R.id.lay_ranking:
                if (mOtherData != null) {
                    startActivity(new Intent(mContext, GoodsRankingActivity.class).putExtra("topCid", mOtherData.getTopCid())
                            .putExtra("cid", mOtherData.getCid())
                            .putExtra("title", mOtherData.getRankTitle()));
                    Constant.TRANSITION_VARIABLE_VALUE = "商品详情页榜单";
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
                }
                break;
            case R.id.lay_explain:
                if (mData != null && mData.getProductInfo() != null) {
                    // Opens the parameter dialog with the product info and its props JSON, once
                    // product info has loaded.
                    new GoodsParameterDialog(mContext, mData.getProductInfo(), mData.getProductPropsJson()).show();
                }
                break;
            case R.id.iv_top:
                //跳转至头部
                scrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.tv_add_shop_cart:
                // On this screen, buy, add-to-cart and spec taps all open the privacy agreement
                // dialog instead of a cart, order or spec flow.
                new AgreePrivacyDialog(mContext).show();
                break;
            case R.id.tv_buy:
                new AgreePrivacyDialog(mContext).show();
                break;
            case R.id.lay_suspension:
                CommonUtilMJF.isLogin(mContext);
                break;
            case R.id.lay_stock_guide:
                // Opens the stock guide page in the in-app web view, with the URL built through
                // Api.getUrlFilter.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "拿货必看")
                        .putExtra("url", Api.getUrlFilter("#/stockGuide")));
                break;
            case R.id.lay_specs:
                //规格
                new AgreePrivacyDialog(mContext).show();
                break;
            case R.id.lay_add_address: {
                if (mShopData != null && mShopData.getBrandRefStallList() != null && mShopData.getBrandRefStallList().size() > 0) {
                    mShopData.getBrandRefStallList().get(0).getNavigationState();
                }
                break;
            }
            case R.id.lay_tag:

                // The coupon dialog opens only when the coupon list is non-empty and the user
                // passes the login check; the tag row and the coupon row behave the same.
                if (mCouponDatas.size() > 0) {
                    if (CommonUtilMJF.isLogin(mContext)) {
                        new GoodsDetailsReceiveCouponDialog(mContext, mCouponDatas).show();
                    }
                }

                break;
            case R.id.lay_coupon:
                if (mCouponDatas.size() > 0) {
                    if (CommonUtilMJF.isLogin(mContext)) {
                        new GoodsDetailsReceiveCouponDialog(mContext, mCouponDatas).show();
                    }
                }
                break;
        }
    }


}
