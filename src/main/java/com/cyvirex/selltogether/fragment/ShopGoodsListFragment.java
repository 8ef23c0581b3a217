/*
 * Loads one shop's goods from the server's product search, page by page, into a two-column grid
 * that the shop's goods tabs share. Subclasses pass the card style and source text to the
 * constructor, and add the sort and filters through putFilters, which getGoodsList calls while
 * building each request. initData loads the first page, pull to refresh and refreshData restart
 * from page 1, and load more asks for the next page. mRequestSeq and isLoading keep overlapping
 * requests apart. The fragment is registered with EventBus from initView until onDestroy, so login
 * events and subclass events reach it.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.ShopDetailsMsgBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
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
 * 店铺的商品列表（店铺商品、店铺上新共用）：the goods of the host's shop ("id" extra) in a grid, paged
 * with pull to refresh, a back-to-top button, and each goods opening its details.
 */
public abstract class ShopGoodsListFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView ivTop;

    private GoodsGridAdapter mAdapter;
    /**
     * The adapter reads this list. Page 1 replaces its content, later pages append to it, and item
     * clicks look up their goods here by adapter position.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 20;
    private int shopId = 0;//品牌id
    /**
     * Set when a request starts and cleared only by the reply to the latest one. While it is true,
     * load-more pulls are ignored.
     */
    public boolean isLoading = false;//是否处于加载中
    private int mRequestSeq = 0;
    /** The card style of GoodsGridAdapter, and where a details page is opened from (for statistics). */
    private final int cardType;
    private final String source;

    protected ShopGoodsListFragment(int cardType, String source) {
        this.cardType = cardType;
        this.source = source;
    }

    /** The list's sort and filters: OrderFiled, OrderType, SelectKeyword and BrandCouponId. */
    protected abstract void putFilters(HttpParams params);

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        View view = getContentView();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        ivTop = view.findViewById(R.id.iv_top);

        // The brand filter of every request. It is 0 when the host passed no "id" extra.
        shopId = mActivity.getIntent().getIntExtra("id", 0);

        mAdapter = new GoodsGridAdapter(mDatas);
        mAdapter.setType(cardType);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh starts over at page 1 and re-enables load more after an earlier
                // last page. It sends a request even while one is loading, and the sequence number
                // makes the older reply drop.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Skips the pull while a page is loading, so pageNum is not advanced twice.
                if (!isLoading) {
                    pageNum += 1;
                    initData();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    // The static transition values in Constant are set, with this fragment's
                    // source text, just before the details page starts.
                    Constant.TRANSITION_VARIABLE_VALUE = source;
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("id", mDatas.get(position).getPro_ID()));
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows whenever the list can still scroll up, meaning it
                // is not at the top.
                ivTop.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the host with ShopDetailsMsgBean(2) before scrolling. A ShopGoodsFragment
                // also receives this event but ignores it, because it only acts on type 0.
                EventBus.getDefault().post(new ShopDetailsMsgBean(2));
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    /**
     * 重新加载第一页
     */
    protected void refreshData() {
        // Needs the view in place, since refreshLayout is null after onDestroyView. Jumping to the
        // top first means the new first page is not shown at the old scroll offset.
        mRecyclerView.scrollToPosition(0);
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        getGoodsList();
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList() {
        isLoading = true;
        // Only the answer to the latest request is used: a sort, search or coupon change reloads
        // page 1 while a page may still be in flight, and that older answer is dropped.
        final int requestSeq = ++mRequestSeq;
        HttpParams params = new HttpParams();
        // Most search filters are sent as fixed zeros or empty prices. Only the page, the page
        // size and BrandId vary here, and putFilters adds the sort, keyword and coupon after them.
        params.put("TheShopId", 0);
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("ClassId", 0);
        params.put("styleId", 0);
        params.put("top", 0);
        params.put("IsBaoTaiHe", 0);
        params.put("SeasonType", 0);
        params.put("MinPrice", "");
        params.put("MaxPrice", "");
        params.put("IsRefund", 0);
        params.put("IsPowerBrand", 0);
        params.put("IsOriginalImg", 0);
        params.put("IsFactory", 0);
        params.put("AgeGroupType", 0);
        params.put("BrandId", shopId);
        putFilters(params);
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/ProductList"))
                .tag(this).params(params)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // Trace: page 2 goes out as request 5, then a sort change sends page 1 as
                        // request 6. Request 5's reply sees 5 != 6 and returns, leaving isLoading
                        // true and mDatas untouched until request 6 answers.
                        if (refreshLayout == null || requestSeq != mRequestSeq) {//界面已销毁时视图为空
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                        // pageNum still belongs to this request, because any later request would
                        // have bumped mRequestSeq. So page 1 here means a reload, and the old
                        // goods are dropped.
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<GoodsBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A short page ends paging. With pageSize 20, a page of 13 goods, or no
                        // list at all, switches the footer to no more data.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        // A stale error also returns early, so it cannot decrement pageNum after a
                        // reload has reset it to 1.
                        if (refreshLayout == null || requestSeq != mRequestSeq) {
                            return;
                        }
                        isLoading = false;
                        // Undoes the load-more bump so the next pull retries the same page. A
                        // failed page 3 leaves pageNum at 2.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean bean) {
        // After a login event of a type other than 0, the cards are bound again from the current
        // list; nothing is reloaded from the server.
        if (bean != null && bean.getType() != 0) {//登录成功需要刷新界面
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean bean) {
        if (bean != null && bean.getType() != 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Server replies that arrive after this see null and return.
        refreshLayout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
