/*
 * Runs a two-level coupon screen: a "mine" tab with the user's coupons, and a coupon-center tab
 * with four sub-tabs. Each sub-tab has its own list and adapter, all shown in one shared
 * RecyclerView. changeMode swaps the adapter, restyles the tabs and reloads from page one, and
 * loadPage picks the request that matches mMode. Every paged reply goes through onPageLoaded or
 * onPageError, which drop replies for a mode no longer shown. pageNum and the refresh layout are
 * shared by all modes, so switching tabs restarts paging. Item taps open goods or shop details, go
 * to the home screen, or claim a platform coupon.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.CouponCollectionGoodsAdapter;
import com.cyvirex.selltogether.adapter.CouponCollectionPlatformAdapter;
import com.cyvirex.selltogether.adapter.CouponCollectionShopAdapter;
import com.cyvirex.selltogether.adapter.MineCouponAdapter;
import com.cyvirex.selltogether.adapter.NewCouponCollectionAdapter;
import com.cyvirex.selltogether.adapter.NewCouponCollectionHeaderAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.CouponCollectionGoodsBean;
import com.cyvirex.selltogether.bean.CouponCollectionPlatformBean;
import com.cyvirex.selltogether.bean.CouponCollectionShopBean;
import com.cyvirex.selltogether.bean.IndexMsgBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券：我的优惠券（去使用）与领券中心（推荐/平台券/店铺券/商品券，可领取）。Every list is paged 20 a
 * page; claims go through the adapters' login-gated pick calls.
 */
public class CouponActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The center modes must stay consecutive and in the same order as CENTER_TAB_IDS, since tab
     * index i maps to mode MODE_RECOMMEND + i.
     */
    private static final int MODE_MINE = 0;
    private static final int MODE_RECOMMEND = 1;
    private static final int MODE_PLATFORM = 2;
    private static final int MODE_SHOP = 3;
    private static final int MODE_GOODS = 4;

    /**
     * Parallel arrays: entry i of the tab ids and entry i of the line ids belong to the same
     * center sub-tab.
     */
    private static final int[] CENTER_TAB_IDS = {R.id.tv_center_recommend, R.id.tv_center_platform, R.id.tv_center_shop, R.id.tv_center_goods};
    private static final int[] CENTER_LINE_IDS = {R.id.line_center_recommend, R.id.line_center_platform, R.id.line_center_shop, R.id.line_center_goods};

    private TextView tvMineCoupon;
    private TextView tvCouponCenter;
    private View layCenterTabs;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private List<CouponBean> mMineDatas = new ArrayList<>();
    private List<CouponBean> mRecommendDatas = new ArrayList<>();
    private List<CouponBean> mAllDatas = new ArrayList<>();
    private List<CouponCollectionPlatformBean> mPlatformDatas = new ArrayList<>();
    private List<CouponCollectionShopBean> mShopDatas = new ArrayList<>();
    private List<CouponCollectionGoodsBean> mGoodsDatas = new ArrayList<>();
    private MineCouponAdapter mMineAdapter;
    private NewCouponCollectionHeaderAdapter mRecommendAdapter;
    private NewCouponCollectionAdapter mAllAdapter;
    private CouponCollectionPlatformAdapter mPlatformAdapter;
    private CouponCollectionShopAdapter mShopAdapter;
    private CouponCollectionGoodsAdapter mGoodsAdapter;

    /**
     * The tab currently shown. Each reply carries the mode it was requested for, and that mode is
     * compared against this value.
     */
    private int mMode = MODE_MINE;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * 货源地，0 为全部
     */
    private int mTheShopId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_coupon));
        tvMineCoupon = findViewById(R.id.tv_mine_coupon);
        tvCouponCenter = findViewById(R.id.tv_coupon_center);
        layCenterTabs = findViewById(R.id.lay_center_tabs);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvMineCoupon.setOnClickListener(this);
        tvCouponCenter.setOnClickListener(this);
        // All four center sub-tabs share this click listener, and onClick finds which one was
        // tapped by its index.
        for (int id : CENTER_TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mMineAdapter = new MineCouponAdapter(mMineDatas);
        // emptyView inflates a new view on each call, so every adapter holds its own empty view
        // with its own hint.
        mMineAdapter.setEmptyView(emptyView("暂无优惠券"));
        mMineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only non-repeated taps reach useCoupon, which itself ignores used or expired
                // coupons.
                if (!ClickUtils.isFastDoubleClick()) {
                    useCoupon(mMineDatas.get(position));
                }
            }
        });

        mAllAdapter = new NewCouponCollectionAdapter(mAllDatas);
        mAllAdapter.setEmptyView(emptyView("暂无可领取的优惠券"));
        // The recommend strip is a horizontal RecyclerView added as a header of the all-coupons
        // adapter. In the recommend tab both show together, and the strip scrolls away with the
        // list.
        RecyclerView recommendView = new RecyclerView(mContext);
        recommendView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecommendAdapter = new NewCouponCollectionHeaderAdapter(mRecommendDatas);
        recommendView.setAdapter(mRecommendAdapter);
        mAllAdapter.addHeaderView(recommendView);

        mPlatformAdapter = new CouponCollectionPlatformAdapter(mPlatformDatas);
        mPlatformAdapter.setEmptyView(emptyView("暂无平台券"));
        mPlatformAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_coupon_getting_tv && !ClickUtils.isFastDoubleClick()) {
                    CouponCollectionPlatformBean item = mPlatformDatas.get(position);
                    // A successful claim sets received to 1, and after that the same button sends
                    // the user home. Otherwise a claim runs only when the login check passes.
                    if (item.getReceived() == 1) {
                        toHome();
                    } else if (CommonUtilMJF.isLogin(mContext)) {
                        pickPlatformCoupon(item);
                    }
                }
            }
        });

        mShopAdapter = new CouponCollectionShopAdapter(mShopDatas);
        mShopAdapter.setEmptyView(emptyView("暂无店铺券"));

        mGoodsAdapter = new CouponCollectionGoodsAdapter(mGoodsDatas);
        mGoodsAdapter.setEmptyView(emptyView("暂无商品券"));
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CouponCollectionGoodsBean item = mGoodsDatas.get(position);
                // Goods details open only for taps on the lay_all area and only when the coupon
                // carries product info.
                if (view.getId() == R.id.lay_all && item.getProductInfo() != null) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getProductInfo().getPro_ID()));
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and turns load-more back on for whichever mode is
                // current.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                loadPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before calling loadPage; onPageError steps it back
                // if that page fails.
                pageNum++;
                loadPage();
            }
        });
        // Starts on the mine tab, and this call also triggers the first load.
        changeMode(MODE_MINE);
    }

    private View emptyView(String hint) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        ((TextView) view.findViewById(R.id.tv_empty_hint)).setText(hint);
        return view;
    }

    private void changeMode(int mode) {
        mMode = mode;
        boolean isMine = mode == MODE_MINE;
        // The active top tab turns red and shows its underline. Underlines use INVISIBLE, not
        // GONE, so the tab row keeps its layout.
        tvMineCoupon.setTextColor(ContextCompat.getColor(mContext, isMine ? R.color.all_red_color : R.color.theme_one_color_333333));
        tvCouponCenter.setTextColor(ContextCompat.getColor(mContext, isMine ? R.color.theme_one_color_333333 : R.color.all_red_color));
        findViewById(R.id.line_mine_coupon).setVisibility(isMine ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.line_coupon_center).setVisibility(isMine ? View.INVISIBLE : View.VISIBLE);
        // The center sub-tab row is removed from the layout entirely while the mine tab is shown.
        layCenterTabs.setVisibility(isMine ? View.GONE : View.VISIBLE);
        for (int i = 0; i < CENTER_TAB_IDS.length; i++) {
            // In mine mode no index matches, so all four sub-tabs look unselected. For example,
            // mode 3 (shop) matches i = 2.
            boolean isSelect = mode == MODE_RECOMMEND + i;
            ((TextView) findViewById(CENTER_TAB_IDS[i])).setTextColor(ContextCompat.getColor(mContext, isSelect ? R.color.all_red_color : R.color.theme_one_color_333333));
            findViewById(CENTER_LINE_IDS[i]).setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        }
        switch (mode) {
            case MODE_RECOMMEND:
                mRecyclerView.setAdapter(mAllAdapter);
                break;
            case MODE_PLATFORM:
                mRecyclerView.setAdapter(mPlatformAdapter);
                break;
            case MODE_SHOP:
                mRecyclerView.setAdapter(mShopAdapter);
                break;
            case MODE_GOODS:
                mRecyclerView.setAdapter(mGoodsAdapter);
                break;
            default:
                mRecyclerView.setAdapter(mMineAdapter);
                break;
        }
        // Every mode switch restarts at page one. The newly attached adapter shows its list's old
        // rows until the first reply clears them.
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        loadPage();
    }

    private void loadPage() {
        switch (mMode) {
            case MODE_RECOMMEND:
                // The recommend header is fetched only with page one. A load-more in that tab asks
                // only for the next page of all coupons.
                if (pageNum == 1) {
                    getRecommendList();
                }
                getAllList();
                break;
            case MODE_PLATFORM:
                getPlatformList();
                break;
            case MODE_SHOP:
                getShopList();
                break;
            case MODE_GOODS:
                getGoodsList();
                break;
            default:
                getMineList();
                break;
        }
    }

    /**
     * Puts a page into its list. A reply for another tab than the one shown is dropped.
     */
    private <T> void onPageLoaded(int mode, List<T> datas, List<T> items, BaseQuickAdapter adapter) {
        // pageNum is shared, so a late reply from a tab the user has left would be applied with
        // the new tab's page number. It is dropped instead, and that tab reloads from page one
        // when it is shown again.
        if (mode != mMode) {
            return;
        }
        refreshLayout.closeHeaderOrFooter();
        if (pageNum == 1) {
            datas.clear();
        }
        if (items != null) {
            datas.addAll(items);
        }
        adapter.notifyDataSetChanged();
        // A null list, or one shorter than pageSize, marks the end of this mode's data. For
        // example, a 20-row page leaves load-more on, while a 13-row page stops it.
        if (items == null || items.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void onPageError(int mode) {
        if (mode != mMode) {
            return;
        }
        refreshLayout.closeHeaderOrFooter();
        // A failed page one stays at 1. Later pages step back so the next load-more retries the
        // same page.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * 我的优惠券
     */
    private void getMineList() {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        OkGo.<BaseResult<List<CouponBean>>>post(Api.getUrlFilter("/server/Coupon/NewCouponList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<CouponBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<CouponBean>>> response) {
                        onPageLoaded(MODE_MINE, mMineDatas, response.body().getItems(), mMineAdapter);
                    }

                    @Override
                    public void onError(Response<BaseResult<List<CouponBean>>> response) {
                        super.onError(response);
                        onPageError(MODE_MINE);
                    }
                });
    }

    /**
     * 领券中心推荐券（列表头部）
     */
    private void getRecommendList() {
        NetWorkRequest.getRecommendCouponList(this, mTheShopId, new JsonCallback<BaseResult<List<CouponBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponBean>>> response) {
                // The header list is replaced on each load, never extended. Its reply is not
                // checked against mMode, since it only touches the recommend adapter.
                mRecommendDatas.clear();
                if (response.body().getItems() != null) {
                    mRecommendDatas.addAll(response.body().getItems());
                }
                mRecommendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 领券中心全部券
     */
    private void getAllList() {
        NetWorkRequest.getAllCouponList(this, pageNum, pageSize, mTheShopId, new JsonCallback<BaseResult<List<CouponBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponBean>>> response) {
                onPageLoaded(MODE_RECOMMEND, mAllDatas, response.body().getItems(), mAllAdapter);
            }

            @Override
            public void onError(Response<BaseResult<List<CouponBean>>> response) {
                super.onError(response);
                onPageError(MODE_RECOMMEND);
            }
        });
    }

    /**
     * 平台券
     */
    private void getPlatformList() {
        NetWorkRequest.getPlatformList(this, pageNum, pageSize, mTheShopId, new JsonCallback<BaseResult<List<CouponCollectionPlatformBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponCollectionPlatformBean>>> response) {
                onPageLoaded(MODE_PLATFORM, mPlatformDatas, response.body().getItems(), mPlatformAdapter);
            }

            @Override
            public void onError(Response<BaseResult<List<CouponCollectionPlatformBean>>> response) {
                super.onError(response);
                onPageError(MODE_PLATFORM);
            }
        });
    }

    /**
     * 店铺券
     */
    private void getShopList() {
        NetWorkRequest.getShopCouponList(this, pageNum, pageSize, mTheShopId, new JsonCallback<BaseResult<List<CouponCollectionShopBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponCollectionShopBean>>> response) {
                onPageLoaded(MODE_SHOP, mShopDatas, response.body().getItems(), mShopAdapter);
            }

            @Override
            public void onError(Response<BaseResult<List<CouponCollectionShopBean>>> response) {
                super.onError(response);
                onPageError(MODE_SHOP);
            }
        });
    }

    /**
     * 商品券
     */
    private void getGoodsList() {
        NetWorkRequest.getGoodsCouponList(this, pageNum, pageSize, mTheShopId, new JsonCallback<BaseResult<List<CouponCollectionGoodsBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CouponCollectionGoodsBean>>> response) {
                onPageLoaded(MODE_GOODS, mGoodsDatas, response.body().getItems(), mGoodsAdapter);
            }

            @Override
            public void onError(Response<BaseResult<List<CouponCollectionGoodsBean>>> response) {
                super.onError(response);
                onPageError(MODE_GOODS);
            }
        });
    }

    /**
     * 领取平台券
     */
    private void pickPlatformCoupon(final CouponCollectionPlatformBean item) {
        NetWorkRequest.getPlatformCouponPick(this, 0, item.getCouponId(), new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XToast.toast(mContext, "领取成功");
                // On success the row is updated locally, marked received with its count raised by
                // one, instead of reloading the page.
                item.setReceived(1);
                item.setReceivedNum(item.getReceivedNum() + 1);
                mPlatformAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 去使用：只对未使用且未过期的券；商品券进商品，店铺券进店铺，平台券回首页
     */
    private void useCoupon(CouponBean item) {
        // Only coupons with use status 0 can be used; any other status returns without action.
        if (item.getUseStatus() != 0) {
            return;
        }
        // The end date string is parsed with the pattern yyyy-MM-dd HH:mm:ss and compared with the
        // current time. When judgeTime2Time reports true, nothing opens.
        boolean isExpired = XDateUtils.judgeTime2Time(XDateUtils.getConverToDates(XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd HH:mm:ss")), Calendar.getInstance().getTime());
        if (isExpired) {
            return;
        }
        // A positive product id wins even for a coupon with a sender type. Without one, a nonzero
        // sender type opens the shop with the coupon id and a title built from the amounts; for
        // example, limit 100 and amount 10 give "满100元减10".
        if (item.getProductId() > 0) {
            startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getProductId()));
        } else if (item.getSenderType() != 0) {
            startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", item.getBrandId())
                    .putExtra("CouponId", item.getCouponId()).putExtra("CouponTitle", "满" + item.getMoneyLimit() + "元减" + item.getTheMoney()));
        } else {
            toHome();
        }
    }

    /**
     * Shared by coupons that have no product or sender type and by platform coupons already
     * received; the event is posted before MainActivity starts.
     */
    private void toHome() {
        EventBus.getDefault().post(new IndexMsgBean(0));
        startActivity(new Intent(mContext, MainActivity.class));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Top-level ids return early. Tapping the top tab already shown does nothing, and
            // entering the center always lands on the recommend sub-tab.
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_mine_coupon:
                if (mMode != MODE_MINE) {
                    changeMode(MODE_MINE);
                }
                return;
            case R.id.tv_coupon_center:
                if (mMode == MODE_MINE) {
                    changeMode(MODE_RECOMMEND);
                }
                return;
        }
        // Any other id is matched against the center sub-tabs, and tapping the one already shown
        // does not reload. For example, tapping CENTER_TAB_IDS[3] from mode 1 calls changeMode(4).
        for (int i = 0; i < CENTER_TAB_IDS.length; i++) {
            if (id == CENTER_TAB_IDS[i] && mMode != MODE_RECOMMEND + i) {
                changeMode(MODE_RECOMMEND + i);
            }
        }
    }
}
