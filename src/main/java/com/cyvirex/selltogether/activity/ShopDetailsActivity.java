/*
 * Shows one shop's page: a header filled from the shop-detail request, a coupon strip, a follow
 * toggle, a closure notice, and a three-page ViewPager whose tabs are highlighted by
 * changeBottomMenu. Category taps and debounced search text are not handled here; they are posted
 * on EventBus as ShopClassifyMsgEvent and ShopGoodsMsgEvent, and this activity in turn receives
 * ShopDetailsMsgBean to switch pages or expand the app bar. The shared state is shopId (from the
 * intent), isCollection, IsPowerBrand and mData, written by the network callbacks and read by
 * collectionStateHandle and the coupon popup check. initData loads details and categories once,
 * and every onResume reloads coupons: when logged in it does so through getCollectionState, so the
 * popup check sees a fresh follow flag. Each follow toggle also ends by reloading coupons.
 */
package com.cyvirex.selltogether.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter;
import com.cyvirex.selltogether.adapter.ShopClassifySubClassifyAdapter;
import com.cyvirex.selltogether.adapter.ShopDetailsCouponTagAdapter;
import com.cyvirex.selltogether.adapter.ShopListTagAdapter;
import com.cyvirex.selltogether.adapter.ShopTopClassifyAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsCollectionStateBean;
import com.cyvirex.selltogether.bean.ShopClassifyMsgEvent;
import com.cyvirex.selltogether.bean.ShopDetailsBean;
import com.cyvirex.selltogether.bean.ShopDetailsMsgBean;
import com.cyvirex.selltogether.bean.ShopGoodsMsgEvent;
import com.cyvirex.selltogether.dialog.GoodsDetailsReceiveCouponDialog;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.ShopCouponDialog;
import com.cyvirex.selltogether.dialog.ShopShareDialog;
import com.cyvirex.selltogether.fragment.ShopClassifyFragment;
import com.cyvirex.selltogether.fragment.ShopGoodsFragment;
import com.cyvirex.selltogether.fragment.ShopNewGoodsFragment;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.ScreenShotUtils;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺详情
 */
public class ShopDetailsActivity extends BaseFullScreenActivity {
    /**
     * Header background; getShopDetail switches it between the gold and the plain artwork
     * according to IsPowerBrand.
     */
    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Top bar whose alpha follows the AppBarLayout offset listener set up in initView: fully
     * opaque when expanded, fading as the bar collapses over the first 100dp.
     */
    @BindView(R.id.lay_top)
    LinearLayout layTop;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.iv_gold)
    ImageView ivGold;//品牌热卖标- 金牌
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;//店铺名
    @BindView(R.id.lay_shop_score)
    LinearLayout layShopScore;//店铺评分
    @BindView(R.id.rb_shop_score)
    RatingBar rbShopScore;
    @BindView(R.id.tv_shop_score)
    TextView tvShopScore;
    @BindView(R.id.iv_tag)
    ImageView ivTag;//店铺标签
    @BindView(R.id.tv_shop_years)
    TextView tvShopYears;//开店多少年
    /**
     * Gets its layout manager and adapter in getShopDetail once brand info arrives, not in
     * initView.
     */
    @BindView(R.id.recycler_view_shop_tag)
    RecyclerView mRecyclerViewShopTag;
    /**
     * Its icon is set only by collectionStateHandle; getShopDetail clears its text.
     */
    @BindView(R.id.tv_follow)
    TextView tvFollow; //关注
    @BindView(R.id.lay_coupon)
    LinearLayout layCoupon; //优惠券布局
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    /**
     * Badge with today's new-item count; it is hidden for good once this shop id is stored by
     * updataShowCouponShopIds.
     */
    @BindView(R.id.tv_shop_new)
    TextView tvShopNew;//上新消息
    /**
     * Horizontal coupon strip backed directly by mCouponDatas.
     */
    @BindView(R.id.recycler_view_coupon)
    RecyclerView mRecyclerViewCoupon;
    /**
     * Shown only when the brand info reports IsStopBusiness == 1.
     */
    @BindView(R.id.lay_notice)
    LinearLayout layNotice;//通知布局 停业
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent; // 停业内容
    /**
     * Hidden until shop details load, then made visible in getShopDetail.
     */
    @BindView(R.id.lay_search)
    LinearLayout laySearch;//搜索
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * The three tab headers below are recoloured and underlined by changeBottomMenu; a tap on one
     * sets the matching ViewPager page.
     */
    @BindView(R.id.lay_title_goods)
    LinearLayout layTitleGoods;
    @BindView(R.id.tv_title_goods)
    TextView tvTitleGoods;
    @BindView(R.id.line_title_goods)
    View lineTitleGoods;
    @BindView(R.id.lay_title_info)
    LinearLayout layTitleInfo;
    @BindView(R.id.tv_title_info)
    TextView tvTitleInfo;
    @BindView(R.id.line_title_info)
    View lineTitleInfo;
    @BindView(R.id.tv_title_classify)
    TextView tvTitleClassify;
    @BindView(R.id.line_title_classify)
    View lineTitleClassify;

    /**
     * Page order is fixed in initView as goods (0), new goods (1), classify (2); the click
     * handler, changeBottomMenu and onMessageEvent all depend on these indices.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Category bar, visible only while page 2 is selected.
     */
    @BindView(R.id.lay_classify)
    LinearLayout layClassify;//分类弹起
    @BindView(R.id.recycler_view_top_classify)
    RecyclerView mRecyclerViewTopClassify;
    @BindView(R.id.recycler_view_classify_sub)
    RecyclerView mRecyclerViewClassifySub;

    /**
     * Built over the same fragments list that initView fills.
     */
    private IndexFragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Static, so the screenshot stays reachable by class name; it is taken just before the share
     * dialog opens and cleared in onDestroy, and holds only the latest capture.
     */
    public static Bitmap SCREE_BITMAP = null;//分享背景截图

    /**
     * From the "id" intent extra; if the extra is missing, every request below is sent with 0.
     */
    private int shopId = 0;//店铺id
    /**
     * From the "CouponId" intent extra, default 0.
     */
    private int CouponId = 0;//优惠券id
    /**
     * Scroll value that sets the top bar alpha; the listener caps it at h.
     */
    private int mScrollY = 0;
    /**
     * Set from the server by getCollectionState and flipped locally by getCollection after a
     * successful toggle.
     */
    private int isCollection = 0;//是否关注  0=没有关注 1=关注
    private ShopDetailsBean mData;
    /**
     * Stays -1 until shop details arrive; collectionStateHandle does nothing while it is -1, so
     * the follow icon waits for the detail response.
     */
    private int IsPowerBrand = -1;//是否是金牌店铺
    /**
     * Latest search text, posted by search() in a ShopGoodsMsgEvent.
     */
    private String mSearchKey = "";
    /**
     * Currently chosen category id, from either a top or a sub entry; the "全部" entry carries 0.
     */
    private int mCid = 0;
    private ShopDetailsCouponTagAdapter mCouponAdapter;
    /**
     * The same list instance is given to mCouponAdapter and to the receive-coupon dialog, so it is
     * always cleared and refilled in place rather than replaced.
     */
    private ArrayList<CouponBean> mCouponDatas = new ArrayList<>();
    private ShopTopClassifyAdapter mTopClassifyAdapter;
    /**
     * After getShopClassify it starts with a "全部" entry (cid 0, selected), followed by the
     * server's top categories.
     */
    private List<ClassifyBean> mTopClassifyDatas = new ArrayList<>();
    private ShopClassifySubClassifyAdapter mSubClassifyAdapter;
    /**
     * Refilled from the tapped top entry's sub list; the sub adapter is always given this same
     * instance.
     */
    private List<ClassifyBean> mSubClassifyDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    /**
     * Registers for EventBus here, paired with the unregister in onDestroy; the status bar is set
     * to light text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the three horizontal lists, search listeners, pager and scroll and category
     * listeners; shopId must be read here before any request that sends it.
     */
    @Override
    protected void initView() {
        // 优惠券列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewCoupon.setLayoutManager(linearLayoutManager);
        mCouponAdapter = new ShopDetailsCouponTagAdapter(mCouponDatas);
        mRecyclerViewCoupon.setAdapter(mCouponAdapter);
        // 商品分类
        LinearLayoutManager linearLayoutManagerClassify = new LinearLayoutManager(mContext);
        linearLayoutManagerClassify.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTopClassify.setLayoutManager(linearLayoutManagerClassify);
        mTopClassifyAdapter = new ShopTopClassifyAdapter(mTopClassifyDatas);
        mRecyclerViewTopClassify.setAdapter(mTopClassifyAdapter);
        // 商品子分类
        LinearLayoutManager linearLayoutManagerSubClassify = new LinearLayoutManager(mContext);
        linearLayoutManagerSubClassify.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewClassifySub.setLayoutManager(linearLayoutManagerSubClassify);
        mSubClassifyAdapter = new ShopClassifySubClassifyAdapter(mSubClassifyDatas);
        mRecyclerViewClassifySub.setAdapter(mSubClassifyAdapter);

        etSearch.addTextChangedListener(etChangedListener);
        etSearch.setOnEditorActionListener(etListener);

        shopId = getIntent().getIntExtra("id", 0);
        CouponId = getIntent().getIntExtra("CouponId", 0);

        // Adding order defines page indices 0, 1 and 2 for everything that calls setCurrentItem.
        fragments.add(new ShopGoodsFragment());
        fragments.add(new ShopNewGoodsFragment());
        fragments.add(new ShopClassifyFragment());
        adapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With only three pages, this limit keeps every page's fragment attached while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        // tab目录切换
        changeBottomMenu(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeBottomMenu(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 用于显示头部
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // scrollY from the previous callback; the alpha is recomputed only when this was below
            // h, so the first callback after a fully expanded position leaves alpha unchanged.
            private int lastScrollY = 0;
            // Fade distance in pixels; on a screen density of 3, this is 300.
            private int h = SmartUtil.dp2px(100);
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Worked example with h = 300: verticalOffset -150 gives offset 150, scrollY 150,
                // and alpha 150 / 300 = 0.5; at offset 0 the alpha is 1.
                int offset = Math.abs(verticalOffset);
                final int scrollY = h - offset;
                if (lastScrollY < h) {
                    mScrollY = Math.min(h, scrollY);
                    mScrollY = mScrollY > h ? h : mScrollY;
                    layTop.setAlpha(mScrollY * 1.0f / h);
                }
                lastScrollY = scrollY;
            }
        });
        // A top-category tap sets mCid, rebuilds the sub list from that entry, makes the tapped
        // entry the only selected one, and posts the new id.
        mTopClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that comes too soon after the previous one, so a double tap posts
                // only one event.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                mCid = mTopClassifyDatas.get(position).getCid();
                // Cleared even when the entry has no subs, so an older sub list never stays on
                // screen; the recycler is hidden in that case.
                mSubClassifyDatas.clear();
                if (mTopClassifyDatas.get(position).getSubList() != null) {
                    mSubClassifyDatas.addAll(mTopClassifyDatas.get(position).getSubList());
                    mSubClassifyAdapter.setNewData(mSubClassifyDatas);
                    mRecyclerViewClassifySub.setVisibility(View.VISIBLE);
                } else {
                    mSubClassifyAdapter.setNewData(mSubClassifyDatas);
                    mRecyclerViewClassifySub.setVisibility(View.GONE);
                }
                // Clears selection on every top entry and on all their subs, so coming back to a
                // top category shows no sub selected.
                int size = mTopClassifyAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    mTopClassifyAdapter.getData().get(i).setSelect(false);
                    if (mTopClassifyAdapter.getData().get(i).getSubList() != null) {
                        int size2 = mTopClassifyAdapter.getData().get(i).getSubList().size();
                        for (int j = 0; j < size2; j++) {
                            mTopClassifyAdapter.getData().get(i).getSubList().get(j).setSelect(false);
                        }
                    }
                }
                mTopClassifyAdapter.getData().get(position).setSelect(true);
                mTopClassifyAdapter.notifyDataSetChanged();
                mSubClassifyAdapter.notifyDataSetChanged();
                // Type 0 with the chosen category id; the listener is expected to reload goods for
                // that id.
                EventBus.getDefault().post(new ShopClassifyMsgEvent(0, mCid));
            }
        });
        // A tap on the selected sub deselects it and falls back to the selected top entry's id;
        // any other tap selects only that sub. Example: top cid 5 with sub cid 12 posts 12, and a
        // second tap posts 5.
        mSubClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (mSubClassifyAdapter.getData().get(position).isSelect()) {
                    int size = mSubClassifyAdapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        mSubClassifyAdapter.getData().get(i).setSelect(false);
                    }
                    // Takes the cid of the selected top entry; if none is selected, mCid keeps its
                    // current value.
                    size = mTopClassifyAdapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        if (mTopClassifyAdapter.getData().get(i).isSelect()) {
                            mCid = mTopClassifyDatas.get(i).getCid();
                        }
                    }
                } else {
                    int size = mSubClassifyAdapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        mSubClassifyAdapter.getData().get(i).setSelect(false);
                    }
                    mSubClassifyAdapter.getData().get(position).setSelect(true);
                    mCid = mSubClassifyDatas.get(position).getCid();
                }
                mSubClassifyAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ShopClassifyMsgEvent(0, mCid));
            }
        });
    }

    /**
     * The two requests are independent and their callbacks may finish in either order.
     */
    @Override
    public void initData() {
        super.initData();
        // 获取店铺详情
        getShopDetail();
        // 获取分类
        getShopClassify();
    }

    /**
     * 刷新
     */
    @Override
    protected void onResume() {
        // Runs on every return to the page, such as after logging in elsewhere; both branches end
        // in exactly one getCouponList, since getCollectionState calls it after updating
        // isCollection.
        super.onResume();
        if (CommonUtilMJF.isLogin(mContext, false)) {
            // 获取收藏状态
            getCollectionState();
        } else {
            // 获取优惠券
            getCouponList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static screenshot so the bitmap does not outlive this page.
        SCREE_BITMAP = null;
        EventBus.getDefault().unregister(this);
        // Discards pending debounced search messages so search() is not run after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取店铺详情
     */
    private void getShopDetail() {
        // Sends BrandId and IsWantAutoUpCount = 1 and fills the header from ProductBrandInfo;
        // tag(this) marks the request as belonging to this activity.
        HttpParams params = new HttpParams();
        params.put("BrandId", shopId);
        params.put("IsWantAutoUpCount", 1);
        ((PostRequest) ((PostRequest) OkGo.<BaseResult<ShopDetailsBean>>post(Api.getUrlFilter("/server/Common/BrandGet")).params(params)).tag(this)).execute(new JsonCallback<BaseResult<ShopDetailsBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<ShopDetailsBean>> response) {
                // A null data payload leaves the header as it was.
                if (response.body().getData() != null) {
                    mData = response.body().getData();
                    if (mData.getProductBrandInfo() != null) {
                        IsPowerBrand = mData.getProductBrandInfo().getIsPowerBrand();
                        // 0 means a plain shop; any other value gets the gold badge, gold
                        // background and white score text.
                        if (IsPowerBrand == 0) {
                            ivGold.setVisibility(View.GONE);
                            ivTop.setImageResource(R.mipmap.bg_shop_top);
                            layShopScore.setBackgroundResource(R.drawable.bt_goods_detail_shop_tag_gray_bgss);
                            tvShopScore.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_FAAE22));
                        } else {
                            ivGold.setVisibility(View.VISIBLE);
                            ivTop.setImageResource(R.mipmap.bg_shop_top_gold);
                            Glide.with(mContext).load(mData.getProductBrandInfo().getPowerBrandImg()).into(ivGold);
                            layShopScore.setBackground(null);
                            tvShopScore.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        }
                        tvShopName.setText(CommonUtilMJF.stringEmpty(mData.getProductBrandInfo().getName()));
                        // Shop age in years between CheckInDate and now, both in the same pattern,
                        // followed by "年店".
                        tvShopYears.setText(XDateUtils.getTimeDeviationYear(
                                XDateUtils.timeStamp(mData.getProductBrandInfo().getCheckInDate(),
                                        "yyyy-MM-dd HH:mm:ss"),
                                XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");
                        Glide.with(mContext).load(mData.getProductBrandInfo().getTheShopIcon()).into(ivTag);
                        tvFollow.setText("");
                        // The score is a string parsed by Float.valueOf, which throws
                        // NumberFormatException for non-numeric text; an empty score leaves the
                        // rating untouched.
                        if (!TextUtils.isEmpty(mData.getProductBrandInfo().getCombinedBrandScore())) {
                            rbShopScore.setRating(Float.valueOf(mData.getProductBrandInfo().getCombinedBrandScore()));
                            tvShopScore.setText(CommonUtilMJF.stringEmpty(mData.getProductBrandInfo().getCombinedBrandScore()));
                        }
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mRecyclerViewShopTag.setLayoutManager(linearLayoutManager);
                        mRecyclerViewShopTag.setAdapter(new ShopListTagAdapter(CommonUtilMJF.ShopListTagChange(mData.getProductBrandInfo()), 3));
                    }
                    // The notice shows the expected reopening date, followed by the reason when
                    // one is given.
                    if (mData.getProductBrandInfo() != null && mData.getProductBrandInfo().getIsStopBusiness() == 1) {//店铺自动停业
                        layNotice.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mData.getProductBrandInfo().getStopBusinessCause())) {
                            tvNoticeContent.setText("预计"+ mData.getProductBrandInfo().getBeginBusinessDate() + "营业，原因：" + mData.getProductBrandInfo().getStopBusinessCause());
                        } else {
                            tvNoticeContent.setText("预计" + mData.getProductBrandInfo().getBeginBusinessDate() + "营业");
                        }
                    } else {
                        layNotice.setVisibility(View.GONE);
                    }
                    // The badge appears only when this shop id is not stored yet and the count is
                    // positive; a count of 5 shows "今日上新5款".
                    if (!SPUtils.getShowNewShopIds(mContext).contains("" + shopId) && mData.getBrandAutoUpCount() >0) {
                        tvShopNew.setText("今日上新" + mData.getBrandAutoUpCount() + "款");
                        tvShopNew.setVisibility(View.VISIBLE);
                    } else {
                        tvShopNew.setVisibility(View.GONE);
                    }
                    // Called again now that IsPowerBrand is known, because an earlier call from
                    // getCollectionState would have been skipped while it was -1.
                    collectionStateHandle();
                    ivTag.setVisibility(View.VISIBLE);
                    tvShopYears.setVisibility(View.VISIBLE);
                    laySearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList() {
        // Replaces the coupon list in place, shows the "N个优惠>" summary when there are coupons, and
        // may open a follow-for-coupon popup.
        NetWorkRequest.getCouponPickList(this, 0, shopId, new JsonCallback<BaseResult<List<CouponBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponBean>>> response) {
                mCouponDatas.clear();
                if (response.body().getItems() != null) {
                    mCouponDatas.addAll(response.body().getItems());
                }
                mCouponAdapter.notifyDataSetChanged();
                if (mCouponDatas.size() > 0) {
                    tvCoupon.setText(mCouponDatas.size() + "个优惠>");
                    layCoupon.setVisibility(View.VISIBLE);
                } else {
                    layCoupon.setVisibility(View.GONE);
                }
                // The popup is offered only to a logged-in user who has not followed the shop,
                // when coupons exist and this shop id is not in the stored popup list.
                if (CommonUtilMJF.isLogin(mContext, false)
                        && mCouponDatas.size() > 0
                        && isCollection == 0
                        && !SPUtils.getShowCouponShopIds(mContext).contains("" + shopId)) {
                    for (final CouponBean bean : mCouponDatas) {
                        // One dialog is opened for each coupon with UserLimit 3 and GetStatus 0,
                        // so several matches open several dialogs.
                        if (bean.getUserLimit() == 3
                                && bean.getGetStatus() == 0) {
                            //弹窗
                            ShopCouponDialog shopCouponDialog = new ShopCouponDialog(mContext, bean, shopId);
                            shopCouponDialog.show();
                            shopCouponDialog.setOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Follows the shop; after success getCollection sets
                                    // isCollection to 1 and reloads coupons, and that reload skips
                                    // the popup.
                                    getCollection();
                                    shopCouponDialog.dismiss();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取收藏状态
     */
    private void getCollectionState() {
        // Queries follow state for this shop (CollectionType 1) and reads only the first entry's
        // IsCollected.
        HttpParams params = new HttpParams();
        params.put("CollectionType", 1);
        params.put("CollectionIds", shopId);
        ((PostRequest) ((PostRequest) OkGo.<BaseResult<List<GoodsCollectionStateBean>>>post(Api.getUrlFilter("/server/Collection/CollectionInfoListGet")).params(params)).tag(this)).execute(new JsonCallback<BaseResult<List<GoodsCollectionStateBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsCollectionStateBean>>> response) {
                if (response.body().getData() != null) {
                    // An empty list leaves isCollection unchanged; only a null list resets it to
                    // 0.
                    if (response.body().getData().size() > 0) {
                        isCollection = response.body().getData().get(0).getIsCollected();
                    }
                } else {
                    isCollection = 0;
                }
                collectionStateHandle();
                // Chained after the state update so the coupon popup check in getCouponList sees
                // the current isCollection.
                getCouponList();
            }
        });
    }

    /**
     * 关注/取消关注
     */
    private void getCollection() {
        // The same endpoint both follows and unfollows; the new state is flipped locally rather
        // than read back.
        HttpParams params = new HttpParams();
        params.put("CollectionType", 1);
        params.put("CollectionId", shopId);
        ((PostRequest) ((PostRequest) OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest")).params(params)).tag(this)).execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                // The local follow flag and the follower count change only when the server returns
                // true. The count is kept in mData's brand info and is updated only once that has
                // loaded.
                if (response.body().getData()) {
                    boolean hasInfo = mData != null && mData.getProductBrandInfo() != null;
                    if (isCollection == 1) {
                        isCollection = 0;
                        if (hasInfo) {
                            mData.getProductBrandInfo().setCollectionCount(mData.getProductBrandInfo().getCollectionCount() - 1);
                        }
                    } else {
                        isCollection = 1;
                        if (hasInfo) {
                            mData.getProductBrandInfo().setCollectionCount(mData.getProductBrandInfo().getCollectionCount() + 1);
                        }
                    }
                    // Refreshes the icon, then reloads coupons, whose popup check now sees the new
                    // flag.
                    collectionStateHandle();
                    // 关注/取消关注 刷新优惠券
                    getCouponList();
                }
            }
        });
    }

    /**
     * 关注/未关注 刷新
     */
    private void collectionStateHandle() {
        // Picks one of three icons: followed uses the "_a" icon for any shop, and not followed
        // uses the plain or the "_b" icon depending on IsPowerBrand.
        if (IsPowerBrand != -1) {
            if (isCollection == 1) {
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_shop_details_follows_a), null, null);
            } else {
                if (IsPowerBrand == 0) {
                    tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_shop_details_follows), null, null);
                } else {
                    tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_shop_details_follows_b), null, null);
                }
            }
        }
    }

    /**
     * 上新提醒
     */
    private void remindShopNew() {
        // Asks the server to remind the user about new items from this shop and shows the returned
        // message as a toast.
        NetWorkRequest.postRemindShopNew(this, shopId, new JsonCallback<BaseResult<Integer>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                XToast.toast(mContext, CommonUtilMJF.stringEmpty(response.body().getMsg()));
            }
        });
    }

    /**
     * 获取所有分类
     */
    private void getShopClassify() {
        // Uses the product search with IsWantClassList = 1 and BrandId only for its aggregation
        // info; the goods list in the response is not read here.
        HttpParams params = new HttpParams();
        params.put("TheShopId", 0);
        params.put("PageIndex", 1);
        params.put("PageSize", 20);
        params.put("ClassId", 0);
        params.put("OrderFiled", 4);
        params.put("OrderType", 0);
        params.put("styleId", 0);
        params.put("top", 0);
        params.put("IsBaoTaiHe", 0);
        params.put("SelectKeyword", "");
        params.put("SeasonType", 0);
        params.put("MinPrice", "");
        params.put("MaxPrice", "");
        params.put("IsRefund", 0);
        params.put("IsPowerBrand", 0);
        params.put("IsOriginalImg", 0);
        params.put("IsFactory", 0);
        params.put("AgeGroupType", 0);
        params.put("BrandId", shopId);
        params.put("BrandCouponId", 0);
        params.put("IsWantClassList", 1);
        ((PostRequest) ((PostRequest) OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/ProductList")).params(params)).tag(this)).execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                if (response.body().getProductAggsInfo() != null) {
                    // Entries are appended without clearing the list first; initData calls this
                    // once per screen.
                    mTopClassifyDatas.add(new ClassifyBean("全部", 0, true));
                    if (response.body().getProductAggsInfo().getAggsTheShopList() != null) {
                        if (response.body().getProductAggsInfo().getAggsTheShopList().size() > 0) {
                            if (response.body().getProductAggsInfo().getAggsTheShopList().size() > 0) {
                                // Only the first shop aggregate's top category list is used.
                                mTopClassifyDatas.addAll(response.body().getProductAggsInfo().getAggsTheShopList().get(0).getAggsTopClassList());
                            }
                        }
                    }
                    mTopClassifyAdapter.setNewData(mTopClassifyDatas);
                }
            }
        });
    }

    /**
     * The tab headers map to pages 0, 1 and 2; follow, coupon and share taps each add their own
     * checks below.
     */
    @OnClick({R.id.iv_back, R.id.tv_shop_info, R.id.tv_follow, R.id.iv_share, R.id.lay_title_goods,
            R.id.lay_title_info, R.id.lay_title_classify, R.id.iv_shopping_cart, R.id.tv_urge_new, R.id.lay_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shop_info:
                startActivity(new Intent(mContext, ShopInfoActivity.class)
                        .putExtra("id", shopId));
                break;
            case R.id.iv_share:
                // Uses the longer double-tap guard; the screenshot is taken before the dialog
                // shows, so it captures the page and not the dialog.
                if (ClickUtils.isFastDoubleClickLong()) {
                    return;
                }
                SCREE_BITMAP = ScreenShotUtils.takeScreenShotBitmap(this);
                new ShopShareDialog(mContext, shopId).show();
                break;
            case R.id.tv_follow:
                // Following needs login; unfollowing first asks for confirmation, while following
                // is sent at once.
                if (CommonUtilMJF.isLogin(mContext)) {
                    if (isCollection == 1) {
                        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "取消订阅", "取消订阅后将\u2f46法收到档\u2f1d上新以及店铺活动提醒");
                        dialog.setButtonText("取消订阅", "我再想想");
                        dialog.show();
                        // The confirmation's cancel-listener button is the one that sends the
                        // unfollow request.
                        dialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                getCollection();
                            }
                        });
                    } else {
                        getCollection();
                    }
                }
                break;
            case R.id.lay_title_goods:
                viewPager.setCurrentItem(0);
                break;
            case R.id.lay_title_info:
                viewPager.setCurrentItem(1);
                break;
            case R.id.lay_title_classify:
                viewPager.setCurrentItem(2);
                break;
            case R.id.iv_shopping_cart:
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
            case R.id.tv_urge_new:
                remindShopNew();
                break;
            case R.id.lay_coupon:
                // Needs coupons loaded and a login; when the dialog closes, follow state and
                // coupons are reloaded so claimed coupons show their new status.
                if (mCouponDatas.size() > 0) {
                    if (CommonUtilMJF.isLogin(mContext)) {
                        GoodsDetailsReceiveCouponDialog receiveCouponDialog = new GoodsDetailsReceiveCouponDialog(mContext, mCouponDatas);
                        receiveCouponDialog.show();
                        receiveCouponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                getCollectionState();
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Resets all three tabs to the unselected colour and hides the category bar, then highlights
     * the given page; page 1 also marks new items as seen.
     */
    public void changeBottomMenu(int position) {
        tvTitleGoods.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        tvTitleInfo.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        tvTitleClassify.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        lineTitleGoods.setVisibility(View.INVISIBLE);
        lineTitleInfo.setVisibility(View.INVISIBLE);
        lineTitleClassify.setVisibility(View.INVISIBLE);
        layClassify.setVisibility(View.GONE);
        switch (position) {
            case 0:
                tvTitleGoods.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                lineTitleGoods.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvTitleInfo.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                lineTitleInfo.setVisibility(View.VISIBLE);
                //上新
                updataShowCouponShopIds();
                break;
            case 2:
                tvTitleClassify.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                lineTitleClassify.setVisibility(View.VISIBLE);
                layClassify.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 更新保存上新过的店铺
     */
    public void updataShowCouponShopIds() {
        // Appends this shop id to the stored list that getShopDetail checks, so the new-items
        // badge stays hidden on later visits, and hides it now.
        List<String> strings = SPUtils.getShowNewShopIds(mContext);
        strings.add("" + shopId);
        SPUtils.updataShowNewShopIds(mContext, strings);
        tvShopNew.setVisibility(View.GONE);
    }

    /**
     * Debounces search input: each change queues message 1000 carrying the text, to be handled 500
     * ms later.
     */
    TextWatcher etChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing "ab" quickly queues "a" and "ab"; when "a" arrives the field reads "ab", so
            // only the "ab" message searches.
            mSearchKey = s.toString();
            Message message = Message.obtain();
            message.what = 1000;
            message.obj = mSearchKey;
            mHandler.sendMessageDelayed(message, 500);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The keyboard's search action hides the keyboard through CommonUtilMJF.changeKeybroad and
     * searches at once; returning true consumes the action.
     */
    TextView.OnEditorActionListener etListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //点击键盘上的搜索
                CommonUtilMJF.changeKeybroad(mContext, ShopDetailsActivity.this);
                search();
                return true;
            }
            return false;
        }

    };

    /**
     * Created during field setup, so its no-argument constructor binds it to the looper of the
     * thread that builds the activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1000:
                    // Searches only if the text is unchanged since the message was queued, which
                    // drops intermediate keystrokes.
                    if (msg.obj.toString().equals(etSearch.getText().toString())) {
                        search();
                    }
                    break;
            }
        }
    };

    /**
     * Posts type 1 with the current mSearchKey for the goods page to filter on.
     */
    public void search() {
        EventBus.getDefault().post(new ShopGoodsMsgEvent(1, mSearchKey));
    }

    /**
     * 切换tab
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopDetailsMsgBean msg) {
        // Received on the main thread: type 0 shows the goods page, 1 shows the classify page
        // (index 2), and 2 expands the app bar; other types are ignored.
        if (msg != null) {
            switch (msg.getType()) {
                case 0:
                    viewPager.setCurrentItem(0);
                    break;
                case 1:
                    viewPager.setCurrentItem(2);
                    break;
                case 2:
                    appBarLayout.setExpanded(true);
                    break;
            }
        }
    }

}
