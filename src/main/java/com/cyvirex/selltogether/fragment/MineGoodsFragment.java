/*
 * Shows a two-column grid of goods from one top-level class, picked by the "index" argument, and
 * loads it page by page as the user pulls up. initView wires the list and the load-more listener,
 * then fetches page 1. getGoodsList appends each page to mDatas, which the adapter reads. The
 * isLoading flag stops a second page from being asked for while one is in flight. onDestroyView
 * nulls refreshLayout, and the server callbacks check it before touching the view.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心底部的商品页；参数 "index" 0 女装、1 男装、2 童装（顶级分类 150/151/152）
 */
public class MineGoodsFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private GoodsGridAdapter mAdapter;
    /**
     * The adapter reads this list directly. New goods appear by appending here and calling
     * notifyDataSetChanged, and item clicks look up their goods here by adapter position.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * The page to request next. It only grows, because pull to refresh is off and the list is
     * never cleared.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int mTopClassId = 150;
    private boolean isLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_goods;
    }

    @Override
    protected void initView() {
        refreshLayout = getContentView().findViewById(R.id.refresh_layout);
        mRecyclerView = getContentView().findViewById(R.id.recycler_view);
        if (getArguments() != null) {
            // Adds the index to 150, so index 2 gives class 152. Without arguments the default 150
            // stays.
            mTopClassId = 150 + getArguments().getInt("index", 0);
        }

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new GoodsGridAdapter(mDatas);
        mAdapter.setType(1);
        // The adapter shows this view while mDatas is empty, which includes the time before the
        // first page arrives.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the card's lay_all child opens details. A tap that
                // ClickUtils.isFastDoubleClick flags is ignored, so a quick double tap does not
                // start two pages.
                if (view.getId() == R.id.lay_all && !ClickUtils.isFastDoubleClick()) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("id", mDatas.get(position).getPro_ID()));
                }
            }
        });

        // Only load more is enabled, so pages are appended and the list is never reloaded from
        // page 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ignores a pull while a page is loading, so pageNum is not bumped twice for one
                // request.
                if (isLoading) {
                    return;
                }
                pageNum = pageNum + 1;
                getGoodsList();
            }
        });

        getGoodsList();
    }

    /**
     * 该顶级分类下的商品
     */
    public void getGoodsList() {
        isLoading = true;
        // Passes the page, the page size and the top class ID as a string. Every other filter
        // argument is an empty string.
        NetWorkRequest.getSearchList(this, "", "", pageNum, pageSize, String.valueOf(mTopClassId),
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        isLoading = false;
                        if (refreshLayout == null) {
                            return;
                        }
                        // Ends the footer's loading state whether or not more pages follow.
                        refreshLayout.closeHeaderOrFooter();
                        List<GoodsBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A short page marks the end. With pageSize 20, a page of 13 goods, or no
                        // list at all, stops further load more.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        isLoading = false;
                        // Rolls back the bump from onLoadMore so the next pull asks for the same
                        // page again. A failed page 3 leaves pageNum at 2, and the next pull
                        // requests 3.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.closeHeaderOrFooter();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive after the view is gone see null here and return before touching
        // any view.
        refreshLayout = null;
    }
}
