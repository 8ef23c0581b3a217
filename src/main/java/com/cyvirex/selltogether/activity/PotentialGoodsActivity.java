/*
 * Shows a two-column grid of potential goods that is loaded page by page from the server, with
 * pull-to-refresh and load-more both driving the same request. initView wires the views and
 * listeners, initData asks for the first page, and getList posts the current pageNum and pageSize;
 * its callback either replaces or extends mDatas and then notifies the adapter. pageNum is the
 * shared state: refresh resets it to 1, load-more advances it before the request, and a failed
 * request steps it back so the next load-more asks for the same page again. Tapping a card opens
 * the goods details, and a back-to-top button shows while the list is away from its top.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 潜力挖掘：a paged grid of goods with sales potential.
 */
public class PotentialGoodsActivity extends BaseActivity implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView ivTop;

    private GoodsGridAdapter mAdapter;
    /**
     * Handed to the adapter at creation and indexed by position in the click handler; getList
     * changes it in place and then notifies the adapter.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * 1-based page index sent as PageIndex; a value of 1 makes the response replace the list
     * instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Sent as PageSize, and also the test for the last page: a response with fewer items than this
     * stops load-more.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_potential_goods;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        ivTop = findViewById(R.id.iv_top);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ivTop.setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_potential_goods));

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new GoodsGridAdapter(mDatas);
        // The adapter shows this layout instead of cards while mDatas is empty, for example before
        // the first response or when page 1 returns no items.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("id", mDatas.get(position).getPro_ID()));
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is true only when the list can still move up, so the
                // button is hidden at the very top and shown anywhere below it.
                ivTop.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                // A short page earlier may have switched the footer to no-more-data, so refresh
                // turns load-more back on before reloading page 1.
                refreshlayout.resetNoMoreData();
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request, and onError undoes it on failure.
                pageNum = pageNum + 1;
                getList();
            }
        });
    }

    @Override
    public void initData() {
        getList();
    }

    /**
     * 潜力商品列表
     */
    private void getList() {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/PotentialList"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // Refresh and load-more share this callback, so it closes whichever header
                        // or footer is currently running.
                        refreshLayout.closeHeaderOrFooter();
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<GoodsBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        // With pageSize 20, a page of 13 items or a null list ends paging and the
                        // footer stays in no-more-data until the next refresh; a full page of 20
                        // allows one more load-more.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        refreshLayout.closeHeaderOrFooter();
                        // Rolls back the increment made in onLoadMore so that a retry fetches the
                        // same page; page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Repeated taps within the ClickUtils interval are ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_top:
                mRecyclerView.scrollToPosition(0);
                // Hides the button at once rather than waiting for a scroll event.
                ivTop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
