/*
 * Shows one product's detail screen. initView reads the product id from the Intent into goodsId.
 * getGoodsDetail then fetches the product, paints it through setDetailView and starts the
 * follow-up requests: other info, shop, shop hot goods, coupon pick info, browse log,
 * recommendations and, on the first load only, the list of sibling variants and each variant's
 * full detail. goodsId and mData are shared state read by many of these callbacks, and a variant
 * switch from the list or the spec dialog rewrites goodsId before reloading. Scroll position
 * drives the two title tabs, and main-thread handlers drive the promotion countdown, the rotating
 * tip rows and a delayed scoring post. EventBus subscriptions registered in onCreate and removed
 * in onDestroy switch pages and reload after a login.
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
import com.cyvirex.selltogether.adapter.GoodsDetailsHotGoodsAdapter;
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
import com.cyvirex.selltogether.bean.GoodsCollectionStateBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.GoodsDetailsMsgBean;
import com.cyvirex.selltogether.bean.GoodsOtherInfoBean;
import com.cyvirex.selltogether.bean.GoodsPictureSearchBean;
import com.cyvirex.selltogether.bean.GoodsSpecBean;
import com.cyvirex.selltogether.bean.GoodsVideoMsgBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.PickCouponInfoBean;
import com.cyvirex.selltogether.bean.QuickNavigationBean;
import com.cyvirex.selltogether.bean.ShopDetailsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.GoodsChooseSpecsDialog;
import com.cyvirex.selltogether.dialog.GoodsDetailsReceiveCouponDialog;
import com.cyvirex.selltogether.dialog.GoodsParameterDialog;
import com.cyvirex.selltogether.dialog.GoodsPosterSetDialog;
import com.cyvirex.selltogether.dialog.GoodsShareDialog;
import com.cyvirex.selltogether.dialog.QuickNavigationDialog;
import com.cyvirex.selltogether.dialog.QuickUploadDialog;
import com.cyvirex.selltogether.fragment.GoodsDetailsRecommendGoodsFragment;
import com.cyvirex.selltogether.fragment.GoodsImageFragment;
import com.cyvirex.selltogether.fragment.GoodsVideoFragment;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_goods)
    LinearLayout layGoods;
    @BindView(R.id.lay_skeleton)
    LinearLayout laySkeleton;
    @BindView(R.id.recycler_view_title)
    RecyclerView mRecyclerViewTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.lay_content)
    LinearLayout layContent;
    //顶部商品
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_img_index)
    TextView tvImgIndex;
    @BindView(R.id.iv_cut_video)
    ImageView ivCutVideo;
    @BindView(R.id.iv_cut_image)
    ImageView ivCutImage;
    TextView tvBabyOnSale;
    @BindView(R.id.lay_watermark)
    LinearLayout layWatermark;
    @BindView(R.id.tv_watermark_content)
    TextView tvWatermarkContent;
    //商品
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_sub_name)
    TextView tvGoodsSubName;
    @BindView(R.id.iv_strength_shop)
    ImageView ivStrengthShop;
    @BindView(R.id.lay_strength_shop)
    LinearLayout layStrengthShop;
    @BindView(R.id.iv_special_offer)
    ImageView ivSpecialOffer;
    @BindView(R.id.iv_closeouts)
    ImageView ivCloseouts;
    @BindView(R.id.tv_group_number)
    TextView tvGroupNumber;
    @BindView(R.id.iv_free_shipping)
    ImageView ivFreeShipping;
    @BindView(R.id.lay_sale)
    LinearLayout laySale;
    @BindView(R.id.tv_sale_content)
    TextView tvSaleContent;
    @BindView(R.id.lay_specs)
    LinearLayout laySpecs;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    //活动模块布局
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
    @BindView(R.id.tv_daily_sale_activity_original_price)
    TextView tvDailySaleActivityOriginalPrice;
    @BindView(R.id.tv_daily_sale_activity_price)
    TextView tvDailySaleActivityPrice;
    @BindView(R.id.lay_activity)
    FrameLayout layActivity;
    @BindView(R.id.iv_activity_pic)
    ImageView ivActivityPic;
    @BindView(R.id.tv_activity_original_price)
    TextView tvActivityOriginalPrice;
    @BindView(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @BindView(R.id.iv_activity_tag)
    ImageView ivActivityTag;
    @BindView(R.id.activity_tv_time_day)
    TextView activityTvTimeDay;
    @BindView(R.id.activity_tv_time_day_word)
    TextView activityTvTimeDayWord;
    @BindView(R.id.activity_tv_time_h)
    TextView activityTvTimeH;
    @BindView(R.id.activity_tv_time_m)
    TextView activityTvTimeM;
    @BindView(R.id.activity_tv_time_s)
    TextView activityTvTimeS;
    @BindView(R.id.lay_clearance)
    FrameLayout layClearance;
    @BindView(R.id.tv_clearance_price)
    TextView tvClearancePrice;
    @BindView(R.id.tv_clearance_original_price)
    TextView tvClearanceOriginalPrice;
    @BindView(R.id.tv_time_h)
    TextView tvTimeH;
    @BindView(R.id.tv_time_m)
    TextView tvTimeM;
    @BindView(R.id.tv_time_s)
    TextView tvTimeS;
    //价格
    @BindView(R.id.lay_retail_price)
    LinearLayout layRetailPrice;
    @BindView(R.id.tv_retail_price)
    TextView tvRetailPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_vip_hint)
    TextView tvVipHint;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.lay_stock_guide)
    LinearLayout layStockGuide;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.tv_new_amount_hint)
    TextView tvNewAmountHint;

    @BindView(R.id.recycler_view_tag)
    RecyclerView mRecyclerViewTag;
    @BindView(R.id.recycler_view_tips)
    RecyclerView mRecyclerVieTips;
    @BindView(R.id.coupon_num_tv)
    TextView coupon_num_tv;
    @BindView(R.id.lay_coupon)
    LinearLayout layCoupon;
    @BindView(R.id.get_coupon_tag_tv)
    TextView tvGetCouponTag;
    @BindView(R.id.tv_coupon_tag)
    TextView tvCouponTag;

    @BindView(R.id.recycler_view_coupon_pick)
    RecyclerView mRecyclerVieCoupon;
    @BindView(R.id.recycler_view_more_goods)
    RecyclerView mRecyclerVieMoreGoods;
    @BindView(R.id.lay_more_goods)
    LinearLayout layMoreGoods;

    //店铺
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_years)
    TextView tvShopYears;
    @BindView(R.id.tv_details_shops)
    TextView tvDetailsShops;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_quality_overtop)
    TextView tvQualityOvertop;
    @BindView(R.id.tv_speed_overtop)
    TextView tvSpeedOvertop;
    @BindView(R.id.recycler_view_shop_tag)
    RecyclerView mRecyclerViewShopTag;
    @BindView(R.id.lay_shop_details)
    RelativeLayout layShopDetails;
    @BindView(R.id.lay_shop_details_bg)
    LinearLayout layShopDetailsBg;
    @BindView(R.id.line_shop)
    View lineShop;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address_tag)
    ImageView ivAddressTag;
    @BindView(R.id.lay_lower)
    LinearLayout layLower;
    @BindView(R.id.tv_lower_content)
    TextView tvLowerContent;
    @BindView(R.id.iv_substitute)
    ImageView ivSubstitute;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.lay_substitute)
    LinearLayout laySubstitute;

    @BindView(R.id.line_ranking)
    View lineRanking;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.lay_ranking)
    LinearLayout layRanking;
    @BindView(R.id.tv_content)
    TextView tvContent;
    //底部
    @BindView(R.id.tv_add_shop_cart)
    TextView tvAddShopCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.lay_buy)
    LinearLayout layBuy;
    @BindView(R.id.tv_shop_cart_count)
    TextView tvShopCartCount;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.lay_sell_out)
    LinearLayout laySellOut;
    @BindView(R.id.tv_sell_out)
    TextView tvSellOut;
    @BindView(R.id.lay_suspension)
    LinearLayout laySuspension;
    @BindView(R.id.recycler_view_hot_goods)
    RecyclerView mRecyclerViewHotGoods;
    @BindView(R.id.lay_hot_goods)
    LinearLayout layHotGoods;
    @BindView(R.id.lay_up_new)
    RelativeLayout layUpNew;
    @BindView(R.id.tv_up_new)
    TextView tvUpNew;

    @BindView(R.id.recycler_view_goods_recommend_tag)
    RecyclerView mRecyclerViewGoodsRecommendTag;
    @BindView(R.id.lay_goods_top)
    LinearLayout layGoodsTop;
    @BindView(R.id.lay_goods_recommend_top)
    LinearLayout layGoodsRecommendTop;
    @BindView(R.id.view_pager_goods_recommend_top)
    ViewPager mViewPagerGoodsRecommendTop;

    @BindView(R.id.lay_tag)
    LinearLayout layTag;

    @BindView(R.id.iv_buyer_zone)
    ImageView ivBuyerZone;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.v_symbol)
    View vSymbol;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.lay_title)
    LinearLayout layTitle;

    /**
     * Last product detail received from the server. It is null until the first answer, so click
     * handlers and dialogs check it before use. It is replaced on every reload, including variant
     * switches.
     */
    private GoodsDetailBean mData;      //商品详情
    /**
     * Ranking and tip data from getGoodsOtherInfo. The ranking click reads its ids and title.
     */
    private GoodsOtherInfoBean mOtherData;  //商品其他信息
    /**
     * Shop answer from getShopDetail. It is kept only when brand info is present, and the shop,
     * phone and stall clicks read it.
     */
    private ShopDetailsBean mShopData;  //店铺详情
    private GoodsDetailsTitleAdapter mTitleAdapter;       //标题适配器
    private List<HomeTitleBean> mTitleDatas = new ArrayList<>();    //标题
    /**
     * Pages of the top ViewPager. When the product has a video, the video fragment is entry 0 and
     * the album images follow it, so page indexes shift by one.
     */
    private List<Fragment> fragments = new ArrayList<>(); //商品详情图片或视频碎片
    private GoodsDetailsCouponTagAdapter couponTagAdapter; //券标签适配器
    private IndexFragmentAdapter adapter;//图片或视频适配器
    /**
     * Product currently shown. It defaults to 0 when the Intent has no "id" extra. Every variant
     * switch overwrites it before the reload calls, which all read it.
     */
    private int goodsId = 0;    //商品id
    private int mScrollY = 0;
    /**
     * Screen-y threshold in pixels used by isOverstep. While the content block's top is below this
     * value, the Goods tab counts as current. onCreate raises it to 250 on notch screens.
     */
    private int mHeightDeviation = 150;
    /**
     * Set to false while a title-tap smooth scroll runs, so the scroll listener does not fight the
     * tab the user picked. It is restored 500 ms after the tap.
     */
    private boolean isHandleEvents = true;
    private boolean hasNotchInScreen = true;
    private List<ChooseSpecsColorBean> mColorDatas = new ArrayList<>();  //颜色集合
    private GoodsChooseSpecsDialog mSpecsDialog;    //选择规格对话框
    /**
     * Remaining seconds of whichever promotion is shown. setDetailView seeds it, and the
     * one-second handler from setTimeCount counts it down to 0.
     */
    private long mToEndSecond;   //剩余秒数
    private Handler mHandlerTimeCount;
    private TimeCountTask taskTimeCount;
    private ArrayList<CouponBean> mCouponDatas = new ArrayList<>();   //券集合
    private GoodsDetailsMoreGoodsAdapter mMoreGoodsAdapter;
    private int mHistoryCount = 0;  //浏览数量
    /**
     * Favourite flag where 1 means favourited and any other value means not. collectionStateHandle
     * turns it into the heart icon.
     */
    private int isCollection = 0;   //是否收藏
    private GoodsDetailsShopTagAdapter mShopTagAdapter;
    private List<GoodsBean> mMoreGoodsDatas = new ArrayList<>();    //更多商品
    /**
     * Full details of every variant in the variant list. getGoodsDetails appends to it in arrival
     * order and then reorders it to the list order. The spec dialog is built on this list.
     */
    private List<GoodsDetailBean> mGoodsDatas = new ArrayList<>();    //更多商品详情
    /**
     * Counts variant detail answers that carried data. The list is finalised and the dialog
     * created only when this equals the variant count.
     */
    private int mGoodsDetailsCount = 0; //商品数量标识
    private List<String> mShopTagDatas = new ArrayList<>();
    private GoodsDetailsListTagAdapter mTagAdapter;
    private List<BannerBean> mNavigationData = new ArrayList<>();
    private List<BannerBean> mHotData = new ArrayList<>();
    private List<String> mTagDatas = new ArrayList<>();
    private int msgCount = 0;
    /**
     * Chooses which timer views the countdown handler redraws: "clearance", "activity" or
     * "daily_sale". It is empty when no promotion timer runs.
     */
    private String activitSource = "";
    /**
     * Guards the one-time "details tab" scoring post per product. initScoring re-arms it.
     */
    private boolean isCanTriggerGoodsDetailBrowseImgs = true;   //是否可触发 查看详情图片埋点日志事件
    private boolean isCanTriggerGoodsDetailRecommendGoodsBrowse = true;   //是否可触发 查看图片推荐商品埋点日志事件
    private boolean isBrowseTenSeconds = false;

    /**
     * Set once the last top page was reached, so scoring place 3 is posted only once per product
     * until initScoring resets it.
     */
    private boolean isScrollLastImg = false;
    /**
     * Holds the delayed ten-second scoring post. initScoring cancels it before re-posting, and
     * onDestroy clears it.
     */
    private Handler handlerScoring = new Handler();
    private IndexFragmentAdapter mRecommendGoodsAdapter;
    private List<Fragment> mRecommendGoodsFragments = new ArrayList<>();
    private GoodsDetailsRecommendGoodsTagAdapter mRecommendGoodsTagAdapter;
    private List<CurrencyScreenBean> mRecommendGoodsTagDatas = new ArrayList<>();
    private TimeCountTask taskTimeCountTips;
    private Handler mHandlerTimeCountTips;
    /**
     * Screen y of the scroll view, cached on the first scrollByDistance call and used to turn
     * screen positions into scroll deltas.
     */
    private int nestedScrollViewTop;
    private LinearLayoutManager layoutManagerTips;
    /**
     * Tip rows shown in the tips list. It holds the one or two rows cycled in by the tips handler.
     */
    private List<FirstOrderLotteryBean> mTipsDatas = new ArrayList<>();
    private GoodsDetailsTipAdapter mTipsAdapter;
    /**
     * Source tips from getGoodsOtherInfo. They are loaded only while empty, and the tips handler
     * cycles through them by tipsCount.
     */
    private List<FirstOrderLotteryBean> mTipsOldDatas = new ArrayList<>();
    private List<BannerBean> mBuyerZoneAdvertisementDatas = new ArrayList<>();
    private Animation animationTips;
    /**
     * Index of the next tip to append from mTipsOldDatas. It wraps to 0 after the last entry.
     */
    private int tipsCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus registration must happen before any post that should reach this activity. It is
        // paired with the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        //固定写法，即使使用不到此event也写上
        EventBus.getDefault().register(this);

        //获取是否为全面屏
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after creation, presumably once the window can report cutouts. On a
                // notch screen the tab-switch threshold rises from 150 to 250 px.
                hasNotchInScreen = NotchScreenUtil.hasNotchInScreen(GoodsDetailsActivity.this);
                if (hasNotchInScreen) {
                    mHeightDeviation = 250;
                }
            }
        }, 500L);

        // Starts the ten-second browse timer for the initial product. The id may still be 0 here
        // if initView has not run yet, and the post reads goodsId only when it fires.
        initScoring();
        //键盘显示或收起事件
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // Each keyboard show or hide makes an open spec dialog recount its totals,
                        // for example after typing a quantity.
                        if (mSpecsDialog != null && mSpecsDialog.isShowing()) {
                            mSpecsDialog.count();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // Resets the shared static image-page counters, so values left from another detail screen
        // do not carry over.
        Constant.GOODS_DETAILS_IMG_PAGE= 0;
        Constant.GOODS_DETAILS_IMG_TOTAL_PAGE = 0;
        // Both calls read goodsId, which initView fills from the Intent extra "id".
        getGoodsDetail();
        getQuickNavigation(goodsId);
    }

    /**
     * Re-arms per-product scoring. It drops any pending ten-second post, resets the one-shot
     * flags, then posts scoring type 1, place 2 after 10 000 ms. A product switch inside those ten
     * seconds therefore restarts the count for the new goodsId.
     */
    public void initScoring() {
        handlerScoring.removeCallbacksAndMessages(null);
        isCanTriggerGoodsDetailBrowseImgs = true;
        isBrowseTenSeconds = false;
        isScrollLastImg = false;
        //浏览10秒后记分
        handlerScoring.postDelayed(new Runnable() {
            public void run() {
                // The id is read when the post fires, so it scores whatever product is shown after
                // ten seconds.
                postUserScoring(goodsId + "", 1, 2);
            }
        }, 10 * 1000);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Favourite state and cart badge are fetched only for a logged-in user. Ads and coupons
        // refresh on every resume, for example after returning from login.
        if (CommonUtilMJF.isLogin(mContext, false)) {
            getCollectionState();   //获取是否收藏
            getShoppingCartCount(); //获取购物车数量
        }
        getOtherAdvertisement();
        getCouponList();    //获取优惠券列表
    }


    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, for example to leave full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video, so audio does not continue behind another screen.
        Jzvd.releaseAllVideos();    //销毁播放器
    }


    @Override
    protected void initView() {
        // Specs, buy and cart start disabled. setDetailView enables them only for an audited
        // product that is not taken down.
        laySpecs.setEnabled(false);
        tvBuy.setEnabled(false);
        tvAddShopCart.setEnabled(false);
        //
        goodsId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(getString(R.string.activity_goods_details));

        //商品图片或视频
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        // Makes the image pager square: height equals screen width in pixels.
        layoutParams.height = CommonUtilMJF.getScreenWidth(mContext);   //商品图片或视频高度等于屏幕宽度
        viewPager.setLayoutParams(layoutParams);
        //标题
        mTitleDatas.add(new HomeTitleBean("商品", true));
        mTitleDatas.add(new HomeTitleBean("详情"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTitleAdapter = new GoodsDetailsTitleAdapter(mTitleDatas);
        mRecyclerViewTitle.setLayoutManager(layoutManager);
        mRecyclerViewTitle.setAdapter(mTitleAdapter);

        LinearLayoutManager layoutManagerCoupon = new LinearLayoutManager(mContext);    //优惠券列表
        layoutManagerCoupon.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerVieCoupon.setLayoutManager(layoutManagerCoupon);
        couponTagAdapter = new GoodsDetailsCouponTagAdapter(mCouponDatas);
        mRecyclerVieCoupon.setAdapter(couponTagAdapter);
        // Freezing layout stops user scrolling of the coupon strip, so it acts as a fixed row of
        // coupon tags.
        mRecyclerVieCoupon.setLayoutFrozen(true);

        LinearLayoutManager layoutManagerMoreGoods = new LinearLayoutManager(mContext);    //更多商品列表
        layoutManagerMoreGoods.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerVieMoreGoods.setLayoutManager(layoutManagerMoreGoods);
        mMoreGoodsAdapter = new GoodsDetailsMoreGoodsAdapter(mMoreGoodsDatas);
        mRecyclerVieMoreGoods.setAdapter(mMoreGoodsAdapter);

        LinearLayoutManager layoutManagerShopTag = new LinearLayoutManager(mContext);    //店铺标签列表
        layoutManagerShopTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewShopTag.setLayoutManager(layoutManagerShopTag);
        mShopTagAdapter = new GoodsDetailsShopTagAdapter(mShopTagDatas);
        mRecyclerViewShopTag.setAdapter(mShopTagAdapter);

        LinearLayoutManager layoutManagerTag = new LinearLayoutManager(mContext);    //标签列表
        layoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTag.setLayoutManager(layoutManagerTag);
        mTagAdapter = new GoodsDetailsListTagAdapter(mTagDatas, 4);
        mRecyclerViewTag.setAdapter(mTagAdapter);

        //抢购提示
        layoutManagerTips = new LinearLayoutManager(mContext);
        // Stacking from the end keeps the newest appended tip at the bottom of the small tips
        // list.
        layoutManagerTips.setStackFromEnd(true);
        layoutManagerTips.setReverseLayout(false);
        mRecyclerVieTips.setLayoutManager(layoutManagerTips);
        mTipsAdapter = new GoodsDetailsTipAdapter(mTipsDatas);
        mRecyclerVieTips.setAdapter(mTipsAdapter);
        //设置动画
        DefaultItemAnimator mAnimator = new DefaultItemAnimator();
        // Appends appear at once, while removals fade over 1000 ms. This pairs with the tips
        // handler, which removes the old row 1500 ms after adding a new one.
        mAnimator.setAddDuration(0);
        mAnimator.setRemoveDuration(1000);
        mAnimator.setChangeDuration(0);
        mRecyclerVieTips.setItemAnimator(mAnimator);


        //更多商品列表点击
        mMoreGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //防止重复点击
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }

                // Tapping the variant that is already selected does nothing.
                if (mMoreGoodsAdapter.getData().get(position).isSelect()) {
                    return;
                }

                // Variant switching waits until every variant's detail has arrived, that is until
                // mGoodsDatas has as many entries as the list. This keeps list positions and
                // dialog positions aligned.
                if (mData != null && mGoodsDatas.size() == mMoreGoodsAdapter.getData().size()) {
                    if (mMoreGoodsAdapter.getData().size() > 0) {
                        // Broadcasts a GoodsVideoMsgBean of type 1 to subscribers before the page
                        // is rebuilt for the new variant.
                        EventBus.getDefault().post(new GoodsVideoMsgBean (1));

                        int size = mMoreGoodsAdapter.getData().size();
                        // Single selection: clears every flag, then marks the tapped entry.
                        for (int i = 0; i < size; i++) {
                            mMoreGoodsAdapter.getData().get(i).setSelect(false);
                        }
                        mMoreGoodsAdapter.getData().get(position).setSelect(true);
                        mMoreGoodsAdapter.notifyDataSetChanged();

                        // goodsId must be updated before the reload, because getGoodsDetail,
                        // getCouponList, initScoring and getCollectionState all read this field.
                        goodsId = mMoreGoodsAdapter.getData().get(position).getPro_ID();
                        getGoodsDetail();   //获取商品详情
                        getCouponList();    //获取优惠券列表
                        initScoring();
                        if (CommonUtilMJF.isLogin(mContext, false)) {
                            getCollectionState();   //获取是否收藏
                        }
                        if (mSpecsDialog != null) {
                            // Keeps the dialog's selected product index equal to the tapped list
                            // position.
                            mSpecsDialog.setGoodsPosition(position);
                        }
                    }
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Nothing happens before the first detail answer, because the page layout depends
                // on whether a video exists.
                if (mData != null) {
                    if (mData.getProductVideo() != null) {
                        // With a video, page 0 is the video and the images are 1 to n. For
                        // example, a video plus 4 images gives 5 pages, and page 3 reads "3/4".
                        tvImgIndex.setText(position + "/" + (fragments.size() - 1));
                        if (position == 0) {
                            tvImgIndex.setVisibility(View.INVISIBLE);
                            ivCutVideo.setImageResource(R.mipmap.icon_goods_details_video_a);
                            ivCutImage.setImageResource(R.mipmap.icon_goods_details_image);
                        } else {
                            if (position == 1) {
                                // Reaching the first image posts a GoodsVideoMsgBean of type 0 for
                                // the video fragment.
                                EventBus.getDefault().post(new GoodsVideoMsgBean (0));
                            }
                            tvImgIndex.setVisibility(View.VISIBLE);
                            ivCutVideo.setImageResource(R.mipmap.icon_goods_details_video);
                            ivCutImage.setImageResource(R.mipmap.icon_goods_details_image_a);
                            // Records the furthest image page reached in the shared static
                            // counter. It is only ever raised.
                            if (position > Constant.GOODS_DETAILS_IMG_PAGE) {
                                Constant.GOODS_DETAILS_IMG_PAGE = position;
                            }
                        }
                    } else {
                        tvImgIndex.setVisibility(View.VISIBLE);
                        // Without a video the label is 1-based. Page 0 of 4 images reads "1/4".
                        tvImgIndex.setText((position + 1) + "/" + fragments.size());
                    }

                    // The last page, at index size - 1, scores place 3 once per product.
                    if (fragments.size() == (position+1)) {
                        if (!isScrollLastImg) {
                            postUserScoring(goodsId + "", 1, 3);
                            isScrollLastImg = true;
                        }
                    }
                }
            }
        });

        //标题点击
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:  //点击title 平滑滚动到对应位置
                        // Blocks the scroll listener so the tab chosen here is not overwritten by
                        // the scroll positions passed during the animation.
                        isHandleEvents = false;
                        int size = mTitleAdapter.getData().size();
                        for (int i = 0; i < size; i++) {
                            mTitleAdapter.getData().get(i).setSelect(false);
                        }
                        mTitleAdapter.getData().get(position).setSelect(true);
                        mTitleAdapter.notifyDataSetChanged();

                        int[] location = new int[2];
                        // Tab 0 targets the pager and tab 1 targets the content block. Their
                        // current screen y becomes the scroll target.
                        if (position == 0) {
                            viewPager.getLocationOnScreen(location);
                        } else {          //商品详情
                            layContent.getLocationOnScreen(location);
                        }
                        scrollByDistance(location[1]-CommonUtilMJF.dip2px(mContext, 0));
                        // Re-enables scroll-driven tab updates 500 ms after the tap, which the
                        // smooth scroll is assumed to need.
                        new Handler().postDelayed(() -> isHandleEvents = true, 500);

                        // The first tap on the details tab posts scoring place 1. The flag stops
                        // repeats until initScoring re-arms it.
                        if (isCanTriggerGoodsDetailBrowseImgs) {
                            if (position == 1) {
                                isCanTriggerGoodsDetailBrowseImgs = false;
                                postUserScoring(goodsId + "", 1, 1);
                            }
                        }

                        if (isCanTriggerGoodsDetailRecommendGoodsBrowse) {
                            if (position == 2) {
                                isCanTriggerGoodsDetailRecommendGoodsBrowse = false;
                            }
                        }
                        break;
                }
            }
        });

        //监听ScrollView的滚动事件
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private int h =   SmartUtil.dp2px(200);

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Skipped while a title tap is animating.
                if (isHandleEvents) {
                    int index = 0;
                    // The content block still below the threshold means the user is in the top
                    // part: Goods tab selected and back-to-top hidden. Otherwise the Details tab
                    // is selected and back-to-top shown.
                    if (isOverstep(layContent)) {
                        index = 0;
                        reset();
                        mTitleAdapter.getData().get(index).setSelect(true);
                        ivTop.setVisibility(View.INVISIBLE);
                    } else {
                        index = 1;
                        reset();
                        mTitleAdapter.getData().get(index).setSelect(true);
                        ivTop.setVisibility(View.VISIBLE);

                        if (isCanTriggerGoodsDetailRecommendGoodsBrowse) {
                            isCanTriggerGoodsDetailRecommendGoodsBrowse = false;
                        }
                    }
                    mTitleAdapter.notifyDataSetChanged();
                    // Keeps the selected tab visible in the horizontal title list.
                    mRecyclerViewTitle.scrollToPosition(index);
                }
            }
        });
    }

    /**
     * 获取是否收藏
     */
    private void getCollectionState() {
        // Type 2 appears to be the product collection type here, with goodsId as the single
        // queried id.
        HttpParams params = new HttpParams();
        params.put("CollectionType", 2);
        params.put("CollectionIds", goodsId);
        OkGo.<BaseResult<List<GoodsCollectionStateBean>>>post(Api.getUrlFilter("/server/Collection/CollectionInfoListGet"))
                .params(params)
                .tag(GoodsDetailsActivity.this)
                .execute(new JsonCallback<BaseResult<List<GoodsCollectionStateBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsCollectionStateBean>>> response) {
                        // Defaults to not favourited, so a null or empty answer shows the empty
                        // heart. Otherwise the first entry's IsCollected value is used.
                        isCollection = 0;
                        if (response.body().getData() != null) {
                            if (response.body().getData().size() > 0) {
                                isCollection = response.body().getData().get(0).getIsCollected();
                            }
                        }
                        collectionStateHandle();
                    }
                });
    }

    /**
     * 收藏或取消收藏
     */
    private void getCollection() {
        // One request toggles the favourite. On a true answer the local flag is flipped rather
        // than refetched. Example: isCollection 1 becomes 0, and the icon switches to the empty
        // heart.
        HttpParams params = new HttpParams();
        params.put("CollectionId", goodsId);
        params.put("CollectionType", 2);
        // Tags the action with the screen the user came from, taken from the shared static
        // transition values.
        params.put("ProFromType", Constant.TRANSITION_VARIABLE_VALUE);
        params.put("ProFromId", Constant.TRANSITION_SOURCE_ID);
        OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest"))
                .params(params)
                .tag(GoodsDetailsActivity.this)
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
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
     * 添加浏览记录
     */
    private void getAddBrowse() {
        // Logs this view on the server. The returned count is kept in mHistoryCount.
        OkGo.<BaseResult<Integer>>post(Api.getUrlFilter("/server/Common/ScanlogAdd"))
                .params("ProductId", goodsId)
                .tag(GoodsDetailsActivity.this)
                .execute(new JsonCallback<BaseResult<Integer>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<Integer>> response) {
                        if (response.body().getData() != null) {
                            // A null count leaves the previous value in place.
                            mHistoryCount = response.body().getData();
                        }
                    }
                });
    }

    /**
     * 获取推荐商品
     */
    private void getGoodsRecommend() {
        // Asks for 18 suggestions, excluding the current product.
        HttpParams params = new HttpParams();
        params.put("pageSize", 18);
        params.put("ProductId_Exclude", goodsId); // 不含自身
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/YouListList"))
                .params(params)
                .tag(GoodsDetailsActivity.this)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // A null or empty answer hides the whole recommendation block.
                        if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                            List<GoodsBean> data = response.body().getItems();

                            // Old page fragments are removed from the manager before new ones are
                            // made. commit throws if the activity state has already been saved, so
                            // errors are printed and the list is cleared regardless.
                            try {
                                //remove之前的fragment
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                if (mRecommendGoodsFragments != null) {
                                    for (Fragment fragment : mRecommendGoodsFragments) {
                                        transaction.remove(fragment);
                                    }
                                    transaction.commit();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mRecommendGoodsFragments.clear();

                            List<GoodsBean> tempData = new ArrayList<>();
                            // Splits the answer into pages of six, closing a page every sixth item
                            // and at the last item. For example, 14 items give pages of 6, 6 and 2
                            // items.
                            for (int i = 0; i < data.size(); i++) {
                                tempData.add(data.get(i));
                                if ((i + 1) % 6 == 0 || (i + 1) == data.size()) {
                                    Fragment fragment = (Fragment) new GoodsDetailsRecommendGoodsFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("datas", (Serializable) tempData);
                                    fragment.setArguments(bundle);
                                    mRecommendGoodsFragments.add(fragment);
                                    // A fresh list per page, because the bundle keeps a reference
                                    // to the previous one.
                                    tempData = new ArrayList<>();
                                }
                            }

                            mRecommendGoodsAdapter = new IndexFragmentAdapter(getSupportFragmentManager(), mRecommendGoodsFragments);
                            mViewPagerGoodsRecommendTop.setAdapter(mRecommendGoodsAdapter);
                            // Clears listeners left by an earlier load, so page changes do not
                            // call several stale listeners.
                            mViewPagerGoodsRecommendTop.clearOnPageChangeListeners();
                            mViewPagerGoodsRecommendTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Reads the field at page-change time, so it updates the tag
                                    // adapter created further down.
                                    mRecommendGoodsTagAdapter.setTagPosition(position);
                                }
                            });
                            mViewPagerGoodsRecommendTop.setVisibility(View.VISIBLE);

                            mRecommendGoodsTagDatas.clear();
                            // One indicator tag per page of six, a partial last page included.
                            // Example: 18 items give 3 tags; 4 items give 1 tag.
                            int count = (data.size() + 5) / 6;
                            for (int i = 0; i < count; i++) {
                                mRecommendGoodsTagDatas.add(new CurrencyScreenBean());
                            }
                            mRecommendGoodsTagAdapter = new GoodsDetailsRecommendGoodsTagAdapter(mRecommendGoodsTagDatas);
                            mRecyclerViewGoodsRecommendTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            mRecyclerViewGoodsRecommendTag.setAdapter(mRecommendGoodsTagAdapter);
                            mRecyclerViewGoodsRecommendTag.setVisibility(View.VISIBLE);
                            layGoodsRecommendTop.setVisibility(View.VISIBLE);
                        } else {
                            layGoodsRecommendTop.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getCouponList() {
        // Coupons pickable for this product. Position argument 0 is passed as given.
        NetWorkRequest.getCouponPickList(GoodsDetailsActivity.this, goodsId, 0, new JsonCallback<BaseResult<List<CouponBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponBean>>> response) {
                // The list is cleared first, so a null answer shows no coupons. The strip's
                // visibility then keeps its previous state.
                mCouponDatas.clear();
                if (response.body().getItems() != null) {

                    // A non-empty list shows the coupon strip and tag. An empty one shows "暂无可用"
                    // and hides the tag. layCoupon is hidden in both branches.
                    if (response.body().getItems().size() > 0) {    //如果优惠券列表不为空
                        mRecyclerVieCoupon.setVisibility(View.VISIBLE);
                        coupon_num_tv.setText("");
                        layCoupon.setVisibility(View.GONE);   //隐藏优惠券布局
                        tvCouponTag.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerVieCoupon.setVisibility(View.GONE);
                        coupon_num_tv.setText("暂无可用");
                        layCoupon.setVisibility(View.GONE);  //隐藏优惠券布局
                        tvCouponTag.setVisibility(View.GONE);
                    }
                    // Each coupon is stamped with the current product id before it is shared with
                    // the receive dialog.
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
     * 获取购物车数量
     */
    private void getShoppingCartCount() {
        NetWorkRequest.getShoppingCartCount(this, new JsonCallback<BaseResult<Integer>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                // The badge is updated only when the server returns a count.
                if (response.body().getData() != null) {
                    CommonUtilMJF.updateUnreadCount(tvShopCartCount, response.body().getData());
                }
            }
        });
    }


    /**
     * 获取商品信息
     */
    private void getGoodsDetail() {
        // One request asks for everything the screen draws: specs, album, spec images, video, HTML
        // content, properties and marketing data, each requested by flag 1.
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
                .params(params)
                .tag(GoodsDetailsActivity.this)
                .execute(new JsonCallback<BaseResult<GoodsDetailBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                        // An answer without data changes nothing, and the skeleton stays visible
                        // on the first load.
                        if (response.body().getData() != null) {
                            mData = response.body().getData();
                            // Paints before the follow-up requests, because several of them reuse
                            // views and fields set here.
                            setDetailView();
                            if (mData.getProductInfo() != null) {
                                // Stamps the product with the current source and today's date,
                                // then stores it in local browse history.
                                mData.getProductInfo().setProFromType(Constant.TRANSITION_VARIABLE_VALUE);
                                mData.getProductInfo().setProFromId(Constant.TRANSITION_SOURCE_ID);
                                mData.getProductInfo().setBrowseTime(XDateUtils.getCurrentDate("yyyy-MM-dd"));

                                //添加本地浏览记录
                                SPUtils.addBrowse(mContext, mData.getProductInfo());

                                // Ranking and tips are fetched by category, and shop hot goods by
                                // brand.
                                getGoodsOtherInfo(mData.getProductInfo().getClassId());
                                getShopGoodsRecommend(mData.getProductInfo().getBrandID());

                                mData.getProductInfo().getIsTailBrand();
                            }

                            if (mData.getProductInfo() != null) {
                                // Coupon pick info is based on the take price, formatted by
                                // decimal and sent as text.
                                getPickInfo(goodsId + "", CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()) + "");
                            }

                            getAddBrowse();
                            getGoodsRecommend();

                            // The variant list is loaded only once. Variant switches reuse it, so
                            // the list and the dialog stay in place while the detail changes.
                            if (mMoreGoodsAdapter.getData().size() == 0) {
                                getMoreGoodsList();
                            }
                        }
                    }
                });
    }


    public void setDetailView() {
        // Without data it still reveals the page, so the skeleton does not stay forever.
        if (mData == null || mContext == null) {
            layGoods.setVisibility(View.VISIBLE);
            laySkeleton.setVisibility(View.GONE);
            return;
        }

        //清除富文本框
        RichText.clear(this);

        String result = "";
        tvSpecs.setText(result);

        // Every optional block is hidden first. The method runs again on each variant switch, so
        // views shown for the previous product must not linger.
        ivActivityTag.setVisibility(View.GONE);
        layLower.setVisibility(View.GONE);
        layWatermark.setVisibility(View.GONE);
        laySale.setVisibility(View.GONE);
        layClearance.setVisibility(View.GONE);
        layStockGuide.setVisibility(View.GONE);
        layDailySaleActivity.setVisibility(View.GONE);
        layActivity.setVisibility(View.GONE);

        // Removes the previous pager fragments from the manager. A commit after state save throws,
        // so errors are printed and the list is still cleared.
        try {
            //remove之前的fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    transaction.remove(fragment);
                }
                transaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.clear();

        // The video goes in first so it is page 0. The product's original image is passed as the
        // video's cover.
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

        if (mData.getProductAlbumList() != null) {
            List<String> mUrls = new ArrayList<>();
            for (GoodsAlbumBean item : mData.getProductAlbumList()) {
                // Album entries flagged as spec-specific are left out of the pager.
                if (item.getIsSpecialspecificationsSign() == 0) {
                    mUrls.add(item.getOriginalAddress());
                }
            }
            int size = mUrls.size();
            // Each image fragment gets the full URL list plus its own index, for example for a
            // viewer that can swipe from that image.
            for (int i = 0; i < size; i++) {
                Fragment fragment1 = new GoodsImageFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("urls", (Serializable) mUrls);
                bundle.putInt("index", i);
                fragment1.setArguments(bundle);
                fragments.add(fragment1);
            }
        }

        adapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // With a video the counter starts hidden, and its total excludes the video page. Example:
        // video plus 3 images gives "1/3" and a total of 3.
        if (mData.getProductVideo() != null) {
            tvImgIndex.setVisibility(View.INVISIBLE);
            ivCutVideo.setVisibility(View.VISIBLE);
            ivCutImage.setVisibility(View.VISIBLE);
            tvImgIndex.setText("1/" + (fragments.size()-1));
            Constant.GOODS_DETAILS_IMG_TOTAL_PAGE = fragments.size()-1;
        } else {
            tvImgIndex.setVisibility(View.VISIBLE);
            ivCutVideo.setVisibility(View.INVISIBLE);
            ivCutImage.setVisibility(View.INVISIBLE);
            tvImgIndex.setText("1/" + fragments.size());
            // Without a video, image page 1 counts as already seen, because the first image is
            // what opens.
            Constant.GOODS_DETAILS_IMG_PAGE = 1;
            Constant.GOODS_DETAILS_IMG_TOTAL_PAGE = fragments.size();
        }


        //设置html商品详情
        if (mData.getProductContent() != null) {
            // Empty content leaves the previous text in place, since only RichText.clear ran
            // above.
            if (!TextUtils.isEmpty(mData.getProductContent().getContent())) {
                RichText.from(mData.getProductContent().getContent() + "").bind(this).into(tvContent);
            }
        }


        // Glide is not started for a finishing activity.
        if (mData.getProductInfo() != null && !isFinishing()) {
            Glide.with(mContext)
                    .load(mData.getProductInfo().getBrandHotSaleImages())
                    .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                    .into(ivShopImg);
            if (!TextUtils.isEmpty(mData.getProductInfo().getFestivalMedal())) {
                Glide.with(mContext).load(mData.getProductInfo().getFestivalMedal()).into(ivActivityTag);
                ivActivityTag.setVisibility(View.VISIBLE);
            }

            // Audit not 0 and IsDown not 1 counts as on sale. Otherwise the taken-down block
            // replaces the sale and watermark notes.
            if (mData.getProductInfo().getAudit() != 0 && mData.getProductInfo().getIsDown() != 1) {
                if (mData.getProductInfo().getProductBusinessInfo() != null) {
                    // Status 0 shows no note. Any other status picks its colours and text from the
                    // helper, with the status name in brackets.
                    if (mData.getProductInfo().getProductBusinessInfo().getBusinessStatus() != 0) {
                        laySale.setVisibility(View.VISIBLE);

                        tvSaleContent.setBackgroundResource(CommonUtilMJF.getGoodsStateBgColor(mData.getProductInfo().getProductBusinessInfo().getBusinessStatus()));
                        tvSaleContent.setTextColor(ContextCompat.getColor(mContext, CommonUtilMJF.getGoodsStateColor(mData.getProductInfo().getProductBusinessInfo().getBusinessStatus())));
                        tvSaleContent.setText("【" + CommonUtilMJF.stringEmpty(mData.getProductInfo().getProductBusinessInfo().getBusinessStatusName()) + "】" + CommonUtilMJF.getGoodsHintTextChange(mData.getProductInfo().getProductBusinessInfo().getBusinessStatus(), mData.getProductInfo().getProductBusinessInfo().getBusinessDate(), mData.getProductInfo().getProductBusinessInfo().getBusinessCause()));
                    } else {
                        laySale.setVisibility(View.GONE);
                    }
                }

                if (mData.getProductInfo().getIsOfficialImg() == 1) {
                    tvWatermarkContent.setText("官网图被投诉后无法处理，请电商卖家谨慎上传");
                    tvWatermarkContent.setBackgroundResource(R.drawable.bg_goods_details_official);
                    tvWatermarkContent.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_722ED1));
                    layWatermark.setVisibility(View.VISIBLE);
                }

                // When both flags are 1, this later block wins, because it overwrites the text and
                // colours set just above.
                if (mData.getProductInfo().getIsICStyle() == 1) {
                    tvWatermarkContent.setText("网红图（无实拍原图），请代理商谨慎上传！");
                    tvWatermarkContent.setBackgroundResource(R.drawable.bg_goods_details_off_the_shelf);
                    tvWatermarkContent.setTextColor(ContextCompat.getColor(mContext, R.color.goods_online_red_color));
                    layWatermark.setVisibility(View.VISIBLE);
                }
            } else {
                layWatermark.setVisibility(View.GONE);
                layLower.setVisibility(View.VISIBLE);
                laySale.setVisibility(View.GONE);
            }

            //商品名称
            tvTitle.setText(CommonUtilMJF.stringEmpty(mData.getProductInfo().getProductName()));
            tvGoodsName.setText(CommonUtilMJF.stringEmpty(mData.getProductInfo().getProductName()));

            //云仓显示"0"图标，闪电发货显示"1"图标
            String temp = "";
            // At most one marker character is built: "0" for cloud storage, otherwise "1" for fast
            // shipping.
            if (mData.getProductInfo().getIsCloudStorage() == 1) {
                temp = temp + "0";
            } else if(mData.getProductInfo().getIsSendFast() == 1) {
                temp = temp + "1";
            }

            // The marker is prepended to the keywords and then covered by an icon span. Example:
            // cloud storage with keywords "K" gives "0K", and its first character draws as the
            // lightning icon.
            SpannableString sp = new SpannableString(temp + CommonUtilMJF.stringEmpty(mData.getProductInfo().getKeywords()));
            if (!TextUtils.isEmpty(temp)) {
                for (int i = 0, leng = temp.length(); i < leng; i++) {
                    if (TextUtils.equals(temp.substring(i, i + 1), "0")) {
                        Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning);
                        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                        VerticalImageSpan span = new VerticalImageSpan(mDrawable);
                        sp.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    if (TextUtils.equals(temp.substring(i, i + 1), "1")) {
                        Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning48);
                        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                        VerticalImageSpan span = new VerticalImageSpan(mDrawable);
                        sp.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            tvGoodsSubName.setText(sp);

            //是否特惠
            if (mData.getProductInfo().getIsSpecialOffer()==1) {
                ivSpecialOffer.setVisibility(View.VISIBLE);
            } else {
                ivSpecialOffer.setVisibility(View.GONE);
            }
            //是否清仓
            if (mData.getProductInfo().getIsCloseouts()==1) {
                ivCloseouts.setVisibility(View.VISIBLE);
            } else {
                ivCloseouts.setVisibility(View.GONE);
            }

            tvRetailPrice.setText("¥" + CommonUtilMJF.decimal(mData.getProductInfo().getLowestPriceLimit()));
            tvPrice.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
            // The strike-through retail price appears only when its limit exceeds the take price
            // and the user is logged in.
            if (mData.getProductInfo().getLowestPriceLimit() > mData.getProductInfo().getTakePrice() && CommonUtilMJF.isLogin(mContext, false)) {
                layRetailPrice.setVisibility(View.VISIBLE);
            } else {
                layRetailPrice.setVisibility(View.GONE);
            }

            // The first matching promotion wins: panic-buy timer, then an activity product that is
            // not tail stock, then tail stock, and otherwise the normal price block. Every
            // promotion branch hides the normal price block.
            if (mData.getPanicBuyingTimerInfo() != null) {    //抢购不为空
                // Prices are gated by VIP level. Example: a level-2 user on a product with
                // VipLevelShow 3 sees "Lv3可见" instead of the price.
                if (SPUtils.getUserVipLevel(mContext) >= mData.getProductInfo().getVipLevelShow()) {
                    tvDailySaleActivityPrice.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
                    // The original price is struck through only when the activity price is below
                    // the sale price.
                    if (mData.getProductInfo().getActivityPrice() < mData.getProductInfo().getSalePrice()) {
                        tvDailySaleActivityOriginalPrice.setText("¥" + CommonUtilMJF.decimal(mData.getProductInfo().getSalePrice()));
                        tvDailySaleActivityOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tvDailySaleActivityOriginalPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvDailySaleActivityOriginalPrice.setVisibility(View.GONE);
                    }
                } else {
                    tvDailySaleActivityPrice.setText("Lv" + mData.getProductInfo().getVipLevelShow() + "可见");
                    tvDailySaleActivityOriginalPrice.setVisibility(View.GONE);
                }

                // Seeds the shared countdown and draws its first frame straight away. The timer
                // redraws it every second afterwards.
                mToEndSecond = mData.getPanicBuyingTimerInfo().getToEndSecond();
                dailySaleActivityTvTimeDay.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 0));
                dailySaleActivityTvTimeH.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 1));
                dailySaleActivityTvTimeM.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 2));
                dailySaleActivityTvTimeS.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 3));
                //每日特卖
                activitSource = "daily_sale";

                // Starts the shared ticker if it is not already running. A later product reuses
                // the same ticker with the new seconds.
                setTimeCount();
                //显示时间
                layDailySaleActivity.setVisibility(View.VISIBLE);
                //隐藏正常价格布局
                layPrice.setVisibility(View.GONE);
                tvNewAmountHint.setVisibility(View.GONE);
            } else if (mData.getProductInfo().getActivityProductInfo() != null && mData.getProductInfo().getIsTailBrand() != 1) {  //活动不为空&&非尾货
                if (SPUtils.getUserVipLevel(mContext) >= mData.getProductInfo().getVipLevelShow()) {
                    tvActivityPrice.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
                    if (mData.getProductInfo().getActivityPrice() < mData.getProductInfo().getSalePrice()) {
                        tvActivityOriginalPrice.setText("¥" + CommonUtilMJF.decimal(mData.getProductInfo().getSalePrice()));
                        tvActivityOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tvActivityOriginalPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvActivityOriginalPrice.setVisibility(View.GONE);
                    }
                } else {
                    tvActivityPrice.setText("Lv" + mData.getProductInfo().getVipLevelShow() + "可见");
                    tvActivityOriginalPrice.setVisibility(View.GONE);
                }

                Glide.with(mContext).load(mData.getProductInfo().getActivityProductInfo().getDetailMainImg()).into(ivActivityPic);
                if (mData.getProductInfo().getActivityProductInfo().getActivityTimerInfo() != null) {
                    // The activity countdown runs only when the activity carries timer info. The
                    // layout is still shown without it.
                    mToEndSecond = mData.getProductInfo().getActivityProductInfo().getActivityTimerInfo().getToEndSecond();
                    activityTvTimeDay.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 0));
                    activityTvTimeH.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 1));
                    activityTvTimeM.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 2));
                    activityTvTimeS.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 3));
                    activitSource = "activity";

                    setTimeCount();
                }
                //显示活动布局
                layActivity.setVisibility(View.VISIBLE);
                //隐藏正常价格布局
                layPrice.setVisibility(View.GONE);
                tvNewAmountHint.setVisibility(View.GONE);
            } else if (mData.getProductInfo().getIsTailBrand() == 1) {   //清仓为1
                if (SPUtils.getUserVipLevel(mContext) >= mData.getProductInfo().getVipLevelShow()) {
                    tvClearancePrice.setText(CommonUtilMJF.decimal(mData.getProductInfo().getTakePrice()));
                    tvClearanceOriginalPrice.setVisibility(View.VISIBLE);
                } else {
                    tvClearancePrice.setText("Lv" + mData.getProductInfo().getVipLevelShow() + "可见");
                    tvClearanceOriginalPrice.setVisibility(View.GONE);
                }

                // Clearance shows hours, minutes and seconds without a day field, and the upload
                // button is hidden.
                tvClearanceOriginalPrice.setText("¥" + CommonUtilMJF.decimal(mData.getProductInfo().getSalePrice()));
                tvClearanceOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);   //设置中划线并加清晰
                if (mData.getClearanceTimerInfo() != null) {
                    mToEndSecond = mData.getClearanceTimerInfo().getToEndSecond();
                    tvTimeH.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 0));
                    tvTimeM.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 1));
                    tvTimeS.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 2));
                    //清仓
                    activitSource = "clearance";

                    setTimeCount();
                }
                //禁止上传
                tvUpload.setVisibility(View.GONE);
                //显示清仓布局
                layClearance.setVisibility(View.VISIBLE);
                //隐藏正常价格布局
                layPrice.setVisibility(View.GONE);
                tvNewAmountHint.setVisibility(View.GONE);
            } else {
                //显示上传
                tvUpload.setVisibility(View.VISIBLE);
                //隐藏其他促销布局
                layClearance.setVisibility(View.GONE);

                // The hint is filled even when hidden, so it is ready if the level check fails.
                tvVipHint.setText("Lv" + mData.getProductInfo().getVipLevelShow() + "可见");
                if (SPUtils.getUserVipLevel(mContext) >= mData.getProductInfo().getVipLevelShow()) {
                    //显示正常价格布局
                    layPrice.setVisibility(View.VISIBLE);
                    tvVipHint.setVisibility(View.GONE);
                } else {
                    layPrice.setVisibility(View.GONE);
                    tvVipHint.setVisibility(View.VISIBLE);
                }
            }
            //是否包邮
            if (mData.getProductInfo().getIsPostFree()==1) {
                ivFreeShipping.setVisibility(View.VISIBLE);
            } else {
                ivFreeShipping.setVisibility(View.GONE);
            }
            //新手备货流程
            if (SPUtils.getUserInfo(mContext).getUser() != null) {
                // First-order users get the stock-guide entry, which was hidden at the top.
                if (SPUtils.getUserInfo(mContext).getUser().getIsFirstOrder() == 1) {
                    layStockGuide.setVisibility(View.VISIBLE);
                }
            }

            mTagDatas.clear();
            // The field now points at the list from the helper, and setNewData gives the adapter
            // that same list.
            mTagDatas = CommonUtilMJF.GoodsDetailsTagChange(mContext, mData.getProductInfo());
            mTagAdapter.setNewData(mTagDatas);
            if (mTagDatas.size() > 0) {
                layTag.setVisibility(View.VISIBLE);
            } else {
                layTag.setVisibility(View.GONE);
            }

            // Builds the colour to size choices for the spec dialog from the comma lists under
            // "尺码" and "颜色". Colours are read only when a size list exists.
            if (mData.getProductInfo().getSpecificationsDictionary() != null) {
                mColorDatas.clear();    //清空集合

                List<ChooseSpecsSizeBean> datas = new ArrayList<>();
                String sizeTitle = mData.getProductInfo().getSpecificationsDictionary().get("尺码");
                if (!TextUtils.isEmpty(sizeTitle)) {
                    String[] sizeArr = sizeTitle.split(",");
                    if (sizeArr != null) {
                        for (String sizeString : sizeArr) {
                            datas.add(new ChooseSpecsSizeBean(sizeString));
                        }
                    }

                    String colorTitle = mData.getProductInfo().getSpecificationsDictionary().get("颜色");
                    String[] colorArr = TextUtils.isEmpty(colorTitle) ? null : colorTitle.split(",");
                    if (colorArr != null) {
                        for (String color : colorArr) {
                            List<ChooseSpecsSizeBean> sizes = new ArrayList<>();

                            for (ChooseSpecsSizeBean size : datas) {
                                if (mData.getProductSpecList() != null) {
                                    for (GoodsSpecBean goodsSpecBean : mData.getProductSpecList()) {
                                        // A spec entry matches in either order. Example: sizes
                                        // "S,M", colour "Red" and specs ["Red,S", "M,Red"] give
                                        // Red both S and M. Each matching entry adds one size, so
                                        // two matching specs for one size add it twice.
                                        if (TextUtils.equals(goodsSpecBean.getSpecifications(), color + "," + size.getTitle()) ||
                                                TextUtils.equals(goodsSpecBean.getSpecifications(), size.getTitle() + "," + color)) {
                                            ChooseSpecsSizeBean chooseSpecsSizeBean = new ChooseSpecsSizeBean();
                                            chooseSpecsSizeBean.setNumber(0);
                                            chooseSpecsSizeBean.setSelect(false);
                                            chooseSpecsSizeBean.setStatus(size.getStatus());
                                            chooseSpecsSizeBean.setTitle(size.getTitle());
                                            chooseSpecsSizeBean.setTime(size.getTime());
                                            chooseSpecsSizeBean.setSpec(size.getSpec());
                                            sizes.add(chooseSpecsSizeBean);
                                        }
                                    }
                                }
                            }

                            mColorDatas.add(new ChooseSpecsColorBean(color, sizes));
                        }
                    }
                }
            }

            tvGroupNumber.setText(CommonUtilMJF.changeGroupSaleNum(mData.getProductInfo().getGroupSaleNum()));

            // Same on-sale rule as above: it enables the purchase buttons with active colours, or
            // disables them in grey.
            if (mData.getProductInfo().getAudit() != 0 && mData.getProductInfo().getIsDown() != 1) {
                laySpecs.setEnabled(true);
                tvBuy.setEnabled(true);
                tvAddShopCart.setEnabled(true);

                tvBuy.setBackgroundResource(R.drawable.layout_orange_btn_r23s);
                tvAddShopCart.setBackgroundResource(R.drawable.layout_red_btn_r23s);
            } else {
                laySpecs.setEnabled(false);
                tvBuy.setEnabled(false);
                tvAddShopCart.setEnabled(false);

                tvBuy.setBackgroundResource(R.drawable.layout_gray_btn_r23s);
                tvAddShopCart.setBackgroundResource(R.drawable.layout_gray_btn_r23ss);
            }

            //获取店铺详情
            getShopDetail(mData.getProductInfo().getBrandID());
        }

        // Reached for any non-null data. The skeleton hides once the first product is drawn.
        layGoods.setVisibility(View.VISIBLE);
        laySkeleton.setVisibility(View.GONE);
    }

    private void getMoreGoodsList() {
        // Page 1 of the same-goods search for this product. The answer becomes the variant list.
        NetWorkRequest.getGoodsPictureSearchLsit(GoodsDetailsActivity.this, goodsId, 1, new JsonCallback<BaseResult<GoodsPictureSearchBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsPictureSearchBean>> response) {
                mMoreGoodsDatas.clear();
                if (response.body().getData() != null) {
                    if (response.body().getData().getSameList() != null && !response.body().getData().getSameList().isEmpty()) {
                        mMoreGoodsDatas.addAll(response.body().getData().getSameList());
                        if (mMoreGoodsDatas.size() > 0) {
                            // The first entry, by convention the one opened, starts selected.
                            mMoreGoodsDatas.get(0).setSelect(true);
                        }
                        layMoreGoods.setVisibility(View.VISIBLE);
                    } else {
                        // With no or an empty same-goods list, the current product becomes the
                        // only entry. The detail requests and the spec dialog then still have one
                        // product. The variant strip is hidden.
                        mData.getProductInfo().setSelect(true);
                        mMoreGoodsDatas.add(mData.getProductInfo());
                        layMoreGoods.setVisibility(View.GONE);
                    }
                } else {
                    mData.getProductInfo().setSelect(true);
                    mMoreGoodsDatas.add(mData.getProductInfo());
                    layMoreGoods.setVisibility(View.GONE);
                }
                mMoreGoodsAdapter.setNewData(mMoreGoodsDatas);
                // Fetches every variant's detail. Answers arrive in any order and are reassembled
                // by getGoodsDetails.
                for (GoodsBean goodsBean : mMoreGoodsAdapter.getData()) {
                    getGoodsDetails(goodsBean.getPro_ID());
                }

            }
        });
    }

    /**
     * The parameter shadows the field, so it fetches the given variant and not the current one.
     * The id is passed as both arguments.
     */
    private void getGoodsDetails(int goodsId) {
        NetWorkRequest.getGoodsDetail(goodsId, goodsId, new JsonCallback<BaseResult<GoodsDetailBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                if (response.body().getData() != null) {
                    // Counts only answers with data. If any variant returns none, the count never
                    // reaches the list size and the dialog is not built.
                    mGoodsDetailsCount++;
                    GoodsDetailBean item = response.body().getData();
                    // Matches the answer to its list entry by product id, then builds its colour
                    // to size choices with the same rules as setDetailView.
                    for (GoodsBean goodsBean : mMoreGoodsAdapter.getData()) {
                        if (goodsBean.getPro_ID() == item.getProductInfo().getPro_ID()) {
                            if (item.getProductInfo().getSpecificationsDictionary() != null) {
                                List<ChooseSpecsColorBean> colorDatas = new ArrayList<>();

                                List<ChooseSpecsSizeBean> datas = new ArrayList<>();
                                String sizeTitle = item.getProductInfo().getSpecificationsDictionary().get("尺码");
                                if (!TextUtils.isEmpty(sizeTitle)) {
                                    String[] sizeArr = sizeTitle.split(",");
                                    if (sizeArr != null) {
                                        for (String sizeString : sizeArr) {
                                            datas.add(new ChooseSpecsSizeBean(sizeString));
                                        }
                                    }

                                    String colorTitle = item.getProductInfo().getSpecificationsDictionary().get("颜色");
                                    String[] colorArr = TextUtils.isEmpty(colorTitle) ? null : colorTitle.split(",");
                                    if (colorArr != null) {
                                        for (String color : colorArr) {
                                            List<ChooseSpecsSizeBean> sizes = new ArrayList<>();

                                            for (ChooseSpecsSizeBean size : datas) {
                                                if (item.getProductSpecList() != null) {
                                                    for (GoodsSpecBean goodsSpecBean : item.getProductSpecList()) {
                                                        if (TextUtils.equals(goodsSpecBean.getSpecifications(), color + "," + size.getTitle()) || TextUtils.equals(goodsSpecBean.getSpecifications(), size.getTitle() + "," + color)) {
                                                            ChooseSpecsSizeBean chooseSpecsSizeBean = new ChooseSpecsSizeBean();
                                                            chooseSpecsSizeBean.setNumber(0);
                                                            chooseSpecsSizeBean.setSelect(false);
                                                            chooseSpecsSizeBean.setStatus(size.getStatus());
                                                            chooseSpecsSizeBean.setTitle(size.getTitle());
                                                            chooseSpecsSizeBean.setTime(size.getTime());
                                                            chooseSpecsSizeBean.setSpec(size.getSpec());
                                                            sizes.add(chooseSpecsSizeBean);
                                                        }
                                                    }
                                                }
                                            }

                                            colorDatas.add(new ChooseSpecsColorBean(color, sizes));
                                        }
                                    }
                                }
                                item.setColorDatas(colorDatas);
                            }
                            mGoodsDatas.add(item);
                        }
                    }

                    // Once every variant has answered, the details are rebuilt in list order, so
                    // dialog index i matches list index i. Example: answers B, A for list [A, B]
                    // become [A, B].
                    if (mGoodsDetailsCount == mMoreGoodsAdapter.getData().size()) {
                        List<GoodsDetailBean> temp = new ArrayList<>();
                        for (GoodsBean goodsBean : mMoreGoodsAdapter.getData()) {
                            for (GoodsDetailBean detailBean : mGoodsDatas) {
                                if (goodsBean.getPro_ID() == detailBean.getProductInfo().getPro_ID()) {
                                    temp.add(detailBean);
                                }
                            }
                        }
                        mGoodsDatas.clear();
                        mGoodsDatas.addAll(temp);
                        if (mGoodsDatas.size() > 0) {
                            // Preselects the first variant and its first colour in the dialog.
                            mGoodsDatas.get(0).setSelect(true);

                            if (mGoodsDatas.get(0).getColorDatas().size() > 0) {
                                mGoodsDatas.get(0).getColorDatas().get(0).setSelect(true);
                            }
                        }

                        // The dialog is created once. Later variant switches keep using the same
                        // dialog and list.
                        if (mSpecsDialog == null && mContext != null) {
                            mSpecsDialog = new GoodsChooseSpecsDialog (GoodsDetailsActivity.this, mGoodsDatas);
                        }
                    }
                }
            }
        });
    }

    private void getShopDetail(int shopId) {
        // Hides the shop block, the new-items hint and the divider before the request, so the
        // previous shop does not stay visible on a variant switch.
        layShopDetails.setVisibility(View.GONE);
        layUpNew.setVisibility(View.GONE);
        lineShop.setVisibility(View.GONE);
        HttpParams params = new HttpParams();
        params.put("BrandId", shopId);
        params.put("IsWantAutoUpCount", 1);
        OkGo.<BaseResult<ShopDetailsBean>>post(Api.getUrlFilter("/server/Common/BrandGet"))
                .params(params)
                .tag(GoodsDetailsActivity.this)
                .execute(new JsonCallback<BaseResult<ShopDetailsBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<ShopDetailsBean>> response) {
                        // The shop block shows the brand, so an answer without brand info leaves
                        // it hidden, as an answer without data does.
                        if (response.body().getData() != null && response.body().getData().getProductBrandInfo() != null) {
                            layShopDetails.setVisibility(View.VISIBLE);
                            lineShop.setVisibility(View.VISIBLE);
                            mShopData = response.body().getData();
                            // Power brands get the gold styling and their own banner image in
                            // place of the hot-sale image loaded earlier.
                            if (mShopData.getProductBrandInfo().getIsPowerBrand() == 1) {
                                tvDetailsShops.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                                tvDetailsShops.setBackgroundResource(R.drawable.layout_yellow_circular_hollow_btnss);
                                layShopDetailsBg.setBackgroundResource(R.mipmap.bg_goods_details_shop_top_gold);

                                Glide.with(mContext)
                                        .load(mShopData.getProductBrandInfo().getPowerBrandImg())
                                        .into(ivShopImg);
                            } else {
                                tvDetailsShops.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                tvDetailsShops.setBackgroundResource(R.drawable.layout_red_circular_hollow_btnss);
                                layShopDetailsBg.setBackgroundResource(R.mipmap.bg_goods_details_shop_top);
                            }
                            tvShopName.setText(CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getName()));

                            // Shop age in years, from the check-in timestamp to now, shown as
                            // "N年店".
                            String timeDeviationYear = XDateUtils.getTimeDeviationYear(
                                    XDateUtils.timeStamp(mShopData.getProductBrandInfo().getCheckInDate(), "yyyy-MM-dd HH:mm:ss"),
                                    XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            );
                            tvShopYears.setText(timeDeviationYear + "年店");

                            Glide.with(mContext)
                                    .load(mShopData.getProductBrandInfo().getTheShopIcon())
                                    .into(ivTag);
                            // The scores are wrapped in HTML font tags, so each number shows in
                            // its own colour.
                            tvQuality.setText(Html.fromHtml("商品质量 <font color='#FF3D33'>" + CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getQualityScore()) + "</font>"));
                            tvSpeed.setText(Html.fromHtml("配货速度 <font color='#0CBBB8'>" + CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getDeliveryScore()) + "</font>"));
                            tvQualityOvertop.setText("高于同行" + CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getQualityAbovePercent()) + "%");
                            tvSpeedOvertop.setText("高于同行" + CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getDeliveryAbovePercent()) + "%");

                            mShopTagDatas.clear();
                            // The flag list is always cleared, so a null flag list leaves no old
                            // tags.
                            if (mShopData.getProductBrandInfo().getBrandScoreFlags() != null) {
                                mRecyclerViewShopTag.setVisibility(View.VISIBLE);
                                mShopTagDatas.addAll(mShopData.getProductBrandInfo().getBrandScoreFlags());
                            }
                            mShopTagAdapter.notifyDataSetChanged();


                            if (mShopData.getProductBrandInfo() != null) {
                                if (TextUtils.isEmpty(mShopData.getProductBrandInfo().getBossMobile())) {
                                    tvPhone.setVisibility(View.GONE);
                                } else {
                                    tvPhone.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tvPhone.setVisibility(View.GONE);
                            }


                            // Only the first stall is shown. The navigation tag follows its
                            // NavigationState, where 1 shows the tag.
                            if (mShopData.getBrandRefStallList() != null) {     //档口信息
                                if (mShopData.getBrandRefStallList().size() > 0) {
                                    tvAddress.setText(CommonUtilMJF.stringEmpty(mShopData.getBrandRefStallList().get(0).getMallCnName()));
                                    if (mShopData.getBrandRefStallList().get(0).getNavigationState() == 1) {
                                        ivAddressTag.setVisibility(View.VISIBLE);
                                    } else {
                                        ivAddressTag.setVisibility(View.GONE);
                                    }
                                }
                            }

                            if (mShopData.getProductBrandInfo() != null) {
                                if (!TextUtils.isEmpty(mShopData.getProductBrandInfo().getBossMobile())) {
                                    ivSubstitute.setImageResource(R.mipmap.icon_goods_substitute_a);
                                } else {
                                    ivSubstitute.setImageResource(R.mipmap.icon_goods_substitute);
                                }
                            } else {
                                ivSubstitute.setImageResource(R.mipmap.icon_goods_substitute);
                            }

                            //禁止代发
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

                                if (mData.getProductInfo().getAudit() != 0 && mData.getProductInfo().getIsDown() != 1) {
                                    // A gift product with free postage offers Buy only, given a 10
                                    // dp right margin. Otherwise both buttons show and the margin
                                    // returns to 0.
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
                            // The gold-brand tag takes precedence over the power-brand tag.
                            if (mShopData.getProductBrandInfo().getIsGoldBrand() == 1) {
                                ivStrengthShop.setImageResource(R.mipmap.icon_goods_detalis_strength_shop_tag1);
                                layStrengthShop.setVisibility(View.VISIBLE);
                            } else if (mShopData.getProductBrandInfo().getIsPowerBrand() == 1) {
                                ivStrengthShop.setImageResource(R.mipmap.icon_goods_detalis_strength_shop_tag);
                                layStrengthShop.setVisibility(View.VISIBLE);
                            } else {
                                layStrengthShop.setVisibility(View.GONE);
                            }

                            if (mData != null) {
                                // Sold out overrides the notes shown so far. It shows the sold-out
                                // banner, hides buying and disables specs, buy and cart.
                                if (mData.getProductInfo().getIsSellOut() == 1) {   //1商品已抢光
                                    laySale.setVisibility(View.VISIBLE);
                                    layWatermark.setVisibility(View.GONE);
                                    layLower.setVisibility(View.GONE);

                                    tvSaleContent.setBackgroundResource(R.drawable.bg_goods_details_sell_out_shelf);
                                    tvSaleContent.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                                    tvSaleContent.setText("宝贝已经抢光啦，下次早点来哦~");

                                    laySellOut.setVisibility(View.VISIBLE);
                                    laySubstitute.setVisibility(View.GONE);
                                    layBuy.setVisibility(View.GONE);
                                    laySpecs.setEnabled(false); //规格选择
                                    tvBuy.setEnabled(false);
                                    tvAddShopCart.setEnabled(false);
                                } else {
                                    laySellOut.setVisibility(View.GONE);
                                }
                            }

                            if (CommonUtilMJF.isLogin(mContext, false)) {
                                // The new-items hint shows at most once per day. Closing it stores
                                // today's date, and a stored date equal to today suppresses it.
                                if (!TextUtils.equals(SPUtils.getPrefString(mContext, Constant.SHOW_SHOP_NEW_HINT_DATE, ""), XDateUtils.getCurrentTime("yyyy-MM-dd"))) {
                                    if (mShopData.getBrandAutoUpCount() > 0) {    //今日上新数量
                                        tvUpNew.setText("商家今日上新" + mShopData.getBrandAutoUpCount() + "款，快去看看吧");
                                        layUpNew.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 获取抢券信息
     *
     * @param productId
     * @param amount
     */
    private void getPickInfo(String productId, String amount) {
        // The request uses the amount first and the product id second, the reverse of this
        // method's parameters.
        NetWorkRequest.getCouponPickInfo(this, amount, productId, new JsonCallback<BaseResult<PickCouponInfoBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PickCouponInfoBean>> response) {
                if (response.body().getData() != null) {
                    // When both texts exist the platform text is shown, because it is written
                    // last. With neither, the button reads "立即购买".
                    if (response.body().getData().getBrandCouponPickInfo() != null || response.body().getData().getPlatformCouponPickInfo() != null) {    //是否有券可抢
                        tvBuy.setText("立即购买");
                        if (!TextUtils.isEmpty(response.body().getData().getBrandCouponPickInfo())) {
                            tvBuy.setText("立即抢\n" + response.body().getData().getBrandCouponPickInfo());
                        }
                        if (!TextUtils.isEmpty(response.body().getData().getPlatformCouponPickInfo())) {
                            tvBuy.setText("立即抢\n" + response.body().getData().getPlatformCouponPickInfo());
                        }
                    } else {
                        tvBuy.setText("立即购买");
                    }
                }
            }
        });
    }

    /**
     * 获取快捷导航
     */
    public void getQuickNavigation(int productId) {
        NetWorkRequest.getQuickNavigation(this, productId, new JsonCallback<BaseResult<QuickNavigationBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<QuickNavigationBean>> response) {
                if (response.body().getData() != null) {
                    // The lists stay as they were when the answer has no data. The "more" menu
                    // opens only while both are non-null.
                    mNavigationData = response.body().getData().getFastMenuList();
                    mHotData = response.body().getData().getHotMenuList();
                }
            }
        });
    }

    /**
     * 用户记分
     */
    public void postUserScoring(String productId, int scoringType, int navigationPlace) {
        // Only logged-in users are scored. Places used here are 1 for the details tab, 2 for ten
        // seconds on screen and 3 for reaching the last image.
        if (CommonUtilMJF.isLogin(mContext, false)) {
            NetWorkRequest.postUserScoring(this, productId, scoringType, navigationPlace, new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
                @Override
                public void onSuccess(Response<BaseResult<Boolean>> response) {
                    XLog.d(XLog.LOG_TAG, "用户记分成功");
                }
            });
        }
    }

    /**
     * 获取商品其他信息
     *
     * @param classId
     */
    public void getGoodsOtherInfo(int classId) {
        NetWorkRequest.getGoodsOtherInfo(this, goodsId, classId, new JsonCallback<BaseResult<GoodsOtherInfoBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsOtherInfoBean>> response) {
                mOtherData = response.body().getData();
                if (mOtherData != null) {
                    // An empty ranking text hides the ranking row and its divider.
                    if (!TextUtils.isEmpty(response.body().getData().getRankInfo())) {
                        tvRanking.setText(CommonUtilMJF.stringEmpty(response.body().getData().getRankInfo()));
                        lineRanking.setVisibility(View.VISIBLE);
                        layRanking.setVisibility(View.VISIBLE);
                    } else {
                        lineRanking.setVisibility(View.GONE);
                        layRanking.setVisibility(View.GONE);
                    }

                    if (mOtherData.getBulletScreenList() != null) {
                        if (mOtherData.getBulletScreenList().size() > 0) {
                            if (mTipsOldDatas != null) {
                                // Tips load only while the source list is empty, so reloading for
                                // another variant does not restart or duplicate the rotation.
                                if (mTipsOldDatas.size() <= 0) {
                                    mTipsOldDatas.clear();
                                    mTipsOldDatas.addAll(mOtherData.getBulletScreenList());
                                    setTimeCountTips();

                                    mRecyclerVieTips.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            mRecyclerVieTips.setVisibility(View.GONE);
                        }
                    } else {
                        mRecyclerVieTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取店铺商品推荐
     *
     * @param brandId
     */
    public void getShopGoodsRecommend(int brandId) {
        NetWorkRequest.getShopGoodsRecommend(this, brandId, goodsId, new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                // A null or empty answer hides the shop hot-goods block. Otherwise a fresh adapter
                // is set on each load.
                if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                    List<GoodsBean> data = response.body().getItems();
                    mRecyclerViewHotGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    mRecyclerViewHotGoods.setAdapter(new GoodsDetailsHotGoodsAdapter(data));
                    mRecyclerViewHotGoods.setVisibility(View.VISIBLE);
                    layHotGoods.setVisibility(View.VISIBLE);
                } else {
                    layHotGoods.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取其他广告
     */
    public void getOtherAdvertisement() {
        // Fetches up to 999 entries for the "App_Index_Right_Hover" position. Only the first entry
        // is shown and used for the click.
        NetWorkRequest.getOtherAdvertisement(GoodsDetailsActivity.this, 999, "App_Index_Right_Hover", new JsonCallback<BaseResult<List<BannerBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                if (response.body().getData() != null) {
                    //浮动横幅
                    mBuyerZoneAdvertisementDatas = response.body().getData();
                    if (mBuyerZoneAdvertisementDatas.size() > 0) {
                        Glide.with(mContext)
                                .load(mBuyerZoneAdvertisementDatas.get(0).getImgUrl())
                                .into(ivBuyerZone);

                        ivBuyerZone.setVisibility(View.VISIBLE);
                    } else {
                        ivBuyerZone.setVisibility(View.GONE);
                    }
                } else {
                    ivBuyerZone.setVisibility(View.GONE);
                }
            }
        });
    }

    private void collectionStateHandle() {
        // Any value other than 1 shows the empty heart.
        if (isCollection == 1) {
            ivCollection.setImageResource(R.mipmap.icon_goods_details_collection_a);
        } else {
            ivCollection.setImageResource(R.mipmap.icon_goods_details_collection);
        }
    }

    private void reset() {
        // Clears every tab flag. Callers then select one and notify the adapter.
        int size = mTitleAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            mTitleAdapter.getData().get(i).setSelect(false);
        }
    }

    //判断view是否可见
    private boolean isVisible(View view){
        Rect test = new Rect();
        return view.getLocalVisibleRect(test);
    }

    //view是否超过某个高度
    private boolean isOverstep(View view) {
        // Compares the view's screen y with the threshold. Example: threshold 150 and content top
        // at 400 gives true, so the Goods tab stays selected.
        int y = getViewY(view);
        if (y > mHeightDeviation) {
            return true;
        } else {
            return false;
        }
    }


    //获取View y值
    private int getViewY(View view){
        int tv1[] = new int[2];
        // Fills an [x, y] pair in screen coordinates, which include the status bar.
        view.getLocationOnScreen(tv1);
        return tv1[1];
    }


    /**
     * 按屏幕纵坐标平滑滚动ScrollView
     * @param distance
     */
    public void scrollByDistance(int distance){
        // The scroll view's screen top is cached on the first call and assumed not to move
        // afterwards.
        if (nestedScrollViewTop == 0) {
            int[] nestedLoc = new int[2];
            scrollView.getLocationOnScreen(nestedLoc);
            nestedScrollViewTop = nestedLoc[1];
        }
        // Turns a screen y into a scroll delta. Example: target at y 900 with the scroll view top
        // at 200 scrolls down by 700 px, and a negative result scrolls up.
        distance = distance - nestedScrollViewTop;
        scrollView.fling(distance);
        scrollView.smoothScrollBy(0, distance);
    }

    /**
     * 显示选择规格对话框
     */
    public void showSpecsDialog() {
        // No dialog without product data or without a logged-in user.
        if (mData == null) {
            return;
        }
        if (!CommonUtilMJF.isLogin(mContext)) {
            return;
        }
        // Waits until every variant's detail has loaded, the same condition under which the dialog
        // is created.
        if (mGoodsDatas.size() == mMoreGoodsAdapter.getData().size()) {
            if (mMoreGoodsAdapter.getData().size() > 0) {
                EventBus.getDefault().post(new GoodsVideoMsgBean (0));

                // Listeners are set again on every show and replace the earlier ones.
                mSpecsDialog.show();
                mSpecsDialog.setOnCutCallBackListener(new GoodsChooseSpecsDialog.CutCallBack() {
                    @Override
                    public void onCutCallBack() {
                        for (GoodsBean goodsBean : mMoreGoodsAdapter.getData()) {
                            goodsBean.setSelect(false);
                        }
                        // A product switch inside the dialog mirrors the list tap: select that
                        // variant, update goodsId, reload with its coupons, re-arm scoring and
                        // refresh the favourite state.
                        mMoreGoodsAdapter.getData().get(mSpecsDialog.getGoodsPosition()).setSelect(true);
                        mMoreGoodsAdapter.notifyDataSetChanged();

                        // Reads the dialog's index before any reload. It must be the same index as
                        // in the list.
                        goodsId = mMoreGoodsAdapter.getData().get(mSpecsDialog.getGoodsPosition()).getPro_ID();
                        getGoodsDetail();   //商品详情
                        getCouponList();    //获取优惠券列表

                        initScoring();
                        if (CommonUtilMJF.isLogin(mContext, false)) {
                            getCollectionState();   //获取是否收藏
                        }
                    }
                });
                mSpecsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Builds the spec summary from every size with a quantity above 0, as
                        // "colour/size；" per entry, then drops the last separator. Example: Red/S
                        // ×2 and Blue/M ×1 give "Red/S；Blue/M".
                        String result = "";
                        for (GoodsDetailBean datas : mSpecsDialog.getGoodsDatas()) {
                            for (ChooseSpecsColorBean data : datas.getColorDatas()) {
                                for (ChooseSpecsSizeBean item : data.getSizeDatas()) {
                                    if (item.getNumber() > 0) {
                                        result = result + data.getTitle() + "/" + item.getTitle() + "；";
                                    }
                                }
                            }
                        }
                        if (result.length() > 0) {
                            result = result.substring(0, result.length() - 1);
                        }
                        tvSpecs.setText(result);
                    }
                });
            }
        }
    }

    /**
     * Created once per activity. A one-second task posts message 2 to a handler made on the
     * calling thread, here the UI thread, and the handler updates the views.
     */
    private void setTimeCount() {
        if (taskTimeCount == null && mHandlerTimeCount == null) {
            taskTimeCount = new TimeCountTask(1000, new TimerTask() {
                public void run() {
                    if (mHandlerTimeCount != null) {
                        mHandlerTimeCount.sendEmptyMessage(2);
                    }
                }
            });
            mHandlerTimeCount = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 2) {
                        // Counts down and stops at 0. Example: 2 becomes 1, then 0, and after that
                        // ticks change nothing, so the display stays at the last drawn value.
                        if (mToEndSecond > 0) {
                            if (mToEndSecond - 1 <= 0) {
                                mToEndSecond = 0;
                            } else {
                                mToEndSecond -= 1;
                            }

                            // Only the views of the promotion named in activitSource are redrawn.
                            if (activitSource.equals("clearance")) {
                                tvTimeH.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 0));
                                tvTimeM.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 1));
                                tvTimeS.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(mToEndSecond), 2));
                            } else if (activitSource.equals("activity")) {
                                activityTvTimeDay.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 0));
                                activityTvTimeH.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 1));
                                activityTvTimeM.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 2));
                                activityTvTimeS.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 3));
                            } else if (activitSource.equals("daily_sale")) {
                                dailySaleActivityTvTimeDay.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 0));
                                dailySaleActivityTvTimeH.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 1));
                                dailySaleActivityTvTimeM.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 2));
                                dailySaleActivityTvTimeS.setText(CommonUtilMJF.cutTimeDHMS(XDateUtils.formatDHMS(mToEndSecond), 3));
                            }
                        }
                    }
                }
            };
            taskTimeCount.start();
        }
    }

    //释放定时器
    public void releaseTimerTimeCount() {
        // Stops the ticker and drops queued ticks. It runs only if setTimeCount created both.
        if (taskTimeCount != null && mHandlerTimeCount != null) {
            taskTimeCount.stop();
            mHandlerTimeCount.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Every 5 s, message 3 appends the next tip and fades the top row out over 1000 ms. Message 4,
     * 1.5 s later, removes the first row, so the list grows to two rows and shrinks back to one.
     */
    private void setTimeCountTips() {
        if (taskTimeCountTips == null && mHandlerTimeCountTips == null) {
            taskTimeCountTips = new TimeCountTask(5 * 1000, new TimerTask() {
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
                            // Wraps the index. With 3 tips the order is 0, 1, 2, 0, and so on.
                            if (tipsCount + 1 > mTipsOldDatas.size()) {
                                tipsCount = 0;
                            }
                            mTipsAdapter.addData(mTipsOldDatas.get(tipsCount));
                            tipsCount++;

                            View view = layoutManagerTips.findViewByPosition(0);
                            if (view != null) {
                                animationTips = new AlphaAnimation(1.0f, 0.0f);
                                animationTips.setFillAfter(true);
                                animationTips.setDuration(1000);
                                view.setAnimation(animationTips);
                            }
                            if (mHandlerTimeCountTips != null) {
                                mHandlerTimeCountTips.sendEmptyMessageDelayed(4, 1500);
                            }
                            break;
                        case 4:
                            // At least one row is always left showing.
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

    //释放定时器
    public void releaseTimerTimeCountTips() {
        // Same pattern as releaseTimerTimeCount, for the tips rotation.
        if (taskTimeCountTips != null && mHandlerTimeCountTips != null) {
            taskTimeCountTips.stop();
            mHandlerTimeCountTips.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 页面跳转
     *
     * @param type
     * @param value
     */
    public void quickNavigationJump(String type, String value) {
        // Handles the two types with local behaviour, a share dialog and the upload flow with its
        // VIP and login checks. Any other type goes to the generic jump helper.
        if (TextUtils.equals("WeChatShare", type)) {
            if (mData != null) {
                if (mData.getProductInfo() != null) {
                    new GoodsShareDialog (mContext, goodsId, false).show();
                }
            }
        } else if (TextUtils.equals("Upload", type)) {   //一键上传
            if (mData == null || mData.getProductInfo() == null) {
                return;
            }
            // Upload is refused with a toast when the user's VIP level is below the product's
            // display level.
            if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
                XToast.toast(mContext, "当前账号VIP等级不够，如需上传请联系一起卖家纺客服！");
                return;
            }
            if (CommonUtilMJF.isLogin(mContext)) {
                new QuickUploadDialog (mContext, goodsId).show();
            }
        } else {
            CommonUtilMJF.activityJump(mContext, type, value, false);
        }
    }

    /**
     * 切换商品图片
     *
     * @param detailsMsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsDetailsMsgBean detailsMsg) {
        if (detailsMsg == null) {
            return;
        }

        switch (detailsMsg.getType()) {
            case 3:     //切换到指定图片
                if (mData != null) {
                    if (mData.getProductVideo() != null) {
                        // Type 3 opens an image by its 0-based index. With a video the page is one
                        // higher. Example: index 2 opens page 3.
                        viewPager.setCurrentItem(detailsMsg.getValue() + 1);
                    } else {
                        viewPager.setCurrentItem(detailsMsg.getValue());
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean loginMsg) {
        if (loginMsg == null) {
            return;
        }

        // A non-zero login or binding type reloads the detail, so VIP-gated prices and buttons
        // redraw for the new account.
        if (loginMsg.getType() != 0) {
            getGoodsDetail();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean loginBindingMsg) {
        if (loginBindingMsg == null) {
            return;
        }

        // Same reload as for a login event.
        if (loginBindingMsg.getType() != 0) {
            getGoodsDetail();
        }
    }

    @Override
    protected void onDestroy() {
        // The unregister and the timer releases here stop callbacks from reaching views after the
        // activity is destroyed.
        super.onDestroy();
        //清除富文本框
        RichText.clear(this);
        // --------------------------------------不要删除------------------------------------------------
        EventBus.getDefault().unregister(this);
        // --------------------------------------不要删除------------------------------------------------
        // 释放当前Activity的异步任务
        releaseTimerTimeCount();
        releaseTimerTimeCountTips();

        if (handlerScoring != null) {
            handlerScoring.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.iv_back, R.id.lay_shop_cart, R.id.tv_add_shop_cart, R.id.tv_buy, R.id.iv_collection, R.id.lay_specs, R.id.lay_stock_guide, R.id.tv_service, R.id.tv_share, R.id.iv_picture_download, R.id.lay_coupon, R.id.tv_goods_name, R.id.tv_goods_sub_name, R.id.tv_details_shop, R.id.tv_phone, R.id.iv_more, R.id.lay_ranking, R.id.lay_shop_details, R.id.lay_add_address, R.id.tv_details_shops, R.id.iv_suspension_share, R.id.iv_cut_video, R.id.iv_cut_image, R.id.lay_tag, R.id.lay_up_new, R.id.lay_upload, R.id.tv_upload, R.id.iv_close_up_new, R.id.iv_top, R.id.lay_substitute, R.id.lay_explain, R.id.lay_suspension, R.id.iv_buyer_zone})
    public void onViewClicked(View view) {
        //防止重复点击
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.iv_suspension_share:  //悬浮微信分享
                new GoodsShareDialog (mContext, goodsId, false).show();
                break;
            case R.id.lay_shop_cart:    //跳转购物车
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
            case R.id.tv_add_shop_cart: //添加购物车
                showSpecsDialog();
                break;
            case R.id.tv_buy:   //立即购买
                showSpecsDialog();
                break;
            case R.id.lay_specs:    //选择规格
                // The spec dialog is not opened while the contact-shop row replaces the buy
                // controls.
                if (laySubstitute.getVisibility() == View.GONE) {
                    showSpecsDialog();
                }
                break;
            case R.id.iv_collection:    //收藏
                if (CommonUtilMJF.isLogin(mContext)) {
                    getCollection();
                }
                break;
            case R.id.iv_cut_video: //切换视频
                // Page 0 is the video and page 1 the first image. These buttons are visible only
                // when a video exists.
                viewPager.setCurrentItem(0);
                break;
            case R.id.iv_cut_image: //切换图片
                viewPager.setCurrentItem(1);
                break;
            case R.id.lay_tag:  //标签点击
                // The tag row and the coupon row open the same dialog, only when coupons exist and
                // the user is logged in.
                if (mCouponDatas.size() > 0) {
                    if (CommonUtilMJF.isLogin(mContext)) {
                        new GoodsDetailsReceiveCouponDialog (mContext, mCouponDatas).show();
                    }
                }
                break;
            case R.id.lay_coupon:   //优惠券点击
                if (mCouponDatas.size() > 0) {
                    if (CommonUtilMJF.isLogin(mContext)) {
                        new GoodsDetailsReceiveCouponDialog (mContext, mCouponDatas).show();
                    }
                }
                break;
            case R.id.tv_details_shops: //进入店铺
            case R.id.tv_details_shop:  //进入店铺
            case R.id.lay_up_new:   //进入店铺
            case R.id.lay_shop_details: //进入店铺
                // All four shop entries open the shop by its brand id. They do nothing until the
                // shop answer has brand info.
                if (mShopData != null) {
                    if (mShopData.getProductBrandInfo() != null) {
                        startActivity(new Intent(mContext, ShopDetailsActivity.class)
                                .putExtra("id", mShopData.getProductBrandInfo().getBid())
                        );
                    }
                }
                break;
            case R.id.tv_phone:     //打电话
                if (mShopData != null) {
                    if (mShopData.getProductBrandInfo() != null) {
                        if (!TextUtils.isEmpty(mShopData.getProductBrandInfo().getBossMobile())) {
                            CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getBossMobile()));
                        }
                    }
                }
                break;
            case R.id.iv_more:  //更多
                // Opens the menu only after getQuickNavigation filled both lists. A choice comes
                // back through quickNavigationJump.
                if (mNavigationData != null && mHotData != null) {
                    new QuickNavigationDialog (mContext, mNavigationData, mHotData).setOnCallBackListener(new QuickNavigationDialog.CallBack() {
                        @Override
                        public void onCallBack(String type, String value) {
                            quickNavigationJump(type, value);
                        }
                    }).show();
                }
                break;
            case R.id.lay_ranking:  //跳转商品榜单
                if (mOtherData != null) {
                    // The static source values are set after the ranking screen is started,
                    // marking the origin for later actions.
                    startActivity(new Intent(mContext, GoodsRankingActivity.class)
                            .putExtra("topCid", mOtherData.getTopCid())
                            .putExtra("cid", mOtherData.getCid())
                            .putExtra("title", mOtherData.getRankTitle())
                            );

                    //内部跳转
                    Constant.TRANSITION_VARIABLE_VALUE = "商品详情页榜单";
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
                }
                break;
            case R.id.tv_share:     //分享海报
                if (mData != null) {
                    if (mData.getProductInfo() != null) {
                        // Same VIP rule as upload, here for the poster dialog.
                        if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
                            XToast.toast(mContext, "当前账号VIP等级不够，如需分享请联系一起卖家纺客服！");
                            return;
                        }
                        if (mData != null) {
                            if (mData.getProductInfo() != null) {
                                if (CommonUtilMJF.isLogin(mContext)) {
                                    new GoodsPosterSetDialog (mContext, mData.getProductInfo()).show();
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_service:   //咨询客服
                if (CommonUtilMJF.isLogin(mContext)) {
                    WXShareUtil.consultService();
                }
                break;
            case R.id.iv_picture_download:  //跳转图片下载
                if (CommonUtilMJF.isLogin(mContext)) {
                    startActivity(new Intent(mContext, PictureDownloadActivity.class).putExtra("id", goodsId));
                }
                break;
            case R.id.tv_goods_name: //点击复制商品名称
                // Copies the shown product name to the clipboard as plain text.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", tvGoodsName.getText().toString());
                cmb.setPrimaryClip(clipData);
                if (cmb.hasPrimaryClip()) {
                    cmb.getPrimaryClip().getItemAt(0).getText();
                }
                XToast.toast(mContext, "复制成功");
                break;
            case R.id.tv_goods_sub_name: //点击复制商品副标题
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", tvGoodsSubName.getText().toString());
                clipboard.setPrimaryClip(clip);
                if (clipboard.hasPrimaryClip()) {
                    clipboard.getPrimaryClip().getItemAt(0).getText();
                }
                XToast.toast(mContext, "复制成功");
                break;
            case R.id.lay_stock_guide:      //查看流程指引
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "拿货必看")
                        .putExtra("url", Api.getUrlFilter("#/stockGuide"))
                );
                break;
            case R.id.lay_explain:      //查看详细参数
                if (mData != null) {
                    if (mData.getProductInfo() != null) {
                        new GoodsParameterDialog (mContext, mData.getProductInfo(), mData.getProductPropsJson()).show();
                    }
                }
                break;
            case R.id.iv_top:   //回到顶部
                // Jumps straight to the top. The scroll listener then reselects the Goods tab.
                scrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.lay_add_address:
                if (mShopData != null && mShopData.getBrandRefStallList() != null) {
                    if (mShopData.getBrandRefStallList().size() > 0) {
                        mShopData.getBrandRefStallList().get(0).getNavigationState();
                    }
                }
                break;
            case R.id.lay_substitute:
                if (mShopData != null) {
                    if (mShopData.getProductBrandInfo() != null) {
                        if (!TextUtils.isEmpty(mShopData.getProductBrandInfo().getBossMobile())) {
                            CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getBossMobile()));
                        }
                    }
                }
                break;
            case R.id.tv_upload:    //一键上传
            case R.id.lay_upload:   //一键上传
                // The upload button and upload row share the checks used by quickNavigationJump's
                // upload branch.
                if (mData == null || mData.getProductInfo() == null) {
                    return;
                }
                if (SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()) {
                    XToast.toast(mContext, "当前账号VIP等级不够，如需上传请联系一起卖家纺客服！");
                    return;
                }
                if (CommonUtilMJF.isLogin(mContext)) {
                    new QuickUploadDialog (mContext, goodsId).show();
                }
                break;
            case R.id.iv_close_up_new:    //关闭上新提示
                layUpNew.setVisibility(View.GONE);
                // Stores today's date, which getShopDetail compares to keep the hint hidden for
                // the rest of the day.
                SPUtils.setPrefString(mContext, Constant.SHOW_SHOP_NEW_HINT_DATE, XDateUtils.getCurrentTime("yyyy-MM-dd"));  //记录关闭日期，当天不再提示
                break;
            case R.id.lay_suspension:
                CommonUtilMJF.isLogin(mContext);
                break;
            case R.id.iv_buyer_zone:
                // The banner opens its route with the parameters of the first ad.
                if (mBuyerZoneAdvertisementDatas != null && mBuyerZoneAdvertisementDatas.size() > 0) {
                    CommonUtilMJF.activityJump(mContext, mBuyerZoneAdvertisementDatas.get(0).getRouteUrl(),mBuyerZoneAdvertisementDatas.get(0).getRoutePara(),false);
                }
                break;
            default:
                break;
        }
    }
}
