/*
 * Shows a goods search screen for one category: a paged two-column product grid, a strip of up to
 * ten hot sub-categories, sort tabs, a source-shop popup and a full filter dialog. Every user
 * choice writes into the activity's filter fields. The goods request is then restarted through the
 * refresh layout, and getGoodsList sends all of those fields in one POST. Category, sub-category
 * and style lists are fetched separately and shared by reference with the filter dialog;
 * searchCondition reads their selection flags back into the request fields. EventBus messages
 * refresh the grid and the upload-status icon, so registration in initView must stay paired with
 * unregistration in onDestroy.
 */
package com.cyvirex.selltogether.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ClassifyGoodsSearchAdapter;
import com.cyvirex.selltogether.adapter.ClassifyGoodsSearchCutAdapter;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.bean.ClassifyLeftBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.ProductAggsInfoBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.GoodsSearchScreenDialog;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;
import com.xujiaji.happybubble.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyGoodsSearchActivity extends BaseFullScreenActivity {


    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_hot)
    RecyclerView mRecyclerViewHot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_theshop)
    TextView tvTheshop;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_upload_state)
    ImageView ivUploadState;
    @BindView(R.id.lay_search)
    LinearLayout laySearch;
    @BindView(R.id.lay_popularity)
    LinearLayout layPopularity;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.lay_up_to_date)
    LinearLayout layUpToDate;
    @BindView(R.id.lay_screen)
    LinearLayout layScreen;
    @BindView(R.id.tv_shop_cart_count)
    TextView tvShopCartCount;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.lay_theshop)
    LinearLayout layTheshop;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;


    /**
     * Adapter for the hot sub-category strip; it is rebuilt from mHotDatas each time
     * getHotClassify succeeds.
     */
    private ClassifyGoodsSearchAdapter mHotAdapter;
    private GoodsGridAdapter mGridAdapter;
    /**
     * Backing list of the goods grid adapter, shared by reference with mGridAdapter, so it is
     * changed in place (cleared on page 1, appended otherwise) and never replaced.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Options for the "综合" sort popup; cutSynthesize maps each option's value to an
     * OrderFiled/OrderType pair.
     */
    private List<CurrencyScreenBean> mSynthesizeDatas = new ArrayList<>();
    /**
     * Source-shop options, filled once from the first goods response with a leading "全部" entry of
     * value 0; the selected entry decides mTheShopId.
     */
    private List<CurrencyScreenBean> mTheShopDatas = new ArrayList<>();
    /**
     * 1-based page index sent as PageIndex; onRefresh and refreshData reset it to 1, load-more
     * increments it, and a failed request rolls it back.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server; the end-of-list checks in getGoodsList compare against a
     * literal 20, so both must change together.
     */
    private int pageSize = 20;
    /**
     * Source shop filter; 0 means no shop is chosen, and classificationView then also accepts
     * entries whose shop id is 999.
     */
    private int mTheShopId = 0;
    /**
     * Category actually sent as ClassId; it starts as the intent's Cid and searchCondition
     * recomputes it from the most specific selected class.
     */
    private int ClassId = 0;
    private int StyleType = 0;
    /**
     * Top-level category used for the hot strip and for loading sub-categories; it changes only
     * when a different top class is picked in the filter dialog.
     */
    private int oneClassId = 0;
    private int top = 0;
    /**
     * Sort field sent to the server: 1 for the default order, 2 for sales, 3 for price, 4 for
     * newest; OrderType picks the direction.
     */
    private int OrderFiled = 1;
    /**
     * SeasonType and the Is* fields below are request filters where 0 means off; searchCondition
     * sets them from the dialog's selection flags.
     */
    private int SeasonType = 0;
    private int IsRefund = 0;
    private int IsPowerBrand = 0;
    private int IsGoldBrand = 0;
    private int IsOriginalImg = 0;
    private int IsSendFast = 0;
    private int IsVideo = 0;
    private int IsBrandCoupon = 0;
    private int IsVerticalVideo = 0;
    private int IsMaterialCircle = 0;
    private int IsFactory = 0;
    private int OrderType = 0;
    private int AgeGroupType = 0;
    private int IsYunChang = 0;
    /**
     * Hour window sent as DTC30Day: 0, 12, 24, 48 or 72, derived from mPrescriptionDatas.
     */
    private int DTC30Day = 0;
    private int styleId = 0;
    /**
     * Price bounds kept as text; an empty string counts as unset in checkScreenState.
     */
    private String MinPrice = "";
    private String MaxPrice = "";
    private int IsBaoTaiHe = 0;
    private String mSearchKey = "";
    /**
     * Price sort direction; lay_price flips it only when price is already the active sort, so the
     * first tap keeps the previous direction.
     */
    private boolean mPriceScreenTop = true;
    /**
     * Screen mode; it is set to 2 here and not reassigned in this file, so getGoodsList always
     * handles results as model 1 and lay_search opens SearchActivity.
     */
    private int mType = 2;
    /**
     * Header above the grid that shows a notice when the search had to fall back to segmented
     * words or to recommendations.
     */
    private View layGridHeader;
    private TextView tvGridHeaderTips;

    //筛选
    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mFeaturesDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mPrescriptionDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mSeasonDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mClassDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mCategoryDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mSubCategoryDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mStyleDatas = new ArrayList<>();
    /**
     * Set to true and not read in this file.
     */
    private boolean isInitGuide = true;
    private GridLayoutManager gridLayoutManager;
    /**
     * True while a goods page request is in flight; load-more, prefetch and the two popups check
     * it to avoid overlapping requests.
     */
    public boolean isLoading = false;
    private ProductAggsInfoBean mProductAggsInfo;
    /**
     * Expanded or collapsed state of the dialog sections, saved on dismiss so the next dialog
     * opens the same way.
     */
    private boolean isOpenCategory = false;
    private boolean isOpenSubCategory = false;
    private boolean isOpenStyle = false;
    private boolean isPolymerization = false;

    /**
     * Full category tree from getOneTwoClassify, cached so classificationView can rebuild top
     * classes after the shop changes without another request.
     */
    private List<ClassifyLeftBean> mClassifyDatas = new ArrayList<>();
    private int CouponId = 0;
    private int CouponDisplayType = 0;
    private int BrandId = 0;
    /**
     * Result model of the first page: 0 not yet decided, 1 normal results, 2 results from
     * segmented words, 3 nothing found and recommendations are shown.
     */
    private int mSearchModel = 0;


    /**
     * Sets light status-bar text through ImmersionBar after the base activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)   //根据所传Flag的值来设置状态栏字体颜色，并可以同时定义状态栏颜色
                .init();
    }

    /**
     * Refreshes the cart badge on every return to the screen, but only for a logged-in user, so
     * the count follows changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (CommonUtilMJF.isLogin(mContext, false)) {
            getShoppingCartCount();
        }
    }

    /**
     * Wires every view and listener, then starts the first goods and hot-category requests; the
     * EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mTheShopId = getIntent().getIntExtra("TheShopId", 0);
        // The same Cid extra seeds both the top class and the class sent to the server; they
        // diverge only after a filter change.
        oneClassId = getIntent().getIntExtra("Cid", 0);
        ClassId = getIntent().getIntExtra("Cid", 0);

        // Option values 0, 1 and 2 are the keys cutSynthesize translates into sort parameters.
        mSynthesizeDatas.add(new CurrencyScreenBean("综合", 0));
        mSynthesizeDatas.add(new CurrencyScreenBean("价格降序", 1));
        mSynthesizeDatas.add(new CurrencyScreenBean("价格升序", 2));

        // Order matters: searchCondition reads these seven by index (0 to 6) into IsPowerBrand,
        // IsGoldBrand, IsFactory, IsRefund, IsOriginalImg, IsSendFast and IsBrandCoupon.
        mServiceDatas.add(new CurrencyScreenBean("实力商家", 0));
        mServiceDatas.add(new CurrencyScreenBean("金牌商家", 1));
        mServiceDatas.add(new CurrencyScreenBean("工厂认证", 2));
        mServiceDatas.add(new CurrencyScreenBean("八天退货", 3));
        mServiceDatas.add(new CurrencyScreenBean("原图保证", 4));
        mServiceDatas.add(new CurrencyScreenBean("闪电发货", 5));
        mServiceDatas.add(new CurrencyScreenBean("优惠券", 6));

        // Index 0 drives IsVideo and index 1 drives IsVerticalVideo.
        mFeaturesDatas.add(new CurrencyScreenBean("主图视频", 0));
        mFeaturesDatas.add(new CurrencyScreenBean("竖版视频", 1));

        // SeasonType becomes the selected index plus one, so 1 to 3, leaving 0 for no season.
        mSeasonDatas.add(new CurrencyScreenBean("春秋装", 0));
        mSeasonDatas.add(new CurrencyScreenBean("夏装", 1));
        mSeasonDatas.add(new CurrencyScreenBean("冬装", 2));

        // Index maps to DTC30Day hours in searchCondition: 0→12, 1→24, 2→48, 3 or later→72.
        mPrescriptionDatas.add(new CurrencyScreenBean("12小时内", 0));
        mPrescriptionDatas.add(new CurrencyScreenBean("24小时内", 1));
        mPrescriptionDatas.add(new CurrencyScreenBean("48小时内", 2));
        mPrescriptionDatas.add(new CurrencyScreenBean("72小时内", 3));


        // Five-column grid for the hot strip; it starts from the empty mHotDatas list until
        // getHotClassify fills it.
        mRecyclerViewHot.setLayoutManager(new CustomGridLayoutManager(mContext, 5, false));
        mHotAdapter = new ClassifyGoodsSearchAdapter(mHotDatas, oneClassId);
        mRecyclerViewHot.setAdapter(mHotAdapter);

        Glide.with(mContext).load(R.drawable.icon_upload_status).into(ivUploadState);

        // Shows the back-to-top button only while the app bar is fully collapsed; the scroll
        // listener below also writes this visibility, so the last event wins.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    ivTop.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
            }
        });
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // canScrollVertically(-1) is false when the grid is at its top, so the back-to-top button
        // hides there.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    ivTop.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }

            }
        });


        mGridAdapter = new GoodsGridAdapter(mDatas);
        mGridAdapter.setType(mType);
        // Inflated without a parent and added as an adapter header; it stays hidden until
        // getGoodsList decides on model 2 or 3.
        layGridHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_search_header, null, false);
        tvGridHeaderTips = layGridHeader.findViewById(R.id.tv_tips);

        View view = LayoutInflater.from(ClassifyGoodsSearchActivity.this).inflate(R.layout.layout_empty, null, false);
        mGridAdapter.addHeaderView(layGridHeader);
        // The empty view appears when mDatas is empty.
        mGridAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mGridAdapter);
        layGridHeader.setVisibility(View.GONE);


        // Pull-to-refresh and the autoRefresh calls elsewhere both land here: search state, paging
        // and the no-more-data flag are reset before page 1 is requested.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSearchModel = 0;
                isOpenRecommendModel = false;
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                isNoMoreData = false;
                // Re-enabled here because an empty result disables load-more in getGoodsList.
                refreshLayout.setEnableLoadMore(true);
                // Hot categories are fetched again only if the strip has nothing yet, so a normal
                // refresh does not reload it.
                if (mHotDatas == null || mHotDatas.size() <= 0) {
                    getHotClassify();
                }
                getGoodsList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Skips the increment while a page is loading, so pageNum never moves ahead of the
                // pages actually requested.
                if (!isLoading) {
                    pageNum++;
                    getGoodsList();
                }
            }
        });


        mGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    // Opens the detail page for the tapped product, passing its Pro_ID.
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", mDatas.get(position).getPro_ID()));
                }
            }
        });

        // Prefetch as the adapter binds items near the end: with 40 items loaded, binding any
        // position from 30 to 39 requests the next page, provided nothing is loading and more data
        // exists.
        mGridAdapter.setOnCallBackListener(new GoodsGridAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {

                // The size of at least 20 keeps a short first page from triggering a request.
                if (mDatas.size() >= 20 && position >= mDatas.size() - 10 && !isLoading && !isNoMoreData) {
                    pageNum++;
                    getGoodsList();
                }

            }
        });

        // Initial load; checkScreenState then styles the filter tab, which counts the intent's Cid
        // as an active class filter.
        refreshData();
        checkScreenState();

        // Applies the stored upload count once at start, since EventBus only delivers messages
        // posted later; a null count leaves the icon unchanged.
        onMessageEvent(Constant.UPLOAD_RECORD_COUNT);

    }

    @Override
    public void initData() {
        getOneTwoClassify();


    }

    /**
     * Same reset as onRefresh but it always fetches the hot strip and does not re-enable
     * load-more.
     */
    private void refreshData() {
        mSearchModel = 0;
        isOpenRecommendModel = false;
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        isNoMoreData = false;
        getHotClassify();
        getGoodsList();
    }


    /**
     * Rebuilds the top classes for the current shop from the cached tree and loads categories and
     * styles for the first one; if the shop has no classes, the old category lists stay.
     */
    private void classification() {
        classificationView();
        if (mClassDatas.size() > 0) {
            getGoodsClass(mClassDatas.get(0).getValue());
        }
    }

    /**
     * Builds top classes from aggregated search info for the current shop and clears categories;
     * it does nothing more if mProductAggsInfo or its shop list is null.
     */
    private void classificationPolymerization() {
        mClassDatas.clear();
        mCategoryDatas.clear();
        if (mProductAggsInfo != null && mProductAggsInfo.getAggsTheShopList() != null) {
            for (ProductAggsInfoBean.AggsTheShopListBean itemTheShop : mProductAggsInfo.getAggsTheShopList()) {
                if (itemTheShop.getId() == mTheShopId) {
                    if (itemTheShop.getAggsTopClassList() != null) {
                        for (ClassifyBean itemsTopClass : itemTheShop.getAggsTopClassList()) {
                            mClassDatas.add(new CurrencyScreenBean(itemsTopClass.getName(), itemsTopClass.getCid()));
                        }
                    }
                }
            }
        }
    }


    /**
     * Fetches the category tree, keeps it in mClassifyDatas, marks the top class that matches
     * oneClassId and shows its name in the search bar, then loads its categories and styles.
     */
    private void getOneTwoClassify() {
        NetWorkRequest.getOneTwoClassify(this, 1, new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                if (response.body().getItems() != null) {
                    mClassifyDatas.clear();
                    mClassifyDatas.addAll(response.body().getItems());
                    classificationView();
                    // Each match clears all flags before selecting itself, so exactly one entry
                    // stays selected and, with duplicates, the last match wins.
                    for (int i = 0, size = mClassDatas.size(); i < size; i++) {
                        if (mClassDatas.get(i).getValue() == oneClassId) {
                            for (int i1 = 0, size1 = mClassDatas.size(); i1 < size1; i1++) {
                                mClassDatas.get(i1).setSelect(false);
                            }
                            mClassDatas.get(i).setSelect(true);
                            tvSearch.setText(CommonUtilMJF.stringEmpty(mClassDatas.get(i).getText()));
                        }
                    }
                    // Runs even when no top class matched, so categories are still requested for
                    // the intent's Cid.
                    getGoodsClass(oneClassId);
                }
            }
        });
    }

    /**
     * Fills mClassDatas with the top classes of entries whose shop id equals mTheShopId, or equals
     * 999 when mTheShopId is 0; all start unselected.
     */
    private void classificationView() {
        mClassDatas.clear();
        if (mClassifyDatas != null) {
            for (ClassifyLeftBean item : mClassifyDatas) {
                if (item.getTheShopId() == mTheShopId || (item.getTheShopId() == 999 && mTheShopId == 0)) {
                    if (item.getTopClassItems() != null) {
                        for (ClassifyLeftBean itemsTopClass : item.getTopClassItems()) {
                            mClassDatas.add(new CurrencyScreenBean(itemsTopClass.getName(), itemsTopClass.getCid(), false));
                        }
                    }
                }
            }
        }
    }


    /**
     * Requests styles and, at the same time, every child category under cid for the current shop;
     * the two responses can arrive in either order.
     */
    private void getGoodsClass(int cid) {
        getGoodsStyleList(cid);
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("ParentClassId", cid);
        params.put("AllChildren", true);
        ((PostRequest) OkGo.post(Api.getUrlFilter("/server/Class/ProductClassSubRequest")).params(params)
                .tag(this)).execute(new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                mCategoryDatas.clear();
                if (response.body().getItems() != null) {
                    for (ClassifyLeftBean itemCategory : response.body().getItems()) {
                        // Pre-selects the category that equals ClassId so the filter dialog opens
                        // with the intent's category checked and its name shown.
                        if (ClassId != 0 && mType == 2 && itemCategory.getCid() == ClassId) {
                            mCategoryDatas.add(new CurrencyScreenBean(itemCategory.getName(), itemCategory.getCid(), true));
                            tvSearch.setText(CommonUtilMJF.stringEmpty(itemCategory.getName()));
                        } else {
                            mCategoryDatas.add(new CurrencyScreenBean(itemCategory.getName(), itemCategory.getCid()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces mStyleDatas with the styles of cid; styles use getId as the value, while categories
     * use getCid.
     */
    private void getGoodsStyleList(int cid) {
        NetWorkRequest.getGoodsStyleList(this, mTheShopId, cid, new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                mStyleDatas.clear();
                if (response.body().getItems() != null) {
                    for (ClassifyLeftBean item : response.body().getItems()) {
                        mStyleDatas.add(new CurrencyScreenBean(item.getName(), item.getId()));
                    }
                }
            }
        });
    }

    /**
     * Current hot sub-categories; it is replaced by each response, not changed in place.
     */
    private List<ClassifyBean> mHotDatas = new ArrayList<>();

    /**
     * Requests sub-categories of oneClassId down to path depth 3 and shows at most ten in the
     * strip, hiding it when none come back.
     */
    public void getHotClassify() {
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("ParentClassId", oneClassId);
        params.put("ClassPathDepth", 3);
        ((PostRequest) OkGo.post(Api.getUrlFilter("/server/Class/ProductClassSubRequest")).params(params)
                .tag(this)).execute(new JsonCallback<BaseResult<List<ClassifyBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyBean>>> response) {
                mHotDatas = response.body().getItems();
                if (mHotDatas == null || mHotDatas.size() <= 0) {
                    mRecyclerViewHot.setVisibility(View.GONE);
                } else {
                    // Example: 14 returned items leave the first 10 in the strip.
                    if (mHotDatas.size() > 10) {
                        mHotDatas = mHotDatas.subList(0, 10);
                    }
                    mHotAdapter.setNewData(mHotDatas);
                    mRecyclerViewHot.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Set after the first "nothing found" response so the follow-up request shows its items as
     * recommendations instead of re-asking.
     */
    private boolean isOpenRecommendModel = false;
    /**
     * True until the first goods response builds the shop list, so it is built once.
     */
    private boolean isHandleWantTheShopList = true;
    /**
     * Increments with each goods request; only the response matching the latest value is handled.
     */
    private int mGoodsRequestSeq = 0;
    /**
     * Set when a short or empty page shows the end of data; it blocks the prefetch callback until
     * a refresh clears it.
     */
    private boolean isNoMoreData = false;

    /**
     * Sends every current filter, sort and page value to the product search and merges the result
     * into the grid according to the search model.
     */
    private void getGoodsList() {
        isLoading = true;
        // Example: if requests 3 and 4 are both in flight, the response to 3 sees a sequence of 4
        // and is dropped, so an older filter cannot overwrite newer results.
        final int requestSeq = ++mGoodsRequestSeq;
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("ClassId", ClassId);
        params.put("StyleType", StyleType);
        params.put("OrderFiled", OrderFiled);
        params.put("OrderType", OrderType);
        params.put("styleId", styleId);
        params.put("top", top);
        params.put("IsBaoTaiHe", IsBaoTaiHe);
        params.put("SelectKeyword", mSearchKey);
        params.put("SeasonType", SeasonType);
        params.put("MinPrice", MinPrice);
        params.put("MaxPrice", MaxPrice);
        params.put("IsRefund", IsRefund);
        params.put("IsPowerBrand", IsPowerBrand);
        params.put("IsGoldBrand", IsGoldBrand);
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsFactory", IsFactory);
        params.put("AgeGroupType", AgeGroupType);
        params.put("DTC30Day", DTC30Day);
        params.put("IsSendFast", IsSendFast);
        params.put("IsVideo", IsVideo);
        params.put("IsBrandCoupon", IsBrandCoupon);
        params.put("IsVerticalVideo", IsVerticalVideo);
        params.put("IsMaterialCircle", IsMaterialCircle);
        params.put("IsYunChang", IsYunChang);
        params.put("BrandCouponId", CouponId);
        params.put("CouponDisplayType", CouponDisplayType);
        params.put("BrandId", BrandId);
        // The shop list is asked for on every page but used only once, guarded by
        // isHandleWantTheShopList.
        params.put("IsWantTheShopList", 1);
        params.put("IsWantClassList", 0);
        ((PostRequest) OkGo.post(Api.getUrlFilter("/server/Search/ProductList")).params(params)
                .tag(this)).execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                if (requestSeq != mGoodsRequestSeq) {
                    return;
                }

                // Classifies only the first page of a fresh search: items without fragment words
                // give 1, items with fragment words give 2, no items and no fragment words give 3,
                // and anything else (no items but fragment words) gives 0.
                if (pageNum == 1 && mSearchModel == 0) {
                    if (response.body().getItems() != null && response.body().getItems().size() > 0 && TextUtils.isEmpty(response.body().getFragmentWords())) {
                        mSearchModel = 1;
                        layGridHeader.setVisibility(View.GONE);
                    } else if (response.body().getItems() != null && response.body().getItems().size() > 0 && !TextUtils.isEmpty(response.body().getFragmentWords())) {
                        mSearchModel = 2;
                        // The fragment words are put into the HTML in red, and the whole string is
                        // parsed as HTML.
                        tvGridHeaderTips.setText(Html.fromHtml("抱歉！没有找到相关宝贝，别担心！！！ <br>我们根据分词帮你找到了一些结果：<font color='#FF414D'>" + response.body().getFragmentWords() + "</font>"));
                        layGridHeader.setVisibility(View.VISIBLE);
                    } else if ((response.body().getItems() == null && TextUtils.isEmpty(response.body().getFragmentWords())) || (response.body().getItems() != null && response.body().getItems().size() <= 0 && TextUtils.isEmpty(response.body().getFragmentWords()))) {
                        mSearchModel = 3;
                        tvGridHeaderTips.setText("抱歉！没有找到相关宝贝，您可以切换货源地 查看其他结果，或浏览为您推荐商品");
                        layGridHeader.setVisibility(View.VISIBLE);
                    } else {
                        mSearchModel = 0;
                        layGridHeader.setVisibility(View.GONE);
                    }
                }

                if (isHandleWantTheShopList) {
                    isHandleWantTheShopList = false;
                    // "全部" with value 0 is pre-selected; server shops follow in response order.
                    mTheShopDatas.add(new CurrencyScreenBean("全部", 0, true));
                    if (response.body().getTheShopList() != null) {
                        for (HomeCutLocationBean item : response.body().getTheShopList()) {
                            mTheShopDatas.add(new CurrencyScreenBean(item.getName(), item.getId()));
                        }
                    }
                    // More than two entries means at least two real shops, so the source-shop tab
                    // only appears when there is a choice.
                    if (mTheShopDatas.size() > 2) {
                        layTheshop.setVisibility(View.VISIBLE);
                    } else {
                        layTheshop.setVisibility(View.GONE);
                    }
                }


                // Any non-zero mType forces normal handling, overriding the classification above.
                if (mType != 0) {
                    mSearchModel = 1;
                }

                switch (mSearchModel) {
                    case 3:
                        // On the first pass this case sets isOpenRecommendModel and repeats the
                        // request with the same parameters; isLoading stays true across that
                        // repeat.
                        if (isOpenRecommendModel) {

                            if (refreshLayout == null) {
                                return;
                            }
                            isLoading = false;
                            refreshLayout.closeHeaderOrFooter();

                            // Page 1 replaces the list, so a refresh or new filter never keeps old
                            // goods.
                            if (pageNum == 1) {
                                mDatas.clear();
                                mGridAdapter.notifyDataSetChanged();
                            }

                            if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                                mDatas.addAll(response.body().getItems());
                                mGridAdapter.notifyDataSetChanged();

                                // Example: pages of 20 and 13 give 33 items; the 13-item page is
                                // short, so it is treated as the last and load-more reports no
                                // more data.
                                if (response.body().getItems().size() < 20 && mDatas.size() != 0) {
                                    isNoMoreData = true;
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                if (mDatas.size() != 0) {
                                    isNoMoreData = true;
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    // No items and an empty grid disable load-more so the empty
                                    // view shows without a footer.
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        } else {
                            // The repeat has mSearchModel already at 3, so its page-1 response
                            // skips classification and lands in the branch above.
                            isOpenRecommendModel = true;
                            getGoodsList();
                        }
                        return;
                    case 1:
                    case 2:

                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();

                        if (pageNum == 1) {
                            mDatas.clear();
                            mGridAdapter.notifyDataSetChanged();
                        }

                        if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                            mDatas.addAll(response.body().getItems());
                            mGridAdapter.notifyDataSetChanged();

                            if (response.body().getItems().size() < 20 && mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                        return;
                    // Model 0 only ends the spinner; existing items stay and no new ones are
                    // added.
                    default:
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                }

            }

            // Ignores stale failures, clears the loading flag and steps pageNum back. Example:
            // page 3 fails, pageNum returns to 2, and the next load-more asks for page 3 again.
            @Override
            public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                super.onError(response);
                if (requestSeq != mGoodsRequestSeq) {
                    return;
                }
                if (refreshLayout == null) {
                    return;
                }
                isLoading = false;
                if (pageNum > 1) {
                    pageNum--;
                }
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }


    /**
     * Shows the server's cart count on the badge through updateUnreadCount; a null count leaves
     * the badge unchanged.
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
     * Shows a bubble popup under the clicked tab listing the sort options; picking one sets the
     * sort, marks the tab red and restarts the list through autoRefresh.
     */
    public void cutSynthesize(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_classify_goods_search_cut, null);
        RecyclerView recyclerViewCut = view.findViewById(R.id.recycler_view_cut);

        recyclerViewCut.setLayoutManager(new LinearLayoutManager(mContext));
        ClassifyGoodsSearchCutAdapter adapter = new ClassifyGoodsSearchCutAdapter(mSynthesizeDatas);
        recyclerViewCut.setAdapter(adapter);

        BubbleLayout bubbleLayout = new BubbleLayout(mContext);
        bubbleLayout.setLookLength(Util.dpToPx(mContext, 12));
        bubbleLayout.setLookWidth(Util.dpToPx(mContext, 15));
        bubbleLayout.setBubbleColor(ContextCompat.getColor(mContext, R.color.white));
        bubbleLayout.setShadowColor(ContextCompat.getColor(mContext, R.color.dialog_cut_search_type_color_bg));

        final BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        bubbleDialog.setTransParentBackground();
        bubbleDialog.addContentView(view);
        bubbleDialog.setClickedView(v);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        // A negative offset pulls the bubble up by 15 toward the tab.
        bubbleDialog.setOffsetY(-15);
        bubbleDialog.show();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                bubbleDialog.dismiss();
                // Mapping: 0 gives field 1 and type 0, 1 gives price (3) descending (0), and 2
                // gives price ascending (1).
                if (mSynthesizeDatas.get(position).getValue() == 0) {
                    OrderFiled = 1;
                    OrderType = 0;
                } else if (mSynthesizeDatas.get(position).getValue() == 1) {
                    OrderFiled = 3;
                    OrderType = 0;
                } else if (mSynthesizeDatas.get(position).getValue() == 2) {
                    OrderFiled = 3;
                    OrderType = 1;
                }

                tvPopularity.setText(CommonUtilMJF.stringEmpty(mSynthesizeDatas.get(position).getText()));
                tvPopularity.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_red_down1), null);

                // IsYunChang is cleared by each sort choice.
                IsYunChang = 0;
                tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                // Scrolls to the top first so the reloaded first page starts at the top.
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Bubble popup of source shops; a pick becomes the single selection, sets mTheShopId and the
     * tab label, reloads goods and rebuilds the class lists for that shop.
     */
    public void cutTheShop(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_classify_goods_search_cut, null);
        RecyclerView recyclerViewCut = view.findViewById(R.id.recycler_view_cut);

        recyclerViewCut.setLayoutManager(new LinearLayoutManager(mContext));
        ClassifyGoodsSearchCutAdapter adapter = new ClassifyGoodsSearchCutAdapter(mTheShopDatas);
        recyclerViewCut.setAdapter(adapter);

        BubbleLayout bubbleLayout = new BubbleLayout(mContext);
        bubbleLayout.setLookLength(Util.dpToPx(mContext, 12));
        bubbleLayout.setLookWidth(Util.dpToPx(mContext, 15));
        bubbleLayout.setBubbleColor(ContextCompat.getColor(mContext, R.color.white));
        bubbleLayout.setShadowColor(ContextCompat.getColor(mContext, R.color.dialog_cut_search_type_color_bg));

        final BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        bubbleDialog.setTransParentBackground();
        bubbleDialog.addContentView(view);
        bubbleDialog.setClickedView(v);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        bubbleDialog.setOffsetY(-15);
        bubbleDialog.show();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                bubbleDialog.dismiss();

                // Set before autoRefresh, so the reload already sends the new shop id.
                mTheShopId = mTheShopDatas.get(position).getValue();

                for (int i = 0; i < mTheShopDatas.size(); i++) {
                    mTheShopDatas.get(i).setSelect(false);
                }
                mTheShopDatas.get(position).setSelect(true);

                // Value 0 is the "全部" entry: the tab falls back to the "货源地" label in grey.
                if (mTheShopId == 0) {
                    tvTheshop.setText("货源地");
                    tvTheshop.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_black_down), null);
                    tvTheshop.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                } else {
                    tvTheshop.setText(CommonUtilMJF.stringEmpty(mTheShopDatas.get(position).getText()));
                    tvTheshop.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_red_down1), null);
                    tvTheshop.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                }

                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();

                // Runs after the reload starts; it rebuilds top classes from the cached tree and
                // requests categories for the new shop's first class.
                classification();
            }
        });
    }

    /**
     * Turns the dialog's selection flags into request fields and updates labels; it does not send
     * a request, so callers follow it with autoRefresh.
     */
    public void searchCondition() {

        mAppBarLayout.setExpanded(true);
        mRecyclerView.scrollToPosition(0);

        mTheShopId = 0;
        // Starts from 0 and takes each selected entry in turn, so with more than one selected the
        // last one wins.
        for (int i = 0, size1 = mTheShopDatas.size(); i < size1; i++) {
            if (mTheShopDatas.get(i).isSelect()) {
                mTheShopId = mTheShopDatas.get(i).getValue();
                if (mTheShopId == 0) {
                    tvTheshop.setText("货源地");
                    tvTheshop.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_black_down), null);
                    tvTheshop.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                } else {
                    tvTheshop.setText(CommonUtilMJF.stringEmpty(mTheShopDatas.get(i).getText()));
                    tvTheshop.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_red_down1), null);
                    tvTheshop.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                }
            }
        }


        // Read by fixed index; the size check skips the update if the list is shorter than seven.
        if (mServiceDatas != null && mServiceDatas.size() >= 7) {
            IsPowerBrand = mServiceDatas.get(0).isSelect() ? 1 : 0;
            IsGoldBrand = mServiceDatas.get(1).isSelect() ? 1 : 0;
            IsFactory = mServiceDatas.get(2).isSelect() ? 1 : 0;
            IsRefund = mServiceDatas.get(3).isSelect() ? 1 : 0;
            IsOriginalImg = mServiceDatas.get(4).isSelect() ? 1 : 0;
            IsSendFast = mServiceDatas.get(5).isSelect() ? 1 : 0;
            IsBrandCoupon = mServiceDatas.get(6).isSelect() ? 1 : 0;
        }


        if (mFeaturesDatas != null && mFeaturesDatas.size() >= 2) {
            IsVideo = mFeaturesDatas.get(0).isSelect() ? 1 : 0;
            IsVerticalVideo = mFeaturesDatas.get(1).isSelect() ? 1 : 0;
        }


        SeasonType = 0;
        // With several seasons selected the last index wins; none selected leaves 0.
        for (int i = 0, size1 = mSeasonDatas.size(); i < size1; i++) {
            if (mSeasonDatas.get(i).isSelect()) {
                SeasonType = i + 1;
            }
        }

        // Precedence: top class, then category, then sub-category, each later list overwriting.
        // Example: class 10 and category 25 both selected give ClassId 25.
        ClassId = 0;
        for (CurrencyScreenBean item : mClassDatas) {
            if (item.isSelect()) {
                // A different top class also moves the hot strip, so its adapter gets the new id
                // before the strip is refetched.
                if (oneClassId != item.getValue()) {
                    oneClassId = item.getValue();
                    mHotAdapter.setOneClassId(oneClassId);
                    getHotClassify();
                }
                ClassId = item.getValue();
                tvSearch.setText(CommonUtilMJF.stringEmpty(item.getText()));
            }
        }


        for (CurrencyScreenBean item : mCategoryDatas) {
            if (item.isSelect()) {
                ClassId = item.getValue();
                tvSearch.setText(CommonUtilMJF.stringEmpty(item.getText()));
            }
        }

        for (CurrencyScreenBean item : mSubCategoryDatas) {
            if (item.isSelect()) {
                ClassId = item.getValue();
                tvSearch.setText(CommonUtilMJF.stringEmpty(item.getText()));
            }
        }

        // The value 99999 for ClassId turns IsBaoTaiHe on; any other value turns it off.
        if (ClassId == 99999) {
            IsBaoTaiHe = 1;
        } else {
            IsBaoTaiHe = 0;
        }


        StyleType = 0;
        // StyleType takes the value of the last selected style, or 0 when none is selected.
        for (CurrencyScreenBean item : mStyleDatas) {
            if (item.isSelect()) {
                StyleType = item.getValue();
            }
        }


        DTC30Day = 0;
        // Example: the second option selected gives DTC30Day 24; a fourth or later gives 72.
        for (int i = 0, size1 = mPrescriptionDatas.size(); i < size1; i++) {
            if (mPrescriptionDatas.get(i).isSelect()) {
                if (i == 0) {
                    DTC30Day = 12;
                } else if (i == 1) {
                    DTC30Day = 24;
                } else if (i == 2) {
                    DTC30Day = 48;
                } else {
                    DTC30Day = 72;
                }
            }
        }


        checkScreenState();
    }


    /**
     * Shows the filter tab in red with the active icon when any dialog filter is set; shop and
     * sort are not counted.
     */
    public void checkScreenState() {
        if (IsPowerBrand == 0 && IsGoldBrand == 0 && IsFactory == 0 && IsRefund == 0 && IsOriginalImg == 0 &&
                IsSendFast == 0 && IsBrandCoupon == 0 && IsVideo == 0 && IsVerticalVideo == 0 && IsMaterialCircle == 0 && SeasonType == 0 &&
                ClassId == 0 && IsBaoTaiHe == 0 && StyleType == 0 && DTC30Day == 0 && TextUtils.isEmpty(MinPrice) && TextUtils.isEmpty(MaxPrice)) {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));

        } else {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_a), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
    }


    /**
     * Opens the filter dialog loaded with the shared option lists and current prices; isShowGuide
     * is passed to it.
     */
    public void showScreen(boolean isShowGuide) {
        final GoodsSearchScreenDialog searchScreenDialog = new GoodsSearchScreenDialog(mContext);
        searchScreenDialog.setTheShopId(mTheShopId);
        searchScreenDialog.setTheShopDatas(mTheShopDatas);
        searchScreenDialog.setCategoryDatas(mCategoryDatas);
        searchScreenDialog.setSubCategoryDatas(mSubCategoryDatas);
        searchScreenDialog.setStyleDatas(mStyleDatas);
        searchScreenDialog.setServiceDatas(mServiceDatas);
        searchScreenDialog.setFeaturesDatas(mFeaturesDatas);
        searchScreenDialog.setSeasonDatas(mSeasonDatas);
        searchScreenDialog.setPrescriptionDatas(mPrescriptionDatas);
        searchScreenDialog.setClassDatas(mClassDatas);
        searchScreenDialog.setMinPrice(MinPrice);
        searchScreenDialog.setMaxPrice(MaxPrice);
        searchScreenDialog.setShowGuide(isShowGuide);
        searchScreenDialog.setOpenCategory(isOpenCategory);
        searchScreenDialog.setOpenSubCategory(isOpenSubCategory);
        searchScreenDialog.setOpenStyle(isOpenStyle);
        searchScreenDialog.setPolymerization(isPolymerization);
        searchScreenDialog.show();

        searchScreenDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes back whatever lists the dialog holds, applies them through
                // searchCondition, reloads and closes the dialog.
                mTheShopDatas = searchScreenDialog.getTheShopDatas();
                mStyleDatas = searchScreenDialog.getStyleDatas();
                mCategoryDatas = searchScreenDialog.getCategoryDatas();
                mSubCategoryDatas = searchScreenDialog.getSubCategoryDatas();
                mServiceDatas = searchScreenDialog.getServiceDatas();
                mFeaturesDatas = searchScreenDialog.getFeaturesDatas();
                mSeasonDatas = searchScreenDialog.getSeasonDatas();
                mPrescriptionDatas = searchScreenDialog.getPrescriptionDatas();
                mClassDatas = searchScreenDialog.getClassDatas();
                MinPrice = searchScreenDialog.getMinPrice();
                MaxPrice = searchScreenDialog.getMaxPrice();
                searchCondition();

                refreshLayout.autoRefresh();

                searchScreenDialog.dismiss();
            }
        });


        searchScreenDialog.setResetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset applies the dialog's cleared state at once and reloads, but leaves the
                // dialog open.
                searchScreenDialog.reset();

                mTheShopDatas = searchScreenDialog.getTheShopDatas();
                mStyleDatas = searchScreenDialog.getStyleDatas();
                mCategoryDatas = searchScreenDialog.getCategoryDatas();
                mSubCategoryDatas = searchScreenDialog.getSubCategoryDatas();
                mServiceDatas = searchScreenDialog.getServiceDatas();
                mFeaturesDatas = searchScreenDialog.getFeaturesDatas();
                mSeasonDatas = searchScreenDialog.getSeasonDatas();
                mPrescriptionDatas = searchScreenDialog.getPrescriptionDatas();
                mClassDatas = searchScreenDialog.getClassDatas();
                MinPrice = searchScreenDialog.getMinPrice();
                MaxPrice = searchScreenDialog.getMaxPrice();
                searchCondition();

                refreshLayout.autoRefresh();
            }
        });


        searchScreenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only the section open states are kept on dismiss; filter values change only
                // through OK or reset.
                isOpenCategory = searchScreenDialog.isOpenCategory();
                isOpenSubCategory = searchScreenDialog.isOpenSubCategory();
                isOpenStyle = searchScreenDialog.isOpenStyle();
            }
        });

    }


    /**
     * Handles the clicks on the back button, search, back-to-top, sort and filter tabs, source
     * shop, upload state and cart.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_top, R.id.lay_popularity, R.id.lay_sales_volume, R.id.lay_up_to_date, R.id.lay_screen, R.id.lay_theshop, R.id.iv_upload_state,
            R.id.lay_price, R.id.lay_search, R.id.lay_shop_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.iv_top:
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.iv_upload_state:
                // The upload dialog opens only if an upload count has been recorded; its two
                // buttons lead to the upload list and to the upload settings.
                if (Constant.UPLOAD_RECORD_COUNT != null) {
                    final HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext, "商品上传中", "上传失败：" + Constant.UPLOAD_RECORD_COUNT.getFailCount() + "   上传中：" + Constant.UPLOAD_RECORD_COUNT.getUploadingCount());
                    hintConfirmCloseDialog.setShowClose(true);
                    hintConfirmCloseDialog.setButtonText("上传设置", "上传列表");
                    hintConfirmCloseDialog.show();
                    hintConfirmCloseDialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintConfirmCloseDialog.dismiss();
                            startActivity(new Intent(mContext, UploadRecordsActivity.class));
                        }
                    });
                    hintConfirmCloseDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintConfirmCloseDialog.dismiss();
                            startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type", 1));
                        }
                    });
                }
                break;

            case R.id.lay_search:
                // When mType is 0 the current keyword goes back to the caller; otherwise a new
                // search screen opens; either way this screen closes.
                if (mType == 0) {
                    setResult(RESULT_OK, new Intent().putExtra("key", mSearchKey));
                    finish();
                } else {
                    startActivity(new Intent(mContext, SearchActivity.class));
                    finish();
                }


                break;
            case R.id.lay_popularity:
                // The popup is blocked while loading so a sort change cannot start during a page
                // request.
                if (!isLoading) {
                    cutSynthesize(layPopularity);
                }
                break;
            case R.id.lay_sales_volume:
                IsYunChang = 0;
                tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPopularity.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_black_down), null);

                // Sales sort uses field 2 and resets the "综合" tab to its black arrow.
                OrderFiled = 2;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_price:

                // Example: starting from true, the first price tap keeps true and sends OrderType
                // 1 with an up arrow; the second tap flips to false and sends 0 with a down arrow.
                if (OrderFiled == 3) {
                    mPriceScreenTop = !mPriceScreenTop;
                }
                IsYunChang = 0;
                tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));

                OrderFiled = 3;
                if (mPriceScreenTop) {
                    OrderType = 1;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_red_up), null);
                } else {
                    OrderType = 0;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_red_down), null);
                }
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_up_to_date:
                IsYunChang = 0;
                tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvPopularity.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_black_down), null);

                // Newest sort uses field 4, descending.
                OrderFiled = 4;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_screen:
                showScreen(false);
                break;
            case R.id.lay_theshop:
                if (!isLoading) {
                    cutTheShop(layTheshop);
                }
                break;
            case R.id.lay_shop_cart:
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_goods_search;
    }

    /**
     * A login message with non-zero type redraws every grid item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean msgBean) {
        if (msgBean != null && msgBean.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same redraw for account binding messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean msgBean) {
        if (msgBean != null && msgBean.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The upload icon is visible only while at least one upload is in progress; a null message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadRecordCountBean bean) {
        if (bean != null) {
            if (bean.getUploadingCount() > 0) {
                ivUploadState.setVisibility(View.VISIBLE);
            } else {
                ivUploadState.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Unregisters from EventBus so messages stop reaching this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
