/*
 * Lists the shops the user follows, one page at a time, with pull-to-refresh and load-more, plus a
 * bar that counts followed shops that are no longer valid and offers to clear them. initData, and
 * every refresh, runs both getList and getInvalidCount, while load-more runs only getList. getList
 * shares pageNum and mDatas with the refresh listener: page 1 replaces the rows, later pages are
 * appended, and a failed load-more steps pageNum back. Clearing asks for confirmation in a dialog,
 * sends the request, then calls autoRefresh so that the list and the count are fetched again.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ShopCollectionAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ShopCollectionBean;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注店铺：the shops the user follows, paged, with a bar that clears followed shops that are no
 * longer valid.
 */
public class FollowShopActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout layInvalid;
    private TextView tvInvalid;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private ShopCollectionAdapter mAdapter;
    /**
     * The adapter is built on this same list, so every load changes it in place and then calls
     * notifyDataSetChanged instead of swapping in a new list.
     */
    private List<ShopCollectionBean> mDatas = new ArrayList<>();
    /**
     * Pages start at 1. onRefresh sets this to 1, onLoadMore raises it before sending the request,
     * and onError lowers it again if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_shop;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        layInvalid = findViewById(R.id.lay_invalid);
        tvInvalid = findViewById(R.id.tv_invalid);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_clean).setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_follow_shop));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopCollectionAdapter(mDatas);
        // Shown by the adapter whenever mDatas is empty, for example before the first page arrives
        // or when the user follows no shops.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    ShopCollectionBean item = mDatas.get(position);
                    // A row whose brand detail or brand info is missing has nothing to open, so
                    // tapping it does nothing.
                    if (item.getProductBrandDetail() != null && item.getProductBrandDetail().getProductBrandInfo() != null) {
                        startActivity(new Intent(mContext, ShopDetailsActivity.class)
                                .putExtra("id", item.getProductBrandDetail().getProductBrandInfo().getBid()));
                    }
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                // After a short page the footer is locked by finishLoadMoreWithNoMoreData, so a
                // refresh has to unlock it or load-more would stay off for the new data.
                refreshlayout.resetNoMoreData();
                getList();
                getInvalidCount();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number is advanced before the request is sent. For example, if loading
                // page 3 fails, onError puts it back to 2, so the next pull asks for page 3 again.
                pageNum = pageNum + 1;
                getList();
            }
        });
    }

    @Override
    public void initData() {
        getList();
        getInvalidCount();
    }

    /**
     * 关注的店铺列表
     */
    private void getList() {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        OkGo.<BaseResult<List<ShopCollectionBean>>>post(Api.getUrlFilter("/server/Collection/BrandCollectionListGet"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<List<ShopCollectionBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ShopCollectionBean>>> response) {
                        // Ends whichever animation started the request, the refresh header or the
                        // load-more footer.
                        refreshLayout.closeHeaderOrFooter();
                        // The old rows are cleared only once page 1 has loaded successfully, so a
                        // failed refresh leaves the current list on screen.
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<ShopCollectionBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A page shorter than pageSize is taken as the last one. With pageSize 10,
                        // a page of 7 locks load-more, while a full page of 10 allows one more
                        // request, which may return nothing and then locks it.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ShopCollectionBean>>> response) {
                        super.onError(response);
                        // The pageNum > 1 check keeps the page number at 1 or above when a
                        // first-page load fails.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 失效店铺数量：大于0时显示一键清除
     */
    private void getInvalidCount() {
        NetWorkRequest.getInvalidBrandCount(this, new JsonCallback<BaseResult<Integer>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                Integer count = response.body().getData();
                // A missing count or a count of 0 hides the bar; any positive count shows it with
                // the number filled in.
                if (count != null && count > 0) {
                    tvInvalid.setText("有" + count + "家关注的店铺已失效");
                    layInvalid.setVisibility(View.VISIBLE);
                } else {
                    layInvalid.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 一键清除失效店铺
     */
    private void cleanInvalid() {
        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "清除失效店铺", "清除后将取消关注所有已失效的店铺");
        dialog.setButtonText("取消", "清除");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request is sent, so it does not stay open while
                // the request runs.
                dialog.dismiss();
                NetWorkRequest.postOnekeyCancelInvalidBrand(FollowShopActivity.this, new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "清除成功");
                        // The bar is hidden at once, and autoRefresh then runs onRefresh, which
                        // reloads page 1 and fetches the invalid count again.
                        layInvalid.setVisibility(View.GONE);
                        refreshLayout.autoRefresh();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Quick repeated taps are dropped for both the back button and the clear button, so the
        // confirm dialog cannot open twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clean:
                cleanInvalid();
                break;
            default:
                break;
        }
    }
}
