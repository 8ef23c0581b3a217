/*
 * Shows a two-column list of shops ranked by one of four tabs, followed by a block of recommended
 * goods, with a collapsing header whose banner changes with the tab. initView picks the starting
 * tab from the "index" extra, sets the filter fields and styles the tabs through setScreenView,
 * then starts a refresh. Each refresh requests shop pages 1 through 5 one after another through
 * getShopList, and then calls getGoodsList once. The isLoading flag blocks tab switches and
 * further refreshes while that chain runs. mChainId lets getGoodsList drop replies from an older
 * refresh, and EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.NewHomeGoodsAdapter;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.NewHomeGoodsBean;
import com.cyvirex.selltogether.bean.QuickNavigationBean;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.QuickNavigationDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.ScreenShotUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 必找源头商家榜
 */
public class MustFindShopRankingActivity extends BaseFullScreenActivity {

    /**
     * setScreenView swaps this header image for each tab.
     */
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    /**
     * getGoodsList fills this with the first recommended goods image, and share() captures its
     * drawing cache as the picture it sends.
     */
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.lay_title)
    LinearLayout layTitle;
    /**
     * Scroll-to-top button; the list's scroll listener shows it only when the list is not at its
     * top.
     */
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    /**
     * Tab underline and label views; setScreenView hides all of them and then highlights only the
     * selected tab.
     */
    @BindView(R.id.line_up_to_date)
    View lineUpToDate;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.line_sales_volume)
    View lineSalesVolume;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.line_prescription)
    ImageView linePrescription;
    @BindView(R.id.tv_prescription)
    TextView tvPrescription;
    @BindView(R.id.line_ranking)
    ImageView lineRanking;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Drives the refresh chain: autoRefresh triggers onRefresh, which starts getShopList.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with mAdapter, so notifyDataSetChanged after editing it is enough to
     * redraw; after a full chain it holds shop rows, one recommend-title row, then goods rows.
     */
    private List<NewHomeGoodsBean> mDatas = new ArrayList<>();
    /**
     * Both menu lists start empty and are replaced only when getQuickNavigation succeeds; iv_more
     * passes them to QuickNavigationDialog.
     */
    private List<BannerBean> mNavigationData = new ArrayList<>();
    private List<BannerBean> mHotData = new ArrayList<>();

    private GridLayoutManager mGridLayoutManager;
    private NewHomeGoodsAdapter mAdapter;

    /**
     * These filter values are never reassigned in this class, so every BrandList request sends the
     * same values for them.
     */
    private int mTheShopId = 0;
    private int mMallID = 0;
    private int IsFactory = 0;//是否是工厂店
    private int BizScope = 0;
    private int IsOriginalImg = 0;//是否原创
    private int IsPowerBrand = 0;
    private int IsRefund = 0;
    /**
     * Set by each tab branch and also passed to the goods request, so shops and recommended goods
     * follow the same tab.
     */
    private int OrderFiled = 8;//排行榜： 8：实力榜 9：工厂榜 10：回购榜 11：新晋榜
    /**
     * Only the 新晋榜 tab (OrderFiled 11) sends 1; the other three tabs send 0.
     */
    private int OrderType = 0;
    private int styleId = 0;
    /**
     * Every tab branch resets this to 3 before refreshing.
     */
    private int ProductCount = 3;
    private int ReturnRateLimit = 0;
    private int LackRateLimit = 0;
    private String mSearchKey = ""; //品牌名称关键字

    /**
     * Tab flags read by setScreenView; every tab branch sets exactly one of them to true.
     */
    private boolean isUpToDate = false;
    private boolean isSalesVolume = false;
    private boolean isPrescription = false;
    private boolean isRanking = true;

    /**
     * Next BrandList page to request; reset to 1 by onRefresh and advanced by getShopList up to 5.
     */
    private int pageNum = 1;
    /**
     * Incremented on every accepted refresh; getGoodsList captures it so that replies started by
     * an earlier refresh are ignored.
     */
    private int mChainId = 0;

    /**
     * True from the first shop request until 1 second after the goods request starts, or until a
     * shop request fails.
     */
    public boolean isLoading = false;
    private String mStartBrowseTime = "";
    private String mEndBrowseTime = "";

    /**
     * Kept in a field so onDestroy can recycle the captured share image.
     */
    private Bitmap bitmap;
    /**
     * Maps to OrderFiled as 0→8, 1→11, 2→9, 3→10 in the switch at the end of initView.
     */
    private int mIndex = 0;//0 实力榜  1 新晋榜  2 工厂榜  3 回购榜

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // statusBarDarkFont(false) keeps status bar icons light against the header banner.
        ImmersionBar.with(MustFindShopRankingActivity.this).statusBarDarkFont(false, 0.2f).init();
        // Browse start time, formatted to the second.
        mStartBrowseTime = XDateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        // Needed for the two @Subscribe handlers below; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    //初始化view
    protected void initView() {
        // Builds the grid, its listeners and the adapter before selecting the starting tab,
        // because selecting a tab triggers autoRefresh, which needs the adapter and the refresh
        // listener in place.
        tvTitle.setText(getString(R.string.activity_must_find_shop_ranking));
        // Defaults to tab 0 (OrderFiled 8) when the extra is absent; values outside 0..3 match no
        // case, so no tab is styled and no refresh starts.
        mIndex = getIntent().getIntExtra("index", 0);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mAdapter = new NewHomeGoodsAdapter(mDatas);
        mAdapter.setShowShopRanking(true);
        mRecyclerView.setAdapter(mAdapter);

        // Grid has two spans: goods cards take one, so two sit side by side, while shop, H5 and
        // recommend-title rows fill the full width.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mDatas.get(position).getItemType() == NewHomeGoodsBean.TYPE_DEFAULT) {//商品
                    return 1;//占1列
                } else if (mDatas.get(position).getItemType() == NewHomeGoodsBean.TYPE_SHOP) {//商家
                    return 2;//占2列
                } else if (mDatas.get(position).getItemType() == NewHomeGoodsBean.TYPE_H5) {
                    return 2;//占2列
                } else if (mDatas.get(position).getItemType() == NewHomeGoodsBean.TYPE_GOODS_RECOMMEND_TITLE) {
                    return 2;//占2列
                }
                return 1;//默认占1列
            }
        });
        //列表滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only at the top, so the button hides there and
                // shows after any scroll down.
                if (!recyclerView.canScrollVertically(-1)) {//判断是否滑到顶部
                    ivTop.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });
        //appBar滚动监听
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded and intermediate states both use the rounded drawable; only the fully
                // collapsed bar gets a flat white fill.
                if (state == State.EXPANDED) {
                    //展开状态
                    layAllScreen.setBackgroundResource(R.drawable.bg_new_special_area_top_white);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    layAllScreen.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    //中间状态
                    layAllScreen.setBackgroundResource(R.drawable.bg_new_special_area_top_white);
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh during a running chain is closed at once, so two chains never write
                // pages into mDatas together.
                if (isLoading) {
                    refreshLayout.closeHeaderOrFooter();
                    return;
                }
                // Clears the no-more-data state that getGoodsList sets, so the footer works again
                // for the new list.
                refreshLayout.resetNoMoreData();
                // Must happen before getShopList so any goods reply still pending from the old
                // chain fails its chainId check.
                mChainId++;
                pageNum = 1;
                getShopList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging beyond the fixed chain, so load-more only closes the footer
                // after 300 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.closeHeaderOrFooter();
                    }
                }, 300);
            }
        });
        // Only the lay_all child reacts; goods rows open goods details by Pro_ID and shop rows
        // open shop details by brand Bid, while title and H5 rows do nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        if (mDatas.get(position).getItemType() == NewHomeGoodsBean.TYPE_DEFAULT) {
                            startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", mDatas.get(position).getGoodsData().getPro_ID()));
                        } else if (mDatas.get(position).getItemType() == NewHomeGoodsBean.TYPE_SHOP) {
                            startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", mDatas.get(position).getShopData().getProductBrandInfo().getBid()));
                        }
                        break;
                }
            }
        });

        // Each case sets the same fields as the matching tab click in onViewClicked, but without
        // the isLoading guard, since nothing has loaded yet.
        switch (mIndex) {
            case 0:
                ProductCount = 3;
                OrderFiled = 8;
                OrderType = 0;
                isUpToDate = false;
                isSalesVolume = false;
                isPrescription = false;
                isRanking = true;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                // autoRefresh calls onRefresh, which resets pageNum and starts the shop chain.
                refreshLayout.autoRefresh();
                Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-实力榜";
                break;
            case 1:
                ProductCount = 3;
                OrderFiled = 11;
                OrderType = 1;
                isUpToDate = false;
                isSalesVolume = false;
                isPrescription = true;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-新晋榜";
                break;
            case 2:
                ProductCount = 3;
                OrderFiled = 9;
                OrderType = 0;
                isUpToDate = false;
                isSalesVolume = true;
                isPrescription = false;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-工厂榜";
                break;
            case 3:
                ProductCount = 3;
                OrderFiled = 10;
                OrderType = 0;
                isUpToDate = true;
                isSalesVolume = false;
                isPrescription = false;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-回购榜";
                break;
        }
    }

    /**
     * Loads the quick navigation (the more menu) and sets the default tracking label and source
     * type. initView overwrites the label with the tab actually chosen.
     */
    public void initData() {
        // Fetches menu data for the more dialog and sets the shared tracking fields in Constant.
        getQuickNavigation();
        Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-实力榜";
        Constant.TRANSITION_SOURCE_ID = "";
        Constant.TRANSITION_SOURCE_TYPE = 64;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_must_find_shop_ranking;
    }

    /**
     * 获取快捷导航
     */
    public void getQuickNavigation() {
        // Loads the fast and hot menu lists; on failure the lists stay as they were, so the more
        // dialog can still open with empty lists.
        NetWorkRequest.getQuickNavigation(this, 3, new JsonCallback<BaseResult<QuickNavigationBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<QuickNavigationBean>> response) {
                // Null data leaves both lists unchanged; the getters' results are stored as
                // returned, which is why iv_more still checks them for null.
                if (response.body().getData() != null) {
                    mNavigationData = response.body().getData().getFastMenuList();
                    mHotData = response.body().getData().getHotMenuList();
                }
            }
        });
    }

    private void getShopList() {
        // Requests one page of 10 shops for the current tab filters, and each success requests the
        // next page itself. Tracing a refresh: pageNum 1 clears mDatas, then pages 2, 3, 4 and 5
        // append, giving at most 50 shops, and after page 5 the goods list is requested.
        isLoading = true;
        HttpParams httpParams = new HttpParams();
        httpParams.put("TheShopId", mTheShopId);
        httpParams.put("PageIndex", pageNum);
        httpParams.put("PageSize", 10);
        httpParams.put("SelectKeyword", mSearchKey);
        httpParams.put("BizScope", BizScope);
        httpParams.put("OrderFiled", OrderFiled);
        httpParams.put("OrderType", OrderType);
        httpParams.put("styleId", styleId);
        httpParams.put("ProductCount", ProductCount);
        httpParams.put("ReturnRateLimit", ReturnRateLimit);
        httpParams.put("LackRateLimit", LackRateLimit);
        httpParams.put("IsRefund", IsRefund);
        httpParams.put("IsPowerBrand", IsPowerBrand);
        httpParams.put("IsOriginalImg", IsOriginalImg);
        httpParams.put("IsFactory", IsFactory);
        httpParams.put("MallId", mMallID);
        // Both flags ask the server to include brand top and coupon info in each shop item.
        httpParams.put("IsWantBrandTopInfo", 1);
        httpParams.put("IsWantBrandCouponInfo", 1);
        OkGo.<BaseResult<List<ShopCommendBean>>>post(Api.getUrlFilter("/server/Brand/BrandList"))
                .params(httpParams)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ShopCommendBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResult<List<ShopCommendBean>>> response) {
                        // Closes the refresh header on every page, not only the last one.
                        refreshLayout.closeHeaderOrFooter();
                        // Only the first page of a chain clears old rows, so a new tab never mixes
                        // with the previous tab's shops.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // Every shop becomes a full-width TYPE_SHOP row; a null items list adds
                        // nothing, but the chain still moves on to the next page.
                        if (response.body().getItems() != null) {
                            for (ShopCommendBean shopCommendBean : response.body().getItems()) {
                                NewHomeGoodsBean newHomeGoodsBean = new NewHomeGoodsBean();
                                newHomeGoodsBean.setItemType(NewHomeGoodsBean.TYPE_SHOP);
                                newHomeGoodsBean.setShopData(shopCommendBean);
                                mDatas.add(newHomeGoodsBean);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // Page 5 ends the chain; with pageNum starting at 1 this is the fifth
                        // request.
                        if (pageNum >= 5) {
                            getGoodsList();
                            // isLoading is cleared on a 1 second timer rather than when goods
                            // arrive, so a new refresh can start while the goods reply is pending;
                            // mChainId handles that case.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isLoading = false;
                                }
                            }, 1000);
                        } else {
                            // Next page is requested only after this one succeeds, which keeps
                            // pages in order in mDatas.
                            pageNum++;
                            getShopList();
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResult<List<ShopCommendBean>>> response) {
                        super.onError(response);
                        // Guards against the view being gone when the error arrives.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        // A failed page stops the chain here, leaving the shops already added and
                        // allowing a new refresh or tab switch.
                        isLoading = false;
                    }
                });
    }

    private void getGoodsList() {
        // Captured at request time and compared on reply; for example, if a chain with id 3 is
        // followed by a refresh that makes mChainId 4, the reply for 3 is dropped.
        final int chainId = mChainId;
        // Fetches page 1 with a size of 200 for the current OrderFiled, appended after the shops
        // in a single request.
        NetWorkRequest.getMustFindShopRankingGoodsList(this, 1, 200, OrderFiled, new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                // A stale reply returns before touching mDatas, so it also skips the no-more-data
                // call.
                if (chainId != mChainId) {
                    return;
                }
                if (response.body().getItems() != null) {
                    // The full-width title row is added only when items is non-null, even if the
                    // list is empty.
                    NewHomeGoodsBean advertisementBean = new NewHomeGoodsBean();
                    advertisementBean.setItemType(NewHomeGoodsBean.TYPE_GOODS_RECOMMEND_TITLE);
                    mDatas.add(advertisementBean);
                    for (GoodsBean goodsBean : response.body().getItems()) {
                        NewHomeGoodsBean bean = new NewHomeGoodsBean();
                        bean.setItemType(NewHomeGoodsBean.TYPE_DEFAULT);
                        bean.setGoodsData(goodsBean);
                        mDatas.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                    // The share image comes from the first goods item, so a tab with no goods
                    // keeps the previous image in ivShareImg.
                    if (response.body().getItems().size() > 0) {
                        if (mContext != null) {
                            Glide.with(mContext)
                                    .load(response.body().getItems().get(0).getImages())
                                    .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                                    .into(ivShareImg);
                        }
                    }
                }
                // Marks the list as complete, so load-more stays disabled until the next onRefresh
                // resets it.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    public void quickNavigationJump(String path, String id) {
        // "WeChatShare" is handled here; any other path is passed with its id to
        // CommonUtilMJF.activityJump.
        if (TextUtils.equals("WeChatShare", path)) {
            share();
        } else {
            CommonUtilMJF.activityJump(mContext, path, id, false);
        }
    }

    private void share() {
        // Turns on the drawing cache of the share image so its current pixels can be read as a
        // bitmap.
        ivShareImg.setDrawingCacheEnabled(true);
        ivShareImg.buildDrawingCache();
        // The 100 ms delay gives the cache time to build before it is read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bitmap = ivShareImg.getDrawingCache();
                String toolbarPath = ScreenShotUtils.saveLayoutBitmaps(mContext, bitmap);
                // The bitmap is saved to a file by ScreenShotUtils before the cache is destroyed,
                // and the share uses that file path.
                ivShareImg.destroyDrawingCache();
                // Sends the saved image with a fixed title and mini-program page path through
                // WXShareUtil.
                WXShareUtil.shareCustom(mContext, toolbarPath, "必找源头商家榜，快来看看吧", "/pages/marketingGoodsList/mustFindBrandRank/main");
            }
        }, 100);
    }

    public void setScreenView() {
        // Resets all four tabs to plain text, hidden underlines and no cup icon, then restyles the
        // tab whose flag is set and sets that tab's banner and title background.
        tvUpToDate.setTypeface(Typeface.DEFAULT);
        tvSalesVolume.setTypeface(Typeface.DEFAULT);
        tvPrescription.setTypeface(Typeface.DEFAULT);
        tvRanking.setTypeface(Typeface.DEFAULT);

        lineRanking.setVisibility(View.INVISIBLE);
        linePrescription.setVisibility(View.INVISIBLE);
        lineSalesVolume.setVisibility(View.INVISIBLE);
        lineUpToDate.setVisibility(View.INVISIBLE);

        // Only the ranking and prescription labels get grey text here, because only those two
        // switch to a dark colour when selected.
        tvRanking.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        tvPrescription.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));

        tvRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvPrescription.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // The blocks run in order, so if several flags were true the last one would decide the
        // banner; the callers set only one.
        if (isUpToDate) {
            tvUpToDate.setTypeface(Typeface.DEFAULT_BOLD);
            lineUpToDate.setVisibility(View.VISIBLE);
            ivBanner.setImageResource(R.mipmap.bg_must_find_shop_ranking_top2);
            layTitle.setBackgroundResource(R.drawable.bg_must_find_shop_ranking_title2);
        }
        if (isSalesVolume) {
            tvSalesVolume.setTypeface(Typeface.DEFAULT_BOLD);
            lineSalesVolume.setVisibility(View.VISIBLE);
            ivBanner.setImageResource(R.mipmap.bg_must_find_shop_ranking_top3);
            layTitle.setBackgroundResource(R.drawable.bg_must_find_shop_ranking_title3);
        }
        if (isPrescription) {
            tvPrescription.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvPrescription.setTypeface(Typeface.DEFAULT_BOLD);
            linePrescription.setVisibility(View.VISIBLE);
            ivBanner.setImageResource(R.mipmap.bg_must_find_shop_ranking_top4);
            layTitle.setBackgroundResource(R.drawable.bg_must_find_shop_ranking_title4);
            tvPrescription.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_must_find_shop_ranking_cup), null, null, null);
        }
        // The ranking and prescription tabs also get the cup icon on the left of their label.
        if (isRanking) {
            tvRanking.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvRanking.setTypeface(Typeface.DEFAULT_BOLD);
            lineRanking.setVisibility(View.VISIBLE);
            ivBanner.setImageResource(R.mipmap.bg_must_find_shop_ranking_top1);
            layTitle.setBackgroundResource(R.drawable.bg_must_find_shop_ranking_title1);
            tvRanking.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_must_find_shop_ranking_cup), null, null, null);
        }
    }

    //拿到信息后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean event) {
        // Type 0 events are ignored; any other type rebinds every row of the list.
        if (event == null) {
            return;
        }
        // Redraws existing rows without reloading data.
        if (event.getType() != 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    //拿到信息后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean event) {
        if (event == null) {
            return;
        }
        if (event.getType() != 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    //重写onDestroy方法，取消事件注册
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bitmap captured by the last share, if any.
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Pairs with the registration in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_search, R.id.lay_up_to_date, R.id.lay_sales_volume, R.id.lay_prescription, R.id.lay_ranking, R.id.iv_top})
    public void onViewClicked(View view) {
        // Handles back, more menu, search, the four tabs and back-to-top.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // The dialog opens only when both menu lists are non-null, and its chosen entry
                // goes to quickNavigationJump.
                if (mNavigationData != null && mHotData != null) {
                    new QuickNavigationDialog(mContext, mNavigationData, mHotData).setOnCallBackListener(new QuickNavigationDialog.CallBack() {
                        @Override
                        public void onCallBack(String path, String id) {
                            quickNavigationJump(path, id);
                        }
                    }).show();
                }
                break;
            case R.id.iv_search:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("SearchType", 1));
                break;
            case R.id.lay_up_to_date:
                // Tab clicks are ignored while isLoading is true, so the tab and its list can't
                // get out of step.
                if (isLoading) {
                    return;
                }
                ProductCount = 3;
                OrderFiled = 10;
                OrderType = 0;
                isUpToDate = true;
                isSalesVolume = false;
                isPrescription = false;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                // The refresh starts the chain with the filter values set just above.
                refreshLayout.autoRefresh();
                Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-回购榜";
                break;
            case R.id.lay_sales_volume:
                if (isLoading) {
                    return;
                }
                ProductCount = 3;
                OrderFiled = 9;
                OrderType = 0;
                isUpToDate = false;
                isSalesVolume = true;
                isPrescription = false;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-工厂榜";
                break;
            case R.id.lay_prescription:
                if (isLoading) {
                    return;
                }
                ProductCount = 3;
                OrderFiled = 11;
                OrderType = 1;
                isUpToDate = false;
                isSalesVolume = false;
                isPrescription = true;
                isRanking = false;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-新晋榜";
                break;
            case R.id.lay_ranking:
                if (isLoading) {
                    return;
                }
                ProductCount = 3;
                OrderFiled = 8;
                OrderType = 0;
                isUpToDate = false;
                isSalesVolume = false;
                isPrescription = false;
                isRanking = true;
                setScreenView();
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                Constant.TRANSITION_VARIABLE_VALUE = "必找商家榜-实力榜";
                break;
            case R.id.iv_top:
                // Expands the header as well as scrolling the list, so the banner and the tabs
                // become visible again.
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
        }
    }
}
