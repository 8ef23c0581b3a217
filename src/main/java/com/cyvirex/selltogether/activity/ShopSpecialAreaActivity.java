/*
 * Shows a paged list of shops for one of three special areas, picked by the "type" intent extra.
 * The type sets the title, the banner, one brand flag or sort field, and whether the sort bar is
 * shown. Pull-to-refresh resets to page 1 and load-more advances pageNum; both go through
 * getShopList, which posts every filter field to the brand list endpoint and fills mDatas, the
 * list the adapter shows. Sort taps in onViewClicked rewrite the sort fields and highlight flags,
 * repaint through setScreenView, then call autoRefresh. isLoading gates load-more and sort taps:
 * it is set when a request starts and cleared one second after a success or at once on an error.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺专区
 **/
public class ShopSpecialAreaActivity extends BaseFullScreenActivity {

    //type = 1 金牌商家
    //type = 2 实力牛商
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_prescription)
    TextView tvPrescription;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_screen)
    LinearLayout layScreen;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;

    @BindView(R.id.iv_top)
    ImageView ivTop;

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * This is the same list instance handed to ShopSearchAdapter, so clearing or adding here
     * changes what the RecyclerView shows after notifyDataSetChanged; the item click handler also
     * reads the clicked shop from it by position.
     */
    private List<ShopCommendBean> mDatas = new ArrayList<ShopCommendBean>();
    /**
     * 1-based page index sent as PageIndex. onRefresh resets it to 1, onLoadMore increments it,
     * and onError rolls a failed load-more back.
     */
    private int pageNum = 1;
    /**
     * Sent as PageSize. The no-more-data check in onSuccess compares the page length with 20
     * directly, which matches this value.
     */
    private int pageSize = 20;
    private ShopSearchAdapter mAdapter;
    /**
     * Read from the "TheShopId" and "mallID" extras in initView, defaulting to 0, and sent as
     * TheShopId and MallId.
     */
    private int mTheShopId = 0;
    private int mMallID = 0;

    /**
     * Filter flags sent with every request. In this class only IsGoldBrand and IsPowerBrand
     * change, each set to 1 by initView for type 1 or type 2; the rest stay 0.
     */
    private int IsFactory = 0;
    private int IsGoldBrand = 0;
    private int BizScope = 0;
    private int IsOriginalImg = 0;
    private int IsPowerBrand = 0;
    private int IsRefund = 0;

    /**
     * Sort field and direction sent to the server. initView sets OrderFiled to 20 for any type
     * other than 1 or 2, and the sort taps set it to 1, 2 or 5.
     */
    private int OrderFiled = 1;
    private int OrderType = 0;

    private int styleId = 0;
    /**
     * These request values are never changed in this class, so every request sends them as
     * initialised.
     */
    private int ProductCount = 3;
    private int ReturnRateLimit = 0;
    private int LackRateLimit = 0;
    private String mSearchKey = "";

    /**
     * Highlight flags read by setScreenView. Each sort tap sets exactly one of them to true.
     * isRanking starts true, so the ranking label is highlighted on the first paint.
     */
    private boolean isUpToDate = false;//是否点击了最新
    private boolean isSalesVolume = false;//是否点击了销量
    private boolean isPrescription = false;//是否点击了处方量
    private boolean isRanking = true;//是否点击了排名

    /**
     * Guards against overlapping requests. onLoadMore and the sort taps do nothing while it is
     * true.
     */
    public boolean isLoading = false;//是否正在请求

    /**
     * initView overwrites this with the "type" extra, which defaults to 0, so the initial 1 is
     * never used for the request.
     */
    private int mType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_special_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        // A missing "type" extra yields 0, which falls into the final else branch: the third
        // banner, OrderFiled 20, and the sort bar hidden.
        mType = getIntent().getIntExtra("type", 0);
        mTheShopId = getIntent().getIntExtra("TheShopId", 0);
        mMallID = getIntent().getIntExtra("mallID", 0);
        // This runs before any tap, so only the ranking label turns red, because isRanking starts
        // true.
        setScreenView();
        // Type 1 sends IsGoldBrand=1 and type 2 sends IsPowerBrand=1, so the server narrows the
        // list by brand flag while the sort stays at OrderFiled 1.
        if (mType == 1) {
            tvTitle.setText("\uf90a牌商家");
            IsGoldBrand = 1;
            ivBanner.setImageResource(R.mipmap.bg_shop_special_area1);
            layAllScreen.setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            tvTitle.setText("实力牛商");
            IsPowerBrand = 1;
            ivBanner.setImageResource(R.mipmap.bg_shop_special_area2);
            layAllScreen.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("新入商家");
            // Any type other than 1 or 2 sorts by field 20 and hides the sort bar, so the sort
            // taps are not shown for this list.
            OrderFiled = 20;
            ivBanner.setImageResource(R.mipmap.bg_shop_special_area3);
            layAllScreen.setVisibility(View.GONE);//隐藏筛选栏
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopSearchAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // The back-to-top button is visible only while the list can still scroll upward, that is,
        // whenever it is not at its first row.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    ivTop.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the no-more-data state is needed because a short page from an earlier
                // query would otherwise keep load-more disabled for the new query.
                pageNum = 1;
                refreshlayout.resetNoMoreData();
                getShopList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // While a request is in flight, the footer is closed at once and pageNum is not
                // incremented, so no page number is skipped.
                if (!isLoading) {
                    pageNum++;
                    getShopList();
                } else {
                    refreshlayout.finishLoadMore(0);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the lay_all child open the shop details, passing the shop's brand
                // bid as the "id" extra.
                if (view.getId() == R.id.lay_all) {
                    startActivity(new Intent(
                            mContext,
                            ShopDetailsActivity.class
                    ).putExtra(
                            "id",
                            mDatas.get(position).getProductBrandInfo().getBid())
                    );
                }
            }
        });

        // This triggers onRefresh, which performs the first load. initData is empty, so this is
        // the only initial fetch.
        refreshLayout.autoRefresh();

    }

    //获取店铺列表
    private void getShopList() {
        // Set before the request is built. It is cleared by the success or error callback.
        isLoading = true;
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("SelectKeyword", mSearchKey);
        params.put("BizScope", BizScope);
        params.put("OrderFiled", OrderFiled);
        params.put("OrderType", OrderType);
        params.put("styleId", styleId);
        params.put("ProductCount", ProductCount);
        params.put("ReturnRateLimit", ReturnRateLimit);
        params.put("LackRateLimit", LackRateLimit);
        params.put("IsRefund", IsRefund);
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsFactory", IsFactory);
        params.put("MallId", mMallID);
        // These two flags are always 1, asking the server to include top and coupon information
        // for each brand.
        params.put("IsWantBrandTopInfo", 1);
        params.put("IsWantBrandCouponInfo", 1);
        params.put("IsGoldBrand", IsGoldBrand);
        params.put("IsPowerBrand", IsPowerBrand);
        OkGo.<BaseResult<List<ShopCommendBean>>>post(Api.getUrlFilter("/server/Brand/BrandList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ShopCommendBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ShopCommendBean>>> response) {
                        // Closes whichever of the refresh header or load-more footer is active.
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 replaces the list: it is cleared first and then the new items are
                        // appended.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // A null item list adds nothing and does not mark the end of the data.
                        // After a page-1 clear, the list is left empty.
                        if (response.body().getItems() != null) {
                            mDatas.addAll(response.body().getItems());
                            mAdapter.notifyDataSetChanged();
                            // A page shorter than 20 ends paging. For example, with 35 shops, page
                            // 1 returns 20 and page 2 returns 15, which marks no more data. If the
                            // last page holds exactly 20, one more load-more returns 0 items and
                            // then marks it.
                            if (response.body().getItems().size() < 20) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // isLoading stays true for another 1000 ms after a page arrives, so
                        // load-more and sort taps are ignored for a second after each success.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoading = false;
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ShopCommendBean>>> response) {
                        super.onError(response);
                        // Once the views are unbound, refreshLayout is null, and the method
                        // returns without rolling back pageNum or clearing isLoading.
                        if (refreshLayout == null) {
                            return;
                        }
                        // A failed load-more is rolled back so the next attempt asks for the same
                        // page. For example, a failing page 3 sets pageNum back to 2, and the next
                        // load-more requests page 3 again. A failing page 1 stays at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        // On error isLoading is cleared at once, without the one-second delay used
                        // on success.
                        isLoading = false;
                    }
                });
    }

    //筛选条件UI
    public void setScreenView() {
        // All four labels are reset to the normal colour and the ranking label's compound
        // drawables are removed. Then each flagged label is recoloured red, so a label is red only
        // when its flag is true.
        tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text6_color));
        tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text6_color));
        tvPrescription.setTextColor(ContextCompat.getColor(mContext, R.color.all_text6_color));
        tvRanking.setTextColor(ContextCompat.getColor(mContext, R.color.all_text6_color));
        tvRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (isUpToDate) {
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
        if (isSalesVolume) {
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
        if (isPrescription) {
            tvPrescription.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
        if (isRanking) {
            tvRanking.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
    }

    /**
     * Back finishes the activity, and the top button expands the app bar and scrolls to the first
     * row. Each sort tap is ignored while isLoading is true; otherwise it sets the sort fields and
     * one highlight flag, repaints, scrolls to the top, and refreshes from page 1.
     */
    @OnClick({R.id.lay_sales_volume, R.id.lay_up_to_date, R.id.lay_ranking, R.id.lay_prescription, R.id.iv_top, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.iv_top:
                appBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
            // Sales volume sends OrderFiled 1 and OrderType 0, the same values as ranking. Only
            // the highlighted label differs.
            case R.id.lay_sales_volume://点击销量
                if (!isLoading) {
                    ProductCount = 3;
                    OrderFiled = 1;
                    OrderType = 0;
                    isUpToDate = false;
                    isSalesVolume = true;
                    isPrescription = false;
                    isRanking = false;
                    setScreenView();
                    // Scrolling to the top before autoRefresh means the list replaced by the
                    // page-1 result starts at its first row.
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.lay_up_to_date://上新
                if (!isLoading) {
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
                }
                break;
            case R.id.lay_ranking://排名
                if (!isLoading) {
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
                }
                break;
            case R.id.lay_prescription://处方
                if (!isLoading) {
                    ProductCount = 3;
                    // Prescription is the only tap that sets OrderType to 1, together with sort
                    // field 5.
                    OrderFiled = 5;
                    OrderType = 1;
                    isUpToDate = false;
                    isSalesVolume = false;
                    isPrescription = true;
                    isRanking = false;
                    setScreenView();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }

                break;
        }
    }
}
