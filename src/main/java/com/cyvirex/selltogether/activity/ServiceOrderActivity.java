/*
 * Shows after-sale orders as a paged, pull-to-refresh list fetched from /server/Return/List,
 * filtered by a search key. The key comes first from the "SearchKey" extra and later from the
 * search box. Every reload goes through refreshLayout.autoRefresh, whose onRefresh resets pageNum
 * to 1, while onLoadMore advances it. Both then call getServiceOrderList, whose callback replaces
 * or extends mDatas, the list the adapter displays. The activity stays registered with EventBus
 * from onCreate to onDestroy, so a ServiceOrderMsgEvents triggers the same reload. Tapping a row
 * opens ServiceOrderInfoActivity with that row's return id.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ServiceOrderAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ServiceOrderBean;
import com.cyvirex.selltogether.bean.ServiceOrderMsgEvents;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.CommonUtilMJF;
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
 * 售后订单列表：分页加载售后单，"SearchKey"（订单号等）作为初始搜索词；点行打开售后详情。
 */
public class ServiceOrderActivity extends BaseActivity implements View.OnClickListener {

    private EditText etSearch;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout layEmpty;

    /**
     * Kept as a field because the network callback calls notifyDataSetChanged on it after editing
     * mDatas.
     */
    private ServiceOrderAdapter mAdapter;
    /**
     * Owned by this activity and shared with mAdapter; it is only modified in the request
     * callback, on page 1 (clear) or on every success (append).
     */
    private List<ServiceOrderBean> mDatas = new ArrayList<>();
    /**
     * One-based page index sent as PageIndex. It is reset to 1 by onRefresh, raised by onLoadMore,
     * and lowered again on a failed load-more.
     */
    private int pageNum = 1;
    /**
     * Sent as PageSize and also used to detect the last page. With 20 and 45 matching orders,
     * pages return 20, 20 and 5, and the 5 ends loading.
     */
    private int pageSize = 20;
    /**
     * The filter actually sent. It changes only on an IME search action, so typing without
     * submitting leaves the list filtered by the previous key.
     */
    private String mSearchKey = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy, otherwise EventBus keeps delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Passed through CommonUtilMJF.stringEmpty before it is both shown in the search box and
        // sent with the first request.
        mSearchKey = CommonUtilMJF.stringEmpty(getIntent().getStringExtra("SearchKey"));

        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_service_order));
        etSearch = findViewById(R.id.et_search);
        refreshLayout = findViewById(R.id.refreshLayout);
        layEmpty = findViewById(R.id.lay_empty);
        findViewById(R.id.iv_back).setOnClickListener(this);

        etSearch.setText(mSearchKey);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtilMJF.changeKeybroad(mContext, ServiceOrderActivity.this);
                    // The trimmed text replaces the key, and autoRefresh restarts at page 1, so
                    // results from the old key are cleared rather than appended.
                    mSearchKey = etSearch.getText().toString().trim();
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ServiceOrderAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                    case R.id.tv_details:
                        // Rows without return info have no id to open, so taps on them do nothing.
                        if (mDatas.get(position).getReturnInfo() != null) {
                            startActivity(new Intent(mContext, ServiceOrderInfoActivity.class)
                                    .putExtra("id", mDatas.get(position).getReturnInfo().getReturnId()));
                        }
                        break;
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success callback clear mDatas. The footer is re-armed because a
                // previous load may have marked the list as having no more data.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);
                getServiceOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onError undoes it, so a retried load-more
                // asks for the same page again.
                pageNum++;
                getServiceOrderList();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The first load goes through the refresh header, which runs onRefresh and so the same
        // page-1 path as a manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * 售后订单列表
     */
    private void getServiceOrderList() {
        // Each call reads the current pageNum and mSearchKey, so callers must set both before
        // calling.
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("SearchKey", mSearchKey);
        OkGo.<BaseResult<List<ServiceOrderBean>>>post(Api.getUrlFilter("/server/Return/List"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ServiceOrderBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ServiceOrderBean>>> response) {
                        // Skips all list updates when the layout reference is gone.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        // Refresh replaces the list, while load-more appends. Without the clear, a
                        // refresh would duplicate every row already shown.
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<ServiceOrderBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A page shorter than pageSize is the last one.
                        if (items == null || items.size() < pageSize) {
                            // Also covers a null item list. With exactly 40 orders, page 3 returns
                            // 0 items and only then does loading stop.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Emptiness is checked on the whole list, not the page, so an empty later
                        // page keeps existing rows visible.
                        layEmpty.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ServiceOrderBean>>> response) {
                        super.onError(response);
                        // Page 1 is never decremented, so a failed refresh is simply retried with
                        // page 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.closeHeaderOrFooter();
                        }
                    }
                });
    }

    /**
     * An after-sale request was submitted, changed, cancelled or paid for: reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServiceOrderMsgEvents event) {
        // Delivered on the main thread, so it can drive the refresh layout directly. It reloads
        // from page 1 with the current search key.
        if (event != null && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy; from here on no further events reach this instance.
        EventBus.getDefault().unregister(this);
    }
}
