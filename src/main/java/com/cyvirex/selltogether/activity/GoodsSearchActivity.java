/*
 * Shows a paged two-column grid of goods from the product search endpoint. The results are
 * narrowed by shop, category, style, service flags, season, delivery time and price range, and
 * ordered by the header sort tabs. initView seeds the filter fields from Intent extras, wires the
 * adapters and requests the first page, and initData loads the category tree that fills the filter
 * dialog's first-, second- and third-level lists. The sort tabs, the shop bubble, the title strip
 * and the filter dialog all write to the same filter fields and then trigger a refresh, and that
 * refresh resets paging and calls getGoodsList. getGoodsList sends every field in one POST and
 * tags each call with a sequence number, so only the newest reply updates the grid.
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
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ClassifyGoodsSearchCutAdapter;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.adapter.SearchGoodsTitleAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyLeftBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.GoodsSearchScreenDialog;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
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
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品搜索
 */
public class GoodsSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.lay_search)
    LinearLayout laySearch;
    @BindView(R.id.tv_shop_cart_count)
    TextView tvShopCartCount;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.lay_theshop)
    LinearLayout layTheshop;
    @BindView(R.id.tv_theshop)
    TextView tvTheshop;
    @BindView(R.id.lay_popularity)
    LinearLayout layPopularity;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.lay_up_to_date)
    LinearLayout layUpToDate;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.lay_screen)
    LinearLayout layScreen;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Grid adapter over mDatas; its type is set from mType, and it reports bound positions back so
     * the next page can be prefetched.
     */
    private GoodsGridAdapter mGridAdapter;
    /**
     * Every page loaded so far, in order. A reply for page 1 clears it first and later pages
     * append, and grid item clicks index into it by adapter position.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();

    /**
     * Drives the horizontal title strip; its click handler treats each item's id as a shop id and
     * leaves only the clicked item selected.
     */
    private SearchGoodsTitleAdapter mTitleAdapter;
    private List<HomeCutLocationBean> mTitleDatas = new ArrayList<>();

    /**
     * 1-based page index sent as PageIndex. onRefresh and refreshData reset it to 1, both
     * load-more paths increment it before requesting, and onError steps it back so a failed page
     * can be requested again.
     */
    private int pageNum = 1; //当前页数
    /**
     * Sent as PageSize; the short-page test in getGoodsList and the prefetch guard compare against
     * the literal 20, which matches this value.
     */
    private int pageSize = 20; //每页数量

    /**
     * 0 means all shops. It is sent with the goods, sub-category and style requests, and it
     * decides which first-level categories classificationView keeps.
     */
    private int mTheShopId = 0; //商家Id
    /**
     * Sent as ClassId. searchCondition rebuilds it from the three category lists, and the deepest
     * level with a selection wins.
     */
    private int ClassId = 0; //分类Id
    private int StyleType = 0; //商品风格Id
    private int oneClassId = 0; //一级分类Id
    private int twoClassId = 0; //二级分类Id
    /**
     * Sent as top on every goods request; it stays 0 in this class.
     */
    private int top = 0; //返回数量

    /**
     * Starts from the OrderFiled extra and is then replaced by the sort tabs; the price tab reads
     * it to decide whether a repeated tap flips the direction.
     */
    private int OrderFiled = 1; //排序字段：1综合、2销量、3价格、4上新
    private int SeasonType = 0; //季节
    private int IsRefund = 0; //是否退货
    private int IsPowerBrand = 0; //是否实力商家
    private int IsGoldBrand = 0; //是否金牌商家
    private int IsOriginalImg = 0; //是否原图保证
    private int IsSendFast = 0; //是否闪电发货
    private int IsVideo = 0; //是否视频
    private int IsBrandCoupon = 0; //是否优惠券商品过滤条件
    private int IsVerticalVideo = 0; //是否有竖向视频
    private int IsMaterialCircle = 0; //是否有素材圈
    private int IsFactory = 0; //是否工厂认证商家
    /**
     * Paired with OrderFiled: only the price choices can set it to 1, while the sales, newest and
     * comprehensive choices force it back to 0.
     */
    private int OrderType = 0; //排序方式，0降序、1升序
    private int AgeGroupType = 0; //年龄段
    /**
     * Every sort selection resets it to 0 before the refresh; it is sent as IsYunChang.
     */
    private int IsYunChang = 0;
    /**
     * searchCondition maps prescription index 0, 1, 2 and anything later to 12, 24, 48 and 72;
     * checkScreenState reads 0 as no time filter.
     */
    private int DTC30Day = 0; //时效（小时）
    private int styleId = 0; //风格
    /**
     * Price bounds are kept as the text returned by the filter dialog, and checkScreenState reads
     * an empty string as no bound.
     */
    private String MinPrice = "";    //起始金额
    private String MaxPrice = "";  //截止金额
    /**
     * Taken from the Intent, then overwritten by searchCondition, which sets 1 only when the
     * resolved ClassId is 99999 and 0 otherwise.
     */
    private int IsBaoTaiHe = 0;

    /**
     * Comes from the key extra and is sent as SelectKeyword. When mType is 0, tapping the search
     * bar hands it back to the caller.
     */
    private String mSearchKey = ""; //搜索关键字
    /**
     * True maps to OrderType 1 with the up arrow. The price tab flips it only when price was
     * already the active sort, so the first tap on price keeps the previous direction.
     */
    private boolean mPriceScreenTop = true; //价格向上状态

    /**
     * Passed to the grid adapter and read by the search bar tap to choose between returning a
     * result and opening SearchActivity.
     */
    private int mType = 0; //类型（0搜索列表页、1商品展示模式）
    /**
     * Three entries with values 0, 1 and 2; cutSynthesize turns the chosen value into an
     * OrderFiled and OrderType pair.
     */
    private List<CurrencyScreenBean> mSynthesizeDatas = new ArrayList<>();
    /**
     * Shop choices shown by the shop bubble and the filter dialog; the dialog's OK and reset
     * handlers replace this reference with the list the dialog returns.
     */
    private List<CurrencyScreenBean> mTheShopDatas = new ArrayList<>();
    /**
     * Position matters: searchCondition reads indexes 0 to 6 as IsPowerBrand, IsGoldBrand,
     * IsFactory, IsRefund, IsOriginalImg, IsSendFast and IsBrandCoupon.
     */
    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>();
    /**
     * Index 0 feeds IsVideo and index 1 feeds IsVerticalVideo in searchCondition.
     */
    private List<CurrencyScreenBean> mFeaturesDatas = new ArrayList<>();
    /**
     * The selected index, not the label, becomes an hour count in searchCondition.
     */
    private List<CurrencyScreenBean> mPrescriptionDatas = new ArrayList<>();
    /**
     * The selected index plus one becomes SeasonType, so 0 stays free to mean no season.
     */
    private List<CurrencyScreenBean> mSeasonDatas = new ArrayList<>();
    /**
     * First-level categories, rebuilt by classificationView from mClassifyDatas or filled directly
     * from the full tree in getOneTwoThreeClassify.
     */
    private List<CurrencyScreenBean> mClassDatas = new ArrayList<>();
    /**
     * Second-level categories under the chosen first level; getGoodsClass clears and refills it on
     * each reply.
     */
    private List<CurrencyScreenBean> mCategoryDatas = new ArrayList<>();
    /**
     * Third-level categories, filled only from the SubList of the second-level item that matches
     * twoClassId.
     */
    private List<CurrencyScreenBean> mSubCategoryDatas = new ArrayList<>();
    /**
     * Style choices; each value comes from the item's id and becomes StyleType when selected.
     */
    private List<CurrencyScreenBean> mStyleDatas = new ArrayList<>();

    private boolean isInitGuide = true; //是否已查看过引导视图界面
    /**
     * Set at the start of every goods request and cleared only when the newest request answers.
     * The title strip, shop bubble, comprehensive bubble, load-more and prefetch paths all return
     * early while it is true.
     */
    public boolean isLoading = false; //正在加载数据
    /**
     * Incremented by each goods request. Each callback captures its own value and drops the reply
     * unless it still matches, so if a refresh starts request 3 while request 2 is in flight, the
     * late reply for 2 is ignored.
     */
    private int mGoodsRequestSeq = 0;
    /**
     * Set once a page comes back short or empty and cleared on refresh; the adapter prefetch
     * checks it so it stops asking past the end.
     */
    private boolean isNoMoreData = false;

    /**
     * Expanded or collapsed state of the dialog sections; the dismiss listener saves it so the
     * next showScreen reopens the dialog the same way.
     */
    private boolean isOpenCategory = false;
    private boolean isOpenSubCategory = false;
    private boolean isOpenStyle = false;

    /**
     * Raw category tree from getOneTwoClassify, appended on each reply; classificationView filters
     * it by the current shop.
     */
    private List<ClassifyLeftBean> mClassifyDatas = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_upload_state)
    ImageView ivUploadState;
    @BindView(R.id.recycler_view_title)
    RecyclerView mRecyclerViewTitle;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;

    /**
     * A non-zero CouponId shows the coupon banner and is sent as BrandCouponId, so the grid lists
     * only goods for that coupon.
     */
    private int CouponId = 0; //优惠券ID
    private int CouponDisplayType = 0; //优惠券用法
    private int BrandId = 0; //品牌ID
    private String CouponTitle = ""; //优惠券标题

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Refreshes the cart badge on every return to this screen, and only for a logged-in user.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CommonUtilMJF.isLogin(mContext, false)) {
            //获取购物车商品数量
            getShoppingCartCount();
        }
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; the onMessageEvent overloads below receive
        // events only while registered.
        EventBus.getDefault().register(this);

        mTheShopId = getIntent().getIntExtra("TheShopId", 0); //商家Id，0所有商家
        mType = getIntent().getIntExtra("type", 0); //类型（0搜索列表页、1商品展示模式）
        styleId = getIntent().getIntExtra("styleId", 0); //风格Id
        IsBaoTaiHe = getIntent().getIntExtra("IsBaoTaiHe", 0);
        OrderFiled = getIntent().getIntExtra("OrderFiled", 1);
        // getStringExtra returns null when the key extra is absent, and that value is then sent as
        // SelectKeyword.
        mSearchKey = getIntent().getStringExtra("key");

        CouponId = getIntent().getIntExtra("CouponId", 0); //优惠券ID
        CouponDisplayType = getIntent().getIntExtra("CouponDisplayType", 0);//优惠券用法
        BrandId = getIntent().getIntExtra("BrandId", 0);  //品牌ID
        // Html.fromHtml renders the font tag, so only the coupon title inside the sentence takes
        // the highlight color.
        if (CouponId != 0) {
            //搜索优惠券
            CouponTitle = getIntent().getStringExtra("CouponTitle"); //优惠券标题
            tvCouponTitle.setText(Html.fromHtml("以下商品可使用<font color='#FF4E48'>" + CouponTitle + "</font>的优惠券"));
            tvCouponTitle.setVisibility(View.VISIBLE);
        }

        // The values 0, 1 and 2 here are what cutSynthesize switches on, so the order and values
        // must stay in step with it.
        mSynthesizeDatas.add(new CurrencyScreenBean("综合", 0));
        mSynthesizeDatas.add(new CurrencyScreenBean("价格降序", 1));
        mSynthesizeDatas.add(new CurrencyScreenBean("价格升序", 2));

        oneClassId = getIntent().getIntExtra("oneClassId", 0);
        twoClassId = getIntent().getIntExtra("twoClassId", 0);
        ClassId = getIntent().getIntExtra("Cid", 0); //三级分类Id
        // Highlights the tab that matches the starting sort. Any value other than 2 or 4, such as
        // 1 or 3, falls to the else branch and pre-selects the comprehensive entry.
        if (OrderFiled == 4) {
            tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        } else if (OrderFiled == 2) {
            tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        } else {
            mSynthesizeDatas.get(0).setSelect(true);
        }

        // The order here must match the fixed index reads in searchCondition; inserting an entry
        // shifts every flag after it.
        mServiceDatas.add(new CurrencyScreenBean("实力商家", 0));
        mServiceDatas.add(new CurrencyScreenBean("金牌商家", 1));
        mServiceDatas.add(new CurrencyScreenBean("工厂认证", 2));
        mServiceDatas.add(new CurrencyScreenBean("八天退货", 3));
        mServiceDatas.add(new CurrencyScreenBean("原图保证", 4));
        mServiceDatas.add(new CurrencyScreenBean("闪电发货", 5));
        mServiceDatas.add(new CurrencyScreenBean("优惠券", 6));

        mFeaturesDatas.add(new CurrencyScreenBean("主图视频", 0));
        mFeaturesDatas.add(new CurrencyScreenBean("竖版视频", 1));

        mSeasonDatas.add(new CurrencyScreenBean("春秋装", 0));
        mSeasonDatas.add(new CurrencyScreenBean("夏装", 1));
        mSeasonDatas.add(new CurrencyScreenBean("冬装", 2));

        // The label order here matches the 12, 24, 48 and 72 hour mapping in searchCondition.
        mPrescriptionDatas.add(new CurrencyScreenBean("12小时内", 0));
        mPrescriptionDatas.add(new CurrencyScreenBean("24小时内", 1));
        mPrescriptionDatas.add(new CurrencyScreenBean("48小时内", 2));
        mPrescriptionDatas.add(new CurrencyScreenBean("72小时内", 3));


        Glide.with(mContext).load(R.drawable.icon_upload_status).into(ivUploadState);


        // Horizontal layout so the title strip scrolls sideways above the grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTitleAdapter = new SearchGoodsTitleAdapter(mTitleDatas);
        mRecyclerViewTitle.setLayoutManager(linearLayoutManager);
        mRecyclerViewTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all: //所有
                        // Switching shop while a page is loading is ignored, so the running
                        // request does not have to be replaced.
                        if (isLoading) return;
                        mTheShopId = mTitleAdapter.getData().get(position).getId();
                        int length = mTitleAdapter.getData().size();
                        for (int i = 0; i < length; i++) {
                            mTitleAdapter.getData().get(i).setSelect(false);
                        }
                        mTitleAdapter.getData().get(position).setSelect(true);
                        mTitleAdapter.notifyDataSetChanged();

                        // Category and style ids belong to the previous shop, so they are cleared
                        // before the refresh sends the new TheShopId.
                        ClassId = 0;
                        StyleType = 0;
                        // autoRefresh triggers the onRefresh listener below, which resets paging
                        // and calls getGoodsList.
                        refreshLayout.autoRefresh();
                        // Rebuilds the first-level list for the new shop and loads the second
                        // level for its first entry.
                        classification();
                        break;
                }
            }
        });

        //监听AppBarLayout状态
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The back-to-top button shows only when the app bar is fully collapsed; the grid
                // scroll listener below also sets it, and whichever fires last decides.
                if (state == State.EXPANDED) { //展开
                    ivTop.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) { //折叠
                    ivTop.setVisibility(View.VISIBLE);
                } else { //中间
                    ivTop.setVisibility(View.GONE);
                }
            }
        });


        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false once the grid is at its first row, so the
                // button hides there.
                boolean top = recyclerView.canScrollVertically(-1);
                if (!top) {
                    ivTop.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });

        mGridAdapter = new GoodsGridAdapter(mDatas);
        mGridAdapter.setType(mType);
        // The adapter shows this view whenever mDatas is empty, such as after a first page with no
        // items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        mGridAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mGridAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over from page 1 and clears the end-of-list marks
                // before requesting.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                isNoMoreData = false;
                getGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If a request is already running, the extra load-more is skipped so pageNum is
                // not bumped twice.
                if (isLoading) return;
                pageNum++;
                getGoodsList();
            }
        });

        mGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all: //所有
                        // Grid position maps directly into mDatas because both share the same
                        // list.
                        startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("id", mDatas.get(position).getPro_ID()));
                        break;
                }
            }
        });


        //回到底加载
        mGridAdapter.setOnCallBackListener(new GoodsGridAdapter.OnCallBack() {
            // The adapter passes the position being bound. With 40 items, binding position 30
            // meets 30 >= 40 - 10, so pageNum goes from 2 to 3 before the user reaches the end.
            @Override
            public void onCallBack(int page) {
                //加载下页数据
                if (mDatas.size() < 20) return;
                if (page >= mDatas.size() - 10 && !isLoading && !isNoMoreData) {
                    pageNum++;
                    getGoodsList();
                }
            }
        });

        // Loads page 1 directly, without the pull-refresh animation.
        refreshData();

        // Lets filters that came in through the Intent, such as Cid or IsBaoTaiHe, mark the filter
        // tab from the start.
        checkScreenState();

        // Replays the last cached upload count so the upload icon is right when the screen opens;
        // a null value leaves the icon unchanged.
        onMessageEvent(Constant.UPLOAD_RECORD_COUNT);
    }

    @Override
    public void initData() {
        if (oneClassId == 0 || twoClassId == 0) {
            if (ClassId != 0) {
                //有三级Id，还需去重新获取一二三级id
                getOneTwoThreeClassify();
            } else {
                getOneTwoClassify();
            }
        } else {
            getOneTwoClassify();
        }
    }

    /**
     * Same reset as onRefresh but called directly, so no header animation is shown.
     */
    private void refreshData() {
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        isNoMoreData = false;
        getGoodsList();
    }

    /**
     * Rebuilds the first-level list for mTheShopId and requests children of its first entry. When
     * no first-level entry matches the shop, no request is made and the second- and third-level
     * lists keep their old contents.
     */
    private void classification() {
        classificationView();

        if (mClassDatas.size() > 0) {
            //默认获取第一个一级分类
            getGoodsClass(mClassDatas.get(0).getValue());
        }
    }

    /**
     * Fetches the first-level tree and caches it. It then selects oneClassId when one was given,
     * or else falls back to the first entry, and loads that entry's children and styles.
     */
    private void getOneTwoClassify() {
        NetWorkRequest.getOneTwoClassify(this, 1, new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                // A reply without items leaves every category list empty.
                if (response.body().getItems() == null) return;

                mClassifyDatas.addAll(response.body().getItems());

                classificationView();

                if (oneClassId != 0) {
                    int size = mClassDatas.size();
                    for (int i = 0; i < size; i++) {
                        // Selecting a match clears all other entries, leaving one selected entry
                        // and showing its name in the search bar.
                        if (mClassDatas.get(i).getValue() == oneClassId) {

                            int length = mClassDatas.size();
                            for (int k = 0; k < length; k++) {
                                mClassDatas.get(k).setSelect(false);
                            }
                            mClassDatas.get(i).setSelect(true);
                            tvSearch.setText(CommonUtilMJF.stringEmpty(mClassDatas.get(i).getText()));
                        }
                    }
                    //根据一级分类的Id获取数据
                    getGoodsClass(oneClassId);
                } else {
                    if (mClassDatas.size() > 0) {
                        //默认获取第一个一级分类
                        getGoodsClass(mClassDatas.get(0).getValue());
                    }
                }
            }
        });
    }

    /**
     * Keeps the top-level items of each tree entry whose TheShopId equals the current shop. An
     * entry with TheShopId 999 also counts when mTheShopId is 0.
     */
    private void classificationView() {
        //分类
        mClassDatas.clear();
        if (mClassifyDatas != null) {
            for (ClassifyLeftBean classifyBean : mClassifyDatas) {
                if ((classifyBean.getTheShopId() == mTheShopId
                        || (classifyBean.getTheShopId() == 999 && mTheShopId == 0)) && classifyBean.getTopClassItems() != null) {
                    for (ClassifyLeftBean leftBean : classifyBean.getTopClassItems()) {
                        mClassDatas.add(new CurrencyScreenBean(leftBean.getName(), leftBean.getCid(), false));
                    }
                }
            }
        }
    }

    /**
     * Loads the styles for the same category alongside the children request, so the style list
     * follows the chosen first level.
     */
    private void getGoodsClass(int Cid) {
        getGoodsStyleList(Cid);

        HttpParams params = new HttpParams();

        params.put("TheShopId", mTheShopId, new boolean[0]); //商家ID
        params.put("ParentClassId", Cid, new boolean[0]); //父级分类ID
        // AllChildren makes each second-level item carry its own SubList, which is the only source
        // of the third-level list.
        params.put("AllChildren", true, new boolean[0]); //获取全部子级

        PostRequest<BaseResult<List<ClassifyLeftBean>>> request = OkGo.post(Api.getUrlFilter("/server/Class/ProductClassSubRequest"));

        request.params(params).tag(this)
                .execute(new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                        // The second and third-level lists are cleared per response. Items are marked
                        // selected when they match twoClassId, and under that item, when they
                        // match ClassId.
                        mCategoryDatas.clear();
                        mSubCategoryDatas.clear();
                        if (response.body().getItems() != null) {

                            for (ClassifyLeftBean classifyBean : response.body().getItems()) {

                                // Only the second-level item matching twoClassId is marked
                                // selected, and only its SubList fills the third level; other
                                // items go in unselected with no children listed.
                                if (twoClassId != 0 && classifyBean.getCid() == twoClassId) {
                                    tvSearch.setText(CommonUtilMJF.stringEmpty(classifyBean.getName()));
                                    mCategoryDatas.add(new CurrencyScreenBean(classifyBean.getName(), classifyBean.getCid(), true));

                                    if (ClassId != 0 && classifyBean.getSubList() != null) {
                                        for (ClassifyLeftBean leftBean : classifyBean.getSubList()) {
                                            // A third-level match also replaces the search bar
                                            // text, so the deepest matched name is what shows.
                                            if (ClassId != 0 && leftBean.getCid() == ClassId) {
                                                mSubCategoryDatas.add(new CurrencyScreenBean(leftBean.getName(), leftBean.getCid(), true));
                                                tvSearch.setText(CommonUtilMJF.stringEmpty(leftBean.getName()));
                                            } else {
                                                mSubCategoryDatas.add(new CurrencyScreenBean(leftBean.getName(), leftBean.getCid(), false));
                                            }
                                        }
                                    }

                                } else {
                                    mCategoryDatas.add(new CurrencyScreenBean(classifyBean.getName(), classifyBean.getCid(), false));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Walks the full tree to find ClassId at any of three depths. It recovers the ancestor ids
     * from the node's comma-separated ParentPath, then builds all three category lists from the
     * same reply.
     */
    private void getOneTwoThreeClassify() {
        NetWorkRequest.getAllClassifyList(this, new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                if (response.body().getItems() != null) {

                    List<ClassifyLeftBean> homeClassifyLeftBeans = response.body().getItems();

                    // A non-numeric path part throws here. The catch ends the scan but keeps
                    // whatever ids were already resolved, so the lists below are still built from
                    // them.
                    try {
                        int size = homeClassifyLeftBeans.size();
                        for (int i = 0; i < size; i++) {

                            // At the top level only a one-part path counts, and the match becomes
                            // oneClassId while ClassId keeps the same value.
                            if (ClassId == homeClassifyLeftBeans.get(i).getCid()) {
                                if (!TextUtils.isEmpty(homeClassifyLeftBeans.get(i).getParentPath())) {
                                    String parentPath = homeClassifyLeftBeans.get(i).getParentPath();
                                    String[] split = parentPath.split(",");
                                    if (split.length == 1) {
                                        oneClassId = homeClassifyLeftBeans.get(i).getCid();
                                    }
                                }
                            }

                            // Nodes without children are skipped; without this check the nested
                            // size() calls would throw on a null SubList.
                            if (homeClassifyLeftBeans.get(i).getSubList() == null) continue;
                            int length = homeClassifyLeftBeans.get(i).getSubList().size();
                            for (int j = 0; j < length; j++) {
                                if (ClassId == homeClassifyLeftBeans.get(i).getSubList().get(j).getCid()) {
                                    if (!TextUtils.isEmpty(homeClassifyLeftBeans.get(i).getSubList().get(j).getParentPath())) {
                                        String parentPath = homeClassifyLeftBeans.get(i).getSubList().get(j).getParentPath();
                                        String[] split = parentPath.split(",");
                                        // A two-part path marks a second-level node; its second
                                        // part becomes oneClassId and the node itself becomes
                                        // twoClassId.
                                        if (split.length == 2) {
                                            oneClassId = Integer.valueOf(split[1]);
                                            twoClassId = homeClassifyLeftBeans.get(i).getSubList().get(j).getCid();
                                        }
                                    }
                                }

                                if (homeClassifyLeftBeans.get(i).getSubList().get(j).getSubList() == null) continue;
                                int size1 = homeClassifyLeftBeans.get(i).getSubList().get(j).getSubList().size();
                                for (int k = 0; k < size1; k++) {
                                    if (ClassId == homeClassifyLeftBeans.get(i).getSubList().get(j).getSubList().get(k).getCid()) {
                                        if (!TextUtils.isEmpty(homeClassifyLeftBeans.get(i).getSubList().get(j).getSubList().get(k).getParentPath())) {
                                            String parentPath = homeClassifyLeftBeans.get(i).getSubList().get(j).getSubList().get(k).getParentPath();
                                            String[] split = parentPath.split(",");
                                            // A three-part path marks a third-level node. For a
                                            // path whose second and third parts are 12 and 34,
                                            // oneClassId becomes 12 and twoClassId becomes 34.
                                            if (split.length == 3) {
                                                oneClassId = Integer.valueOf(split[1]);
                                                twoClassId = Integer.valueOf(split[2]);
                                                ClassId = homeClassifyLeftBeans.get(i).getSubList().get(j).getSubList().get(k).getCid();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    //获取该分类风格
                    getGoodsStyleList(oneClassId);

                    // The lists are built straight from this reply, marking the entries on the
                    // resolved path. None of them are built when no first-level id was found.
                    if (oneClassId != 0) {
                        if (response.body().getItems() != null) {
                            for (ClassifyLeftBean classifyBean : response.body().getItems()) {

                                if (classifyBean.getCid() == oneClassId) {
                                    tvSearch.setText(CommonUtilMJF.stringEmpty(classifyBean.getName()));
                                    mClassDatas.add(new CurrencyScreenBean(classifyBean.getName(), classifyBean.getCid(), true));

                                    // The second level is listed only under the selected
                                    // first-level entry, and the third level only under the
                                    // selected second-level entry.
                                    if (twoClassId != 0 && classifyBean.getSubList() != null) {
                                        for (ClassifyLeftBean leftBean : classifyBean.getSubList()) {
                                            if (leftBean.getCid() == twoClassId) {
                                                tvSearch.setText(CommonUtilMJF.stringEmpty(leftBean.getName()));
                                                mCategoryDatas.add(new CurrencyScreenBean(leftBean.getName(), leftBean.getCid(), true));

                                                if (ClassId != 0 && leftBean.getSubList() != null) {
                                                    for (ClassifyLeftBean sub : leftBean.getSubList()) {
                                                        if (sub.getCid() == ClassId) {
                                                            mSubCategoryDatas.add(new CurrencyScreenBean(sub.getName(), sub.getCid(), true));
                                                            tvSearch.setText(CommonUtilMJF.stringEmpty(sub.getName()));
                                                        } else {
                                                            mSubCategoryDatas.add(new CurrencyScreenBean(sub.getName(), sub.getCid(), false));
                                                        }
                                                    }
                                                }

                                            } else {
                                                mCategoryDatas.add(new CurrencyScreenBean(leftBean.getName(), leftBean.getCid(), false));
                                            }

                                        }
                                    }

                                } else {
                                    mClassDatas.add(new CurrencyScreenBean(classifyBean.getName(), classifyBean.getCid(), false));
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Cleared on each reply so the style list always belongs to the last category requested; each
     * value is the item's id rather than its category id.
     */
    private void getGoodsStyleList(int Cid) {
        NetWorkRequest.getGoodsStyleList(this, mTheShopId, Cid, new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                mStyleDatas.clear();
                if (response.body().getItems() != null) {
                    for (ClassifyLeftBean sub : response.body().getItems()) {
                        mStyleDatas.add(new CurrencyScreenBean(sub.getName(), sub.getId()));
                    }
                }
            }
        });
    }


    private void getGoodsList() {
        // Marked busy before anything else so clicks and scroll prefetch that arrive while the
        // request is built are already blocked.
        isLoading = true;
        // The final copy lets the callbacks compare their own request number against the newest
        // one.
        final int requestSeq = ++mGoodsRequestSeq;

        HttpParams params = new HttpParams();

        params.put("TheShopId", mTheShopId, new boolean[0]); //商家ID
        params.put("PageIndex", pageNum, new boolean[0]); //页码
        params.put("PageSize", pageSize, new boolean[0]); //每页数量
        params.put("ClassId", ClassId, new boolean[0]); //分类ID
        params.put("StyleType", StyleType, new boolean[0]); //商品风格
        params.put("OrderFiled", OrderFiled, new boolean[0]); //排序字段：1综合、2销量、3价格、4上新
        params.put("OrderType", OrderType, new boolean[0]); //排序方式，0降序、1升序
        params.put("styleId", styleId, new boolean[0]); //风格Id
        params.put("top", top, new boolean[0]); //类目对应显示数量
        params.put("IsBaoTaiHe", IsBaoTaiHe, new boolean[0]);
        // Every filter goes out on every page, so later pages use the same conditions as page 1 as
        // long as nothing changes between them.
        params.put("SelectKeyword", mSearchKey, new boolean[0]); //搜索关键字

        params.put("SeasonType", SeasonType, new boolean[0]); //季节
        params.put("MinPrice", MinPrice, new boolean[0]); //起始金额
        params.put("MaxPrice", MaxPrice, new boolean[0]); //截止金额
        params.put("IsRefund", IsRefund, new boolean[0]); //是否退货
        params.put("IsPowerBrand", IsPowerBrand, new boolean[0]); //是否实力商家
        params.put("IsGoldBrand", IsGoldBrand, new boolean[0]); //是否金牌商家
        params.put("IsOriginalImg", IsOriginalImg, new boolean[0]); //是否原图保证
        params.put("IsFactory", IsFactory, new boolean[0]); //是否工厂认证
        params.put("AgeGroupType", AgeGroupType, new boolean[0]); //年龄段
        params.put("DTC30Day", DTC30Day, new boolean[0]); //时效（小时）
        params.put("IsSendFast", IsSendFast, new boolean[0]); //是否闪电发货
        params.put("IsVideo", IsVideo, new boolean[0]); //是否视频
        params.put("IsBrandCoupon", IsBrandCoupon, new boolean[0]); //是否优惠券
        params.put("IsVerticalVideo", IsVerticalVideo, new boolean[0]); //是否竖版视频
        params.put("IsMaterialCircle", IsMaterialCircle, new boolean[0]); //是否素材圈
        params.put("IsYunChang", IsYunChang, new boolean[0]);
        params.put("BrandCouponId", CouponId, new boolean[0]); //优惠券ID
        params.put("CouponDisplayType", CouponDisplayType, new boolean[0]); //优惠券用法
        params.put("BrandId", BrandId, new boolean[0]); //品牌ID

        params.put("IsWantTheShopList", 1, new boolean[0]); //是否返回商家列表
        params.put("IsWantClassList", 0, new boolean[0]); //是否返回分类列表


        PostRequest<BaseResult<List<GoodsBean>>> request = OkGo.post(Api.getUrlFilter("/server/Search/ProductList"));

        request.params(params).tag(this)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // Returns quietly if the bound refresh layout field is null, before any
                        // view is touched.
                        if (refreshLayout == null) return;
                        // A reply from a request that a newer one has replaced is dropped, and
                        // isLoading stays set for the newer request.
                        if (requestSeq != mGoodsRequestSeq) return;
                        isLoading = false;
                        // Ends whichever header or footer animation started this request.
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 replaces the list; clearing here, not when the request starts,
                        // keeps the old items on screen until new data arrives.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mGridAdapter.notifyDataSetChanged();
                        }
                        if (response.body().getItems() != null && response.body().getItems().size() > 0) {

                            mDatas.addAll(response.body().getItems());
                            // Re-enabled because an earlier empty first page may have turned
                            // load-more off.
                            refreshLayout.setEnableLoadMore(true);
                            mGridAdapter.notifyDataSetChanged();
                            // A page shorter than 20 is the last one. If page 3 returns 7 items,
                            // they are appended and the footer switches to its no-more state.
                            if (response.body().getItems().size() < 20 && mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }


                        } else if (mDatas.size() != 0) {
                            isNoMoreData = true;
                            refreshLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多
                        } else {
                            // Nothing came back for page 1, so load-more is turned off and the
                            // empty view stays.
                            refreshLayout.setEnableLoadMore(false); //禁止加载
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        if (refreshLayout == null) return;
                        if (requestSeq != mGoodsRequestSeq) return;
                        isLoading = false;
                        // Steps back so the next load-more asks for the same page again; if page 4
                        // fails, pageNum goes to 3 and the next load-more requests page 4. Page 1
                        // stays 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * The badge changes only when the reply carries a count; otherwise it keeps its last value.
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
     * 综合排序选择
     *
     * @param clickedView
     */
    public void cutSynthesize(View clickedView) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_classify_goods_search_cut, null);
        RecyclerView mRecyclerViewCut = inflate.findViewById(R.id.recycler_view_cut);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerViewCut.setLayoutManager(linearLayoutManager);
        ClassifyGoodsSearchCutAdapter cutAdapter = new ClassifyGoodsSearchCutAdapter(mSynthesizeDatas);
        mRecyclerViewCut.setAdapter(cutAdapter);

        BubbleLayout bubbleLayout = new BubbleLayout(mContext);
        bubbleLayout.setLookLength(Util.dpToPx(mContext, 12));
        bubbleLayout.setLookWidth(Util.dpToPx(mContext, 15));
        bubbleLayout.setBubbleColor(ContextCompat.getColor(mContext, R.color.white));
        bubbleLayout.setShadowColor(ContextCompat.getColor(mContext, R.color.dialog_cut_search_type_color_bg));

        final BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        bubbleDialog.setTransParentBackground();
        bubbleDialog.addContentView(inflate);
        bubbleDialog.setClickedView(clickedView);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        bubbleDialog.setOffsetY(-15);
        bubbleDialog.show();

        cutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                bubbleDialog.dismiss();

                // Value 0 maps to comprehensive descending, 1 to price descending and 2 to price
                // ascending. Choosing value 2, for example, gives OrderFiled 3 and OrderType 1.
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
                // The tab shows the chosen label, while the price tab loses its arrow because this
                // bubble now owns the price order.
                tvPopularity.setText(CommonUtilMJF.stringEmpty(mSynthesizeDatas.get(position).getText()));
                tvPopularity.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_red_down1), null);
                IsYunChang = 0;

                tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));

                // Jumps to the top so the first page of the new order is what the user sees.
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 商家选择
     *
     * @param clickedView
     */
    public void cutTheShop(View clickedView) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_classify_goods_search_cut, null);
        RecyclerView mRecyclerViewCut = inflate.findViewById(R.id.recycler_view_cut);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerViewCut.setLayoutManager(linearLayoutManager);
        ClassifyGoodsSearchCutAdapter cutAdapter = new ClassifyGoodsSearchCutAdapter(mTheShopDatas);
        mRecyclerViewCut.setAdapter(cutAdapter);

        BubbleLayout bubbleLayout = new BubbleLayout(mContext);
        bubbleLayout.setLookLength(Util.dpToPx(mContext, 12));
        bubbleLayout.setLookWidth(Util.dpToPx(mContext, 15));
        bubbleLayout.setBubbleColor(ContextCompat.getColor(mContext, R.color.white));
        bubbleLayout.setShadowColor(ContextCompat.getColor(mContext, R.color.dialog_cut_search_type_color_bg));

        final BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        bubbleDialog.setTransParentBackground();
        bubbleDialog.addContentView(inflate);
        bubbleDialog.setClickedView(clickedView);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        bubbleDialog.setOffsetY(-15);
        bubbleDialog.show();

        cutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                bubbleDialog.dismiss();

                mTheShopId = mTheShopDatas.get(position).getValue();

                for (int i = 0; i < mTheShopDatas.size(); i++) {
                    mTheShopDatas.get(i).setSelect(false);
                }

                mTheShopDatas.get(position).setSelect(true);
                // Shop value 0 means no shop filter, so the tab goes back to its default label,
                // black arrow and grey text.
                if (mTheShopId == 0) {
                    tvTheshop.setText("货源地");
                    tvTheshop.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_black_down), null);
                    tvTheshop.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                } else {
                    tvTheshop.setText(CommonUtilMJF.stringEmpty(mTheShopDatas.get(position).getText()));
                    tvTheshop.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_red_down1), null);
                    tvTheshop.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                }

                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                // Categories depend on the shop, so the first-level list and its children are
                // rebuilt after the switch.
                classification();
            }
        });
    }

    /**
     * 搜索条件处理
     */
    public void searchCondition() {
        mAppBarLayout.setExpanded(true);
        mRecyclerView.scrollToPosition(0);

        //商家
        mTheShopId = 0;
        // If more than one shop is marked selected, the last one wins; if none is, mTheShopId
        // stays 0.
        for (int i = 0; i < mTheShopDatas.size(); i++) {
            if (mTheShopDatas.get(i).isSelect()) {
                mTheShopId = mTheShopDatas.get(i).getValue();
                if (mTheShopId == 0) {
                    tvTheshop.setText("货源地");
                    tvTheshop.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_black_down), null);
                    tvTheshop.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                } else {
                    tvTheshop.setText(CommonUtilMJF.stringEmpty(mTheShopDatas.get(i).getText()));
                    tvTheshop.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_red_down1), null);
                    tvTheshop.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                }
            }
        }

        //服务
        if (mServiceDatas != null && mServiceDatas.size() >= 7) {
            IsPowerBrand = mServiceDatas.get(0).isSelect() ? 1 : 0;
            IsGoldBrand = mServiceDatas.get(1).isSelect() ? 1 : 0;
            IsFactory = mServiceDatas.get(2).isSelect() ? 1 : 0;
            IsRefund = mServiceDatas.get(3).isSelect() ? 1 : 0;
            IsOriginalImg = mServiceDatas.get(4).isSelect() ? 1 : 0;
            IsSendFast = mServiceDatas.get(5).isSelect() ? 1 : 0;
            IsBrandCoupon = mServiceDatas.get(6).isSelect() ? 1 : 0;
        }

        //特色视频
        if (mFeaturesDatas != null && mFeaturesDatas.size() >= 2) {
            IsVideo = mFeaturesDatas.get(0).isSelect() ? 1 : 0;
            IsVerticalVideo = mFeaturesDatas.get(1).isSelect() ? 1 : 0;
        }

        //季节
        SeasonType = 0;
        int i = 0;
        int seasonLength = mSeasonDatas.size();
        // SeasonType is 1-based: selecting the second entry at index 1 gives 2. When several are
        // marked, the last one wins.
        for (i = 0; i < seasonLength; i++) {
            if (mSeasonDatas.get(i).isSelect()) {
                SeasonType = i + 1;
            }
        }

        // The three loops run from shallow to deep, so a selected third level overrides the
        // second, which overrides the first. With first level 3 and second level 30 both selected,
        // ClassId becomes 30 and the search bar shows that second-level name.
        ClassId = 0;
        //分类一级
        for (CurrencyScreenBean bean : mClassDatas) {
            if (bean.isSelect()) {
                ClassId = bean.getValue();
                tvSearch.setText(CommonUtilMJF.stringEmpty(bean.getText()));
            }
        }

        //分类二级
        for (CurrencyScreenBean bean : mCategoryDatas) {
            if (bean.isSelect()) {
                ClassId = bean.getValue();
                tvSearch.setText(CommonUtilMJF.stringEmpty(bean.getText()));
            }
        }

        //分类三级
        for (CurrencyScreenBean bean : mSubCategoryDatas) {
            if (bean.isSelect()) {
                ClassId = bean.getValue();
                tvSearch.setText(CommonUtilMJF.stringEmpty(bean.getText()));
            }
        }

        // IsBaoTaiHe follows the resolved ClassId here, replacing any value that came in through
        // the Intent.
        if (ClassId == 99999) {
            IsBaoTaiHe = 1;
        } else {
            IsBaoTaiHe = 0;
        }

        //风格
        StyleType = 0;
        for (CurrencyScreenBean bean : mStyleDatas) {
            if (bean.isSelect()) {
                StyleType = bean.getValue();
            }
        }

        //时效
        DTC30Day = 0;
        int length = mPrescriptionDatas.size();
        // Index 3 or anything after it falls to the 72-hour branch.
        for (i = 0; i < length; i++) {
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

        // Runs last so the filter tab reflects the fields just set.
        checkScreenState();
    }

    /**
     * Colors the filter tab red when any dialog-controlled field is non-zero or a price bound is
     * set, and grey otherwise. Sort fields and the shop id are not considered.
     */
    public void checkScreenState() {
        if (IsPowerBrand == 0 && IsGoldBrand == 0 && IsFactory == 0 && IsRefund == 0
                && IsOriginalImg == 0 && IsSendFast == 0 && IsBrandCoupon == 0 && IsVideo == 0
                && IsVerticalVideo == 0 && IsMaterialCircle == 0 && SeasonType == 0 && ClassId == 0
                && IsBaoTaiHe == 0 && StyleType == 0 && DTC30Day == 0
                && TextUtils.isEmpty(MinPrice) && TextUtils.isEmpty(MaxPrice)) {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.icon_screen), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        } else {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.icon_screen_a), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
    }

    /**
     * 筛选
     */
    public void showScreen(boolean isShowGuide) {
        GoodsSearchScreenDialog searchScreenDialog = new GoodsSearchScreenDialog(mContext);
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
        // The listeners are attached right after show and before any button can be tapped, so no
        // OK or reset click is lost.
        searchScreenDialog.show();
        searchScreenDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every list reference is taken back from the dialog, because searchCondition
                // reads these fields, not the dialog.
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

                // Fields are rebuilt first so the refresh that follows sends the new conditions.
                searchCondition();
                refreshLayout.autoRefresh();
                searchScreenDialog.dismiss();
            }
        });

        searchScreenDialog.setResetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cleared lists are read back and applied immediately, so the grid refreshes
                // without waiting for OK.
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
                // Runs on every close, whether by OK, back or an outside tap, so expanded sections
                // persist between openings.
                isOpenCategory = searchScreenDialog.isOpenCategory();
                isOpenSubCategory = searchScreenDialog.isOpenSubCategory();
                isOpenStyle = searchScreenDialog.isOpenStyle();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean event) {
        if (event != null) {
            if (event.getType() == 0) return;
            //刷新列表
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean event) {
        if (event != null) {
            if (event.getType() == 0) return;
            //刷新列表
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadRecordCountBean event) {
        if (event != null) {
            if (event.getUploadingCount() > 0) {
                ivUploadState.setVisibility(View.VISIBLE);
            } else {
                ivUploadState.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered so the bus no longer delivers events to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.lay_search, R.id.lay_shop_cart, R.id.lay_theshop,
            R.id.lay_popularity, R.id.lay_sales_volume, R.id.lay_price,
            R.id.lay_up_to_date, R.id.lay_screen, R.id.iv_top, R.id.iv_upload_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.lay_search: //搜索
                // With mType 0 the current key goes back to the caller as RESULT_OK; otherwise a
                // new search screen opens and this one closes.
                if (mType == 0) {
                    setResult(RESULT_OK, new Intent().putExtra("key", mSearchKey));
                    finish();
                } else {
                    startActivity(new Intent(mContext, SearchActivity.class));
                    finish();
                }
                break;
            case R.id.iv_search: //搜索
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.lay_shop_cart: //购物车
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
            case R.id.iv_top: //返回顶部
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.lay_theshop: //货源地
                // The shop and comprehensive bubbles are blocked while a page loads, so their
                // selection cannot change in the middle of a request.
                if (isLoading) return;
                cutTheShop(layTheshop);
                break;
            case R.id.lay_popularity: //综合
                if (isLoading) return;
                cutSynthesize(layPopularity);
                break;
            // The sales tab has no isLoading check; a request already running is superseded
            // through mGoodsRequestSeq when the refresh starts.
            case R.id.lay_sales_volume: //销量
                IsYunChang = 0;
                tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPopularity.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_black_down), null);

                OrderFiled = 2;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_price: //价格
                // The direction flips only on a repeat tap. Coming from sales (OrderFiled 2), the
                // first tap keeps mPriceScreenTop true and sends OrderType 1 with the up arrow;
                // the next tap flips it to OrderType 0 with the down arrow.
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
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            mContext.getResources().getDrawable(R.mipmap.icon_screen_red_up), null);
                } else {
                    OrderType = 0;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            mContext.getResources().getDrawable(R.mipmap.icon_screen_red_down), null);
                }
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_up_to_date: //上新
                IsYunChang = 0;
                tvPopularity.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvPopularity.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_black_down), null);

                // Newest-first always uses OrderType 0, and the price arrow is cleared because
                // price is no longer the active sort.
                OrderFiled = 4;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_screen: //筛选
                showScreen(false);
                break;
            case R.id.iv_upload_state:
                // The dialog opens only when a cached upload count exists and shows its failed and
                // in-progress counts; the two buttons lead to the upload list and, with type 1, to
                // the shop settings screen.
                if (Constant.UPLOAD_RECORD_COUNT != null) {
                    HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext,
                            "商品上传中", "上传失败：" + Constant.UPLOAD_RECORD_COUNT.getFailCount() + "   上传中：" + Constant.UPLOAD_RECORD_COUNT.getUploadingCount());
                    hintConfirmCloseDialog.setShowClose(true);
                    hintConfirmCloseDialog.setButtonText("上传设置", "上传列表");
                    hintConfirmCloseDialog.show();
                    hintConfirmCloseDialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hintConfirmCloseDialog.dismiss();
                            startActivity(new Intent(mContext, UploadRecordsActivity.class));
                        }
                    });

                    hintConfirmCloseDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hintConfirmCloseDialog.dismiss();
                            startActivity(new Intent(mContext, AuthShopSettingActivity.class)
                                    .putExtra("type", 1));
                        }
                    });
                }
                break;
        }
    }
}
