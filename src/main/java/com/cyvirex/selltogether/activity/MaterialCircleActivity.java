/*
 * Loads goods copy and images for sharing, page by page, into one list, with pull-to-refresh and
 * load-more. pageNum is shared state: each listener sets it before calling initData, the success
 * callback reads it to choose between replacing and appending, and the error callback undoes a
 * load-more step. The adapter reads mDatas directly, so changes are made in place and then
 * notified.
 */
package com.cyvirex.selltogether.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.MaterialCircleAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.MaterialCircleBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材圈：goods copy and images to share, a page at a time; opened by a server route.
 */
public class MaterialCircleActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private MaterialCircleAdapter mAdapter;
    private List<MaterialCircleBean> mDatas = new ArrayList<>();
    /**
     * 1-based page index. Refresh resets it to 1, and load-more raises it before the request reads
     * it.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and reused as the end test: for example, a page of 13 items is below
     * 20, so load-more turns off.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_circle;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MaterialCircleAdapter(mDatas);
        // The adapter shows this empty layout whenever mDatas has no rows.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        recyclerView.setAdapter(mAdapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Clears any earlier no-more-data state, so load-more works again after a refresh.
                refreshLayout.resetNoMoreData();
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request because initData reads the field, not a
                // parameter.
                pageNum++;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        NetWorkRequest.getMaterialCircleList(this, pageNum, pageSize, Constant.THE_SHOP_ID, 0, 1, 0, 0, "", new JsonCallback<BaseResult<List<MaterialCircleBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<MaterialCircleBean>>> response) {
                // Closes whichever indicator started the load, header or footer, before the items
                // are checked. A null item list still stops the spinner.
                refreshLayout.closeHeaderOrFooter();
                if (response.body().getItems() != null) {
                    // page 1 replaces the list, later pages add to it; a short page is the last
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.body().getItems());
                    mAdapter.notifyDataSetChanged();
                    // A full page leaves load-more enabled; only a short or empty page marks the
                    // end.
                    if (response.body().getItems().size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<List<MaterialCircleBean>>> response) {
                super.onError(response);
                // Undoes the load-more step so the next load-more asks for the same page again.
                // For example, page 3 fails, pageNum returns to 2, and the next load-more requests
                // 3. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }
}
