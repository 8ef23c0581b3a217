/*
 * Shows one market's header details and a paged, sortable list of brands fetched from the server;
 * tapping a brand opens its details screen. initView reads the shop and market ids from the
 * intent, wires the scroll, app-bar, refresh and item listeners, and ends by starting a refresh;
 * initData requests the market header. Every list fetch goes through getGoodsList, which sends the
 * current sort and filter fields together with pageNum. A refresh resets pageNum to 1 and a
 * load-more increments it. The sort tabs in onViewClicked rewrite those fields, repaint the tabs
 * through setScreenView and start a new refresh, while isLoading keeps tab clicks and load-mores
 * from overlapping a request in flight.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ShopSearchAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.MallBean;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.constant.Constant;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 热门市场
 */
public class HotMarketActivity extends BaseFullScreenActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lay_titles)
    LinearLayout layTitles;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_prescription)
    TextView tvPrescription;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.lay_screen)
    LinearLayout layScreen;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    /**
     * Displays mDatas. The list is only cleared or appended to in place, with the adapter notified
     * after each change; it is never replaced.
     */
    private ShopSearchAdapter mAdapter;
    private List<ShopCommendBean> mDatas = new ArrayList<>();
    /**
     * One-based page index sent as PageIndex. A refresh resets it to 1, a load-more raises it, and
     * a failed request for a later page steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Both ids come from the intent extras TheShopId and mallID and default to 0 when absent.
     * mMallID is used for the header request and is also sent as the list's MallId.
     */
    private int mTheShopId = 0;
    private int mMallID = 0;     //市场id
    /**
     * These filter values, together with styleId, ReturnRateLimit, LackRateLimit and mSearchKey,
     * go out with every list request, and nothing in this class changes them.
     */
    private int IsFactory = 0;
    private int BizScope = 0;
    private int IsOriginalImg = 0;
    private int IsPowerBrand = 0;
    private int IsRefund = 0;
    /**
     * The sort tabs rewrite OrderFiled and OrderType. Ranking and sales volume set 1 and 0,
     * up-to-date sets 2 and 0, and prescription sets 5 and 1.
     */
    private int OrderFiled = 1;       //排序字段
    private int OrderType = 0;        //升降序
    private int styleId = 0;
    /**
     * Sent as ProductCount; every sort tab sets it back to 3, its starting value.
     */
    private int ProductCount = 3;
    private int ReturnRateLimit = 0;
    private int LackRateLimit = 0;
    private String mSearchKey = "";

    /**
     * After any tab click exactly one of these four flags is true, and setScreenView reads them to
     * highlight that tab. Ranking starts selected, which agrees with the starting OrderFiled 1 and
     * OrderType 0.
     */
    private boolean isUpToDate = false;
    private boolean isSalesVolume = false;
    private boolean isPrescription = false;
    private boolean isRanking = true;
    /**
     * True from the start of a list request until one second after it succeeds, or until it fails.
     * Load-more and tab clicks are ignored while it is set; pull-to-refresh is not.
     */
    public boolean isLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_market;
    }

    /**
     * The status bar starts with light icons, the same style initView applies while the app bar is
     * expanded.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
    }



    /**
     * Works on the bound views throughout, so the views must be bound before it runs.
     */
    @Override
    protected void initView() {
        mTheShopId = getIntent().getIntExtra("TheShopId",0);
        mMallID = getIntent().getIntExtra("mallID",0);

        // Paints the tab row from the starting flags, so ranking is highlighted before any click.
        setScreenView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopSearchAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        ivBanner.setImageResource(R.mipmap.icon_hot_market);

        // canScrollVertically(-1) is false only at the very top of the list, so the back-to-top
        // button shows only once the list has been scrolled down.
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

        // The expanded and intermediate states look the same: compact title bar hidden, drawable
        // background on the filter row and light status-bar icons. Only the fully collapsed state
        // shows the title bar, a plain white row and dark icons.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    layTitles.setVisibility(View.INVISIBLE);
                    layAllScreen.setBackgroundResource(R.drawable.bg_new_special_area_top_white);
                    ImmersionBar.with(HotMarketActivity.this).statusBarDarkFont(false,0.2f).init();
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    layTitles.setVisibility(View.VISIBLE);
                    layAllScreen.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                    ImmersionBar.with(HotMarketActivity.this).statusBarDarkFont(true,0.2f).init();
                } else {
                    //中间状态
                    layTitles.setVisibility(View.INVISIBLE);
                    layAllScreen.setBackgroundResource(R.drawable.bg_new_special_area_top_white);
                    ImmersionBar.with(HotMarketActivity.this).statusBarDarkFont(false,0.2f).init();
                }
            }
        });

        // Hidden here up front so the compact title bar is not visible before the first app-bar
        // state callback arrives.
        layTitles.setVisibility(View.INVISIBLE);

        // A refresh starts over at page 1 and clears any earlier no-more-data state. It does not
        // check isLoading.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                refreshlayout.resetNoMoreData();
                getGoodsList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // While a request is in flight, the footer is closed at once without advancing
                // pageNum, so the next load-more asks for the same page.
                if (!isLoading) {
                    pageNum++;
                    getGoodsList();
                } else {
                    refreshlayout.finishLoadMore(0);
                }
            }
        });

        // Only the lay_all child reacts. It opens details with the brand id of the mDatas item at
        // that position, which relies on mDatas and the adapter's rows being in the same order.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        startActivity(new Intent(mContext,ShopDetailsActivity.class)
                                .putExtra("id",mDatas.get(position).getProductBrandInfo().getBid()));
                        break;
                }
            }
        });
        // Triggers onRefresh, which requests the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * Loads the header using mMallID, which initView reads from the intent. It then overwrites the
     * static Constant.TRANSITION_* values with this screen's label, an empty source id and type
     * 64; being static, these stay set until other code writes them.
     */
    @Override
    public void initData() {
        getMallInfo();

        Constant.TRANSITION_VARIABLE_VALUE = "热门市场";
        Constant.TRANSITION_SOURCE_ID = "";
        Constant.TRANSITION_SOURCE_TYPE = 64;
    }

    //获取详情
    private void getMallInfo() {
        NetWorkRequest.getMallInfo(this, mMallID, new JsonCallback<BaseResult<MallBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<MallBean>> response) {
                // The result is dropped when mContext is null. A missing data object or mall info
                // object leaves the header as it was.
                if (HotMarketActivity.this.mContext == null) return;
                if (response.body().getData() == null || response.body().getData().getMallInfo() == null) return;

                tvName.setText(CommonUtilMJF.stringEmpty(response.body().getData().getMallInfo().getMallName()));
                tvIntroduce.setText(CommonUtilMJF.stringEmpty(response.body().getData().getMallInfo().getIntroduce()));
                tvAddress.setText(CommonUtilMJF.stringEmpty(response.body().getData().getMallInfo().getTheShopAbbrAddress()));
            }
        });
    }

    //获取商品列表
    private void getGoodsList() {

        // Set before the request is sent, so a load-more or tab click that arrives during it is
        // ignored.
        isLoading = true;

        // All filter and sort fields are sent on every call, so each page reflects the sort that
        // was active when it was requested; both IsWant flags are always 1.
        HttpParams params = new HttpParams();
        params.put("TheShopId",mTheShopId);
        params.put("PageIndex",pageNum);
        params.put("PageSize",pageSize);
        params.put("SelectKeyword",mSearchKey);
        params.put("BizScope",BizScope);
        params.put("OrderFiled",OrderFiled);       //排序字段
        params.put("OrderType",OrderType);        //升降序
        params.put("styleId",styleId);      //风格id
        params.put("ProductCount",ProductCount);
        params.put("ReturnRateLimit",ReturnRateLimit);        //退货率查询条件
        params.put("LackRateLimit",LackRateLimit);            //断货率查询条件
        params.put("IsRefund",IsRefund);
        params.put("IsPowerBrand",IsPowerBrand);
        params.put("IsOriginalImg",IsOriginalImg);
        params.put("IsFactory",IsFactory);
        params.put("MallId",mMallID);
        params.put("IsWantBrandTopInfo",1);
        params.put("IsWantBrandCouponInfo",1);

        OkGo.<BaseResult<List<ShopCommendBean>>>post(Api.getUrlFilter("/server/Brand/BrandList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ShopCommendBean>>>(mContext,false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ShopCommendBean>>> response) {
                        // Closes whichever of the refresh header or the load-more footer is open
                        // before the list is updated.
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 replaces the list: clearing it first means a refresh or tab
                        // change never appends to old results.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if(response.body().getItems() != null){
                            mDatas.addAll(response.body().getItems());
                            mAdapter.notifyDataSetChanged();
                            // A page shorter than 20 items ends paging. With 45 brands the pages
                            // hold 20, 20 and 5, so the third response turns load-more off until
                            // the next refresh resets it. A null item list adds nothing and leaves
                            // load-more on.
                            if (response.body().getItems().size() < 20) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // isLoading stays true for one more second after a success, so load-mores
                        // and tab clicks in that second are ignored.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoading = false;
                            }
                        },1000);
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ShopCommendBean>>> response) {
                        super.onError(response);
                        // Returns early when refreshLayout is already null.
                        if(refreshLayout == null) return;
                        refreshLayout.closeHeaderOrFooter();
                        isLoading = false;
                        // Undoes the increment made by onLoadMore. If page 3 fails, pageNum
                        // returns to 2 and the next load-more asks for page 3 again; a failed page
                        // 1 stays at 1.
                        if (pageNum > 1) pageNum--;
                    }
                });
    }

    /**
     * Each pair of back ids and each pair of search ids behaves the same. The four sort tabs
     * follow one pattern: they are ignored while loading, and otherwise set ProductCount,
     * OrderFiled, OrderType and one flag, repaint the tabs, scroll to the top and auto-refresh,
     * which resets pageNum to 1.
     */
    @OnClick({R.id.iv_back, R.id.iv_backs, R.id.lay_search, R.id.lay_searchs, R.id.lay_prescription, R.id.lay_ranking,
            R.id.lay_up_to_date, R.id.lay_sales_volume, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_backs:
                finish();
                break;
            case R.id.lay_search:
            case R.id.lay_searchs:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("SearchType", 1));
                break;
            case R.id.lay_prescription:
                if (isLoading) return;
                //处方量
                ProductCount = 3;
                OrderFiled = 5;
                OrderType = 1;
                isUpToDate = false;
                isSalesVolume = false;
                isPrescription = true;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_ranking:
                if (isLoading) return;
                //排行
                ProductCount = 3;
                OrderFiled = 1;
                OrderType = 0;
                isUpToDate = false;
                isSalesVolume = false;
                isPrescription = false;
                isRanking = true;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_sales_volume:
                if (isLoading) return;
                //销量
                ProductCount = 3;
                OrderFiled = 1;
                OrderType = 0;
                isUpToDate = false;
                isSalesVolume = true;
                isPrescription = false;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_up_to_date:
                if (isLoading) return;
                //上新
                ProductCount = 3;
                OrderFiled = 2;
                OrderType = 0;
                isUpToDate = true;
                isSalesVolume = false;
                isPrescription = false;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.iv_top:
                // Expands the header as well as scrolling the list, so the screen goes back to its
                // initial expanded look.
                appBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * Resets all four tab labels to the normal color and removes the ranking icon, then colors the
     * selected tab red; only the ranking tab also gets its icon on the left. Without the reset,
     * the previously selected tab would stay red.
     */
    public void setScreenView(){
        tvUpToDate.setTextColor(ContextCompat.getColor(mContext,R.color.all_text6_color));
        tvSalesVolume.setTextColor(ContextCompat.getColor(mContext,R.color.all_text6_color));
        tvPrescription.setTextColor(ContextCompat.getColor(mContext,R.color.all_text6_color));
        tvRanking.setTextColor(ContextCompat.getColor(mContext,R.color.all_text6_color));
        tvRanking.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);

        if (isUpToDate) tvUpToDate.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
        if (isSalesVolume) tvSalesVolume.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
        if (isPrescription) tvPrescription.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
        if (isRanking) {
            tvRanking.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_shop_ranking_a);
            tvRanking.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

    }

}
