/*
 * Shows a paged list of brands for a search keyword, with a horizontal row of shop tabs, four sort
 * tabs and a filter dialog that narrow what the server returns. Every sort, tab or filter change
 * ends in refreshLayout.autoRefresh(), whose onRefresh resets pageNum to 1 and calls getGoodsList,
 * so getGoodsList is the one place that turns the current fields into request parameters. The
 * filter dialog edits the shared CurrencyScreenBean lists, and searchCondition converts their
 * selections into the numeric fields that getGoodsList sends. The shop tabs come from
 * getGoodsSource, and the mall options for the dialog come from getRecommendMall, which runs again
 * whenever a shop tab is tapped.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.SearchGoodsTitleAdapter;
import com.cyvirex.selltogether.adapter.ShopSearchAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.bean.MallBean;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.dialog.ShopSearchScreenDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.recycler_view_title)
    RecyclerView mRecyclerViewTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;
    @BindView(R.id.lay_return_goods)
    LinearLayout layReturnGoods;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.lay_screen)
    LinearLayout layScreen;
    @BindView(R.id.lay_search)
    LinearLayout laySearch;
    @BindView(R.id.lay_shortage)
    LinearLayout layShortage;
    @BindView(R.id.lay_up_to_date)
    LinearLayout layUpToDate;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_return_goods)
    TextView tvReturnGoods;
    @BindView(R.id.tv_shortage)
    TextView tvShortage;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private ShopSearchAdapter mAdapter;
    private List<ShopCommendBean> mDatas = new ArrayList<>();
    private List<HomeCutLocationBean> mTitleDatas = new ArrayList<>();
    private SearchGoodsTitleAdapter mTitleAdapter;
    /**
     * Page index sent as PageIndex; it starts at 1 and is set back to 1 on every refresh, so the
     * first page replaces the list instead of adding to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;   // 展示数据的个数
    private int mTheShopId = 0;  // 当前精品店id
    private String mSearchKey = "";   // 搜索的关键字
    private int IsFactory = 0;    // 筛选-是否工厂认证
    private int BizScope = 0;
    private int IsOriginalImg = 0;  // 筛选-  是否原图保证
    private int IsPowerBrand = 0;   // 筛选- 是否实力品牌
    private int IsGoldBrand = 0;    // 筛选-  是否金牌品牌
    private int IsRegularSupply = 0;
    private int IsRefund = 0;       // 筛选-  八天退货
    private int OrderFiled = 2;      // 1=销量排序; 2=上新排序; 3=缺货率排序; 4=退货率排序
    /**
     * Sent as OrderType with OrderFiled; onViewClicked sets it to 1 only for the return-rate sort
     * and to 0 for the other three.
     */
    private int OrderType = 0;
    private int styleId = 0;
    /**
     * Sent as ProductCount on every request and never changed in this class.
     */
    private int ProductCount = 3;
    private int ReturnRateLimit = 0;   // 退货率筛选
    private int LackRateLimit = 0;      // 缺货率筛选
    private int MallId = 0;            //  商城id
    /**
     * Time filter from mPrescriptionDatas; searchCondition sets it to 12, 24, 48 or 72, and 0
     * means no filter.
     */
    private int DTC30Day = 0;

    /**
     * Raw mall list from the last MallList response; mMarketDatas is rebuilt from it one entry per
     * mall.
     */
    private List<MallBean> mHMarketOldDatas = new ArrayList<>();
    /**
     * Mall options for the filter dialog; each bean's value holds the mall id, which
     * searchCondition copies into MallId.
     */
    private List<CurrencyScreenBean> mMarketDatas = new ArrayList<>();
    /**
     * The three filter lists below hold option beans whose value is their index; searchCondition
     * maps the selected index to a limit of 10, 20 or 30.
     */
    private List<CurrencyScreenBean> mReturnDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mSalesVolumeDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mShortageDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>();     // 服务保障
    private List<CurrencyScreenBean> mPrescriptionDatas = new ArrayList<>();


    /**
     * Flags for which sort tab is shown in red; each click sets one true and the rest false, and
     * the default matches OrderFiled 2.
     */
    private boolean isUpToDate = true;
    private boolean isSalesVolume = false;
    private boolean isReturnGoods = false;
    private boolean isShortage = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_search;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getGoodsSource();           // 获取货源地

    }

    @Override
    protected void initView() {
        // Shop id defaults to 0 when the extra is absent, which is the id of the "全部" tab that
        // getGoodsSource adds first, so that tab becomes the selected one.
        mTheShopId = getIntent().getIntExtra("TheShopId", 0);
        mSearchKey = getIntent().getStringExtra("key");

        tvSearch.setText(CommonUtilMJF.stringEmpty(mSearchKey));
        // The keyword label is shown only when a keyword came in; INVISIBLE rather than GONE keeps
        // its space in the layout.
        if (!TextUtils.isEmpty(mSearchKey)) {
            tvSearch.setVisibility(View.VISIBLE);
        } else {
            tvSearch.setVisibility(View.INVISIBLE);
        }

        // Colours the sort tabs from the default flags, so the newest-first tab starts
        // highlighted.
        setScreenView();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mTitleAdapter = new SearchGoodsTitleAdapter(mTitleDatas);
        mRecyclerViewTitle.setLayoutManager(mLayoutManager);
        mRecyclerViewTitle.setAdapter(mTitleAdapter);
        // 点击tab切换精品店
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:

                        // Clears the selection on every tab and then marks only the tapped one, so
                        // exactly one tab is highlighted after each tap.
                        int isSelect = mTitleAdapter.getData().size();

                        for (int i = 0; i < isSelect; i++) {
                            mTitleAdapter.getData().get(i).setSelect(false);
                        }
                        mTitleAdapter.getData().get(position).setSelect(true);
                        mTitleAdapter.notifyDataSetChanged();

                        // The new shop id is stored before autoRefresh, because the refresh reads
                        // mTheShopId when it builds the request.
                        mTheShopId = mTitleDatas.get(position).getId();

                        // 重置商城id
                        MallId = 0;
                        // 进行刷新
                        refreshLayout.autoRefresh();

                        // 获取相关商城
                        getRecommendMall(mTitleDatas.get(position).getId());

                        break;
                }
            }
        });
        // The brand list scrolls vertically, while the title row above is horizontal.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        mAdapter = new ShopSearchAdapter(mDatas);
        // The empty view shows when mDatas is empty, for example when the first page returns no
        // items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        // Filter options are added once here; the dialog selects items in these lists and
        // searchCondition reads their isSelect flags by position.
        mReturnDatas.add(new CurrencyScreenBean("10%以下", 0));
        mReturnDatas.add(new CurrencyScreenBean("20%以下", 1));
        mReturnDatas.add(new CurrencyScreenBean("30%以下", 2));

        mSalesVolumeDatas.add(new CurrencyScreenBean("10%以下", 0));
        mSalesVolumeDatas.add(new CurrencyScreenBean("20%以下", 1));
        mSalesVolumeDatas.add(new CurrencyScreenBean("30%以下", 2));

        mShortageDatas.add(new CurrencyScreenBean("10%以下", 0));
        mShortageDatas.add(new CurrencyScreenBean("20%以下", 1));
        mShortageDatas.add(new CurrencyScreenBean("30%以下", 2));

        // Order matters: searchCondition reads positions 0 to 4 as power brand, gold brand,
        // eight-day refund, factory and original image.
        mServiceDatas.add(new CurrencyScreenBean("实力商家", 0));
        mServiceDatas.add(new CurrencyScreenBean("金牌商家", 1));
        mServiceDatas.add(new CurrencyScreenBean("八天退货", 2));
        mServiceDatas.add(new CurrencyScreenBean("工厂认证", 3));
        mServiceDatas.add(new CurrencyScreenBean("原图保证", 4));


        // Positions 0 to 3 map to DTC30Day values 12, 24, 48 and 72 in searchCondition.
        mPrescriptionDatas.add(new CurrencyScreenBean("12小时内", 0));
        mPrescriptionDatas.add(new CurrencyScreenBean("24小时内", 1));
        mPrescriptionDatas.add(new CurrencyScreenBean("48小时内", 2));
        mPrescriptionDatas.add(new CurrencyScreenBean("72小时内", 3));

        // Hides the back-to-top button while the list is already at its top and shows it after any
        // scroll away from the top.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 第一个参数指定的方向，-1为上方，1为下方
                if (!recyclerView.canScrollVertically(-1)) {
                    ivTop.setVisibility(View.GONE);

                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and re-enabling load-more undoes a no-more-data state left
                // by an earlier query with fewer results.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);
                getGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; onError lowers it again so a
                // failed page is requested again on the next load-more.
                pageNum++;
                getGoodsList();
            }
        });

        // 商品的点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // Opens the shop details screen with the brand id of the tapped row, taken
                        // from its ProductBrandInfo.
                        startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", mDatas.get(position).getProductBrandInfo().getBid()));
                        break;
                }
            }
        });

        // Loads the first page directly, without the pull-down animation, and checkScreenState
        // then draws the filter button in its plain state because all filter fields are still 0.
        getGoodsList();
        checkScreenState();

    }

    @Override
    public void initData() {
    }


    // 获取货源地
    private void getGoodsSource() {

        // Fetches the list of shops for the tab row; the request is tagged with this activity so
        // it can be matched later by that tag.
        PostRequest request = OkGo.post(Api.getUrlFilter("/server/Common/TheShopList")).tag(this);

        request.execute(new JsonCallback<BaseResult<List<HomeCutLocationBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<HomeCutLocationBean>>> response) {
                if (response.body().getData() != null) {
                    // A "全部" entry with id 0 is put first so that choosing it sends TheShopId 0;
                    // it is added only when the server returns a list.
                    mTitleDatas.add(new HomeCutLocationBean("全部", 0, false));
                    mTitleDatas.addAll(response.body().getData());

                    // Marks the tab whose id equals the shop id passed in the intent, for example
                    // id 0 selects "全部".
                    for (HomeCutLocationBean bean : mTitleDatas) {
                        if (bean.getId() == mTheShopId) {
                            bean.setSelect(true);
                        }
                    }

                    mTitleAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    // 获取相关商城
    private void getRecommendMall(int shopId) {
        // Loads the malls for the given shop; the results only feed the filter dialog and do not
        // trigger a list reload.
        PostRequest request = (PostRequest) OkGo.post(Api.getUrlFilter("/server/Common/MallList"))
                .params("TheShopId", shopId).tag(this);
        request.execute(new JsonCallback<BaseResult<List<MallBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<MallBean>>> response) {
                // A response that arrives without a context is dropped before any list is changed.
                if (mContext == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    mHMarketOldDatas.clear();
                    mHMarketOldDatas.addAll(response.body().getData());

                    // mMarketDatas is rebuilt from scratch, so earlier mall selections are gone
                    // and the dialog shows only the current shop's malls.
                    mMarketDatas.clear();
                    for (MallBean bean : mHMarketOldDatas) {
                        mMarketDatas.add(new CurrencyScreenBean(bean.getMallInfo().getCnName(), bean.getMallInfo().getMallID()));
                    }

                } else {
                    // With no data both lists are emptied, so the dialog then has no mall options.
                    mHMarketOldDatas.clear();
                    mMarketDatas.clear();
                }
            }
        });

    }


    // 获取商品列表
    private void getGoodsList() {

        // Every sort and filter field goes into one request, so any change to them takes effect on
        // the next refresh or load-more.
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
        params.put("IsPowerBrand", IsPowerBrand);
        params.put("IsGoldBrand", IsGoldBrand);
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsRegularSupply", IsRegularSupply);
        params.put("IsFactory", IsFactory);
        params.put("MallId", MallId);
        params.put("DTC30Day", DTC30Day);
        params.put("IsWantBrandTopInfo", 1);
        params.put("IsWantBrandCouponInfo", 1);
        PostRequest request = (PostRequest) OkGo.post(Api.getUrlFilter("/server/Brand/BrandList"))
                .params(params).tag(this);
        request.execute(new JsonCallback<BaseResult<List<ShopCommendBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ShopCommendBean>>> response) {
                // A missing refreshLayout means the screen is no longer usable, so the late
                // response does nothing.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.closeHeaderOrFooter();

                // Page 1 replaces the list: it is cleared before the new items are added.
                if (pageNum == 1) {
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (response.body().getItems() != null) {
                    mDatas.addAll(response.body().getItems());
                    mAdapter.notifyDataSetChanged();
                    // A page shorter than pageSize ends paging; for example with pageSize 10 a
                    // page of 7 items marks no more data.
                    if (response.body().getItems().size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    // With no items, a list that already has rows just stops loading more, while
                    // an empty list turns load-more off so only the empty view remains.
                    if (mDatas.size() != 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<List<ShopCommendBean>>> response) {
                super.onError(response);
                // Lowering pageNum undoes the increment from onLoadMore; for example a failed page
                // 3 leaves pageNum at 2, so the next load-more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }


    // 确定筛选条件
    public void searchCondition() {
        // Scrolling to the top keeps the user from staying deep in a list that is about to be
        // replaced.
        mRecyclerView.scrollToPosition(0);
        if (mServiceDatas != null && mServiceDatas.size() >= 3) {
            IsPowerBrand = (mServiceDatas.get(0).isSelect() == true ? 1 : 0);
            IsGoldBrand = (mServiceDatas.get(1).isSelect() == true ? 1 : 0);
            IsRefund = (mServiceDatas.get(2).isSelect() == true ? 1 : 0);
            IsFactory = (mServiceDatas.get(3).isSelect() == true ? 1 : 0);
            IsOriginalImg = (mServiceDatas.get(4).isSelect() == true ? 1 : 0);
        }

        // Each limit is set to 0 first and then to the selected option's value; if several options
        // are selected the last one in the list wins.
        MallId = 0;
        for (CurrencyScreenBean bean : mMarketDatas) {
            if (bean.isSelect()) {
                MallId = bean.getValue();
            }
        }
        ReturnRateLimit = 0;
        for (int i = 0; i < mReturnDatas.size(); i++) {
            if (mReturnDatas.get(i).isSelect()) {
                // Position 0 maps to 10, position 1 to 20 and any later position to 30, matching
                // the option labels.
                if (i == 0) {
                    ReturnRateLimit = 10;
                } else if (i == 1) {
                    ReturnRateLimit = 20;
                } else {
                    ReturnRateLimit = 30;
                }
            }
        }
        LackRateLimit = 0;
        for (int i = 0; i < mShortageDatas.size(); i++) {
            if (mShortageDatas.get(i).isSelect()) {
                if (i == 0) {
                    LackRateLimit = 10;
                } else if (i == 1) {
                    LackRateLimit = 20;
                } else {
                    LackRateLimit = 30;
                }
            }
        }

        DTC30Day = 0;
        for (int i = 0; i < mPrescriptionDatas.size(); i++) {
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

        // The filter button colour is updated from the new values.
        checkScreenState();
    }


    // 设置筛选按钮的状态
    public void checkScreenState() {

        if (IsPowerBrand == 0 && IsGoldBrand == 0 && IsFactory == 0 && IsRefund == 0
                && IsOriginalImg == 0 && MallId == 0 && ReturnRateLimit == 0 &&
                LackRateLimit == 0 && DTC30Day == 0) {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        } else {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_a), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
    }

    // 设置筛选的样式
    public void setScreenView() {
        tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        tvReturnGoods.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        tvShortage.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        if (isUpToDate) {
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
        if (isSalesVolume) {
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
        if (isReturnGoods) {
            tvReturnGoods.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
        if (isShortage) {
            tvShortage.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
    }


    @OnClick({R.id.iv_back, R.id.lay_search, R.id.lay_shortage, R.id.lay_sales_volume, R.id.lay_return_goods, R.id.lay_up_to_date, R.id.lay_screen, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_top:
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.lay_up_to_date:
                // Each sort tab sets the OrderFiled code listed in the field comment, clears the
                // other flags, recolours the tabs and reloads from page 1.
                OrderFiled = 2;
                OrderType = 0;
                isUpToDate = true;
                isSalesVolume = false;
                isReturnGoods = false;
                isShortage = false;
                setScreenView();
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_sales_volume:
                OrderFiled = 1;
                OrderType = 0;
                isUpToDate = false;
                isSalesVolume = true;
                isReturnGoods = false;
                isShortage = false;
                setScreenView();
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_return_goods:
                OrderFiled = 4;
                OrderType = 1;
                isUpToDate = false;
                isSalesVolume = false;
                isReturnGoods = true;
                isShortage = false;
                setScreenView();
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_shortage:
                OrderFiled = 3;
                OrderType = 0;
                isUpToDate = false;
                isSalesVolume = false;
                isReturnGoods = false;
                isShortage = true;
                setScreenView();
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_screen:
                // The dialog gets the activity's own lists, and its OK and reset handlers read the
                // lists back, apply them through searchCondition and reload from page 1.
                ShopSearchScreenDialog searchScreenDialog = new ShopSearchScreenDialog(mContext);
                searchScreenDialog.setMarketDatas(mMarketDatas);
                searchScreenDialog.setReturnDatas(mReturnDatas);
                searchScreenDialog.setSalesVolumeDatas(mSalesVolumeDatas);
                searchScreenDialog.setShortageDatas(mShortageDatas);
                searchScreenDialog.setPrescriptionDatas(mPrescriptionDatas);
                searchScreenDialog.setServiceDatas(mServiceDatas);
                searchScreenDialog.show();
                searchScreenDialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fields are replaced with the lists the dialog returns before
                        // searchCondition reads them.
                        mMarketDatas = searchScreenDialog.getMarketDatas();
                        mReturnDatas = searchScreenDialog.getReturnDatas();
                        mSalesVolumeDatas = searchScreenDialog.getSalesVolumeDatas();
                        mShortageDatas = searchScreenDialog.getShortageDatas();
                        mPrescriptionDatas = searchScreenDialog.getPrescriptionDatas();
                        mServiceDatas = searchScreenDialog.getServiceDatas();

                        searchCondition();
                        refreshLayout.autoRefresh();
                        searchScreenDialog.dismiss();
                    }
                });

                searchScreenDialog.setResetListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset clears the dialog's selections and applies them at once, but the
                        // dialog stays open, unlike OK.
                        searchScreenDialog.reset();
                        mMarketDatas = searchScreenDialog.getMarketDatas();
                        mReturnDatas = searchScreenDialog.getReturnDatas();
                        mSalesVolumeDatas = searchScreenDialog.getSalesVolumeDatas();
                        mShortageDatas = searchScreenDialog.getShortageDatas();
                        mPrescriptionDatas = searchScreenDialog.getPrescriptionDatas();
                        mServiceDatas = searchScreenDialog.getServiceDatas();

                        searchCondition();
                        refreshLayout.autoRefresh();
                    }
                });
                break;

            case R.id.lay_search:

                // Returns the current keyword with result code -1, which is Activity.RESULT_OK, so
                // the calling screen receives it and this screen closes.
                setResult(-1, new Intent().putExtra("key", mSearchKey));

                finish();
                break;
        }
    }
}
