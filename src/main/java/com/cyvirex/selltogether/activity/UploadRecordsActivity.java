/*
 * Upload records screen with three status tabs that share one list. The status counts are fetched
 * into the tab titles, and the list is paged 20 at a time for the current tab's status.
 * Pull-to-refresh restarts at page 1 and reloads the counts, load-more asks for the next page, and
 * switching tabs clears the list and loads page 1 of the new status. A reply for a tab that is no
 * longer current is dropped, and a failed load-more moves the page number back.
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
import com.cyvirex.selltogether.adapter.UploadRecordsAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.bean.UploadRecordsBean;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传记录：按上传状态（上传中/上传成功/上传失败，带数量）分页列出一键上传记录，可删除记录、查看商品。
 */
public class UploadRecordsActivity extends BaseActivity implements View.OnClickListener {

    private static final int[] TAB_IDS = {R.id.tv_tab_uploading, R.id.tv_tab_success, R.id.tv_tab_fail};
    /**
     * Titles are index-aligned with TAB_IDS, and each count is appended in brackets.
     */
    private static final String[] TAB_TITLES = {"上传中", "上传成功", "上传失败"};
    /**
     * UploadStatus sent per tab; 2 is the failed status the record rows check too.
     */
    private static final int[] TAB_STATUS = {0, 1, 2};

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private UploadRecordsAdapter mAdapter;
    private List<UploadRecordsBean> mDatas = new ArrayList<>();
    /**
     * The 1-based page number shared by refresh, load-more and tab switching; page 1 replaces the
     * list and later pages append to it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int mTabIndex = 0;
    private UploadRecordCountBean mCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_records;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_upload_records));
        findViewById(R.id.iv_back).setOnClickListener(this);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new UploadRecordsAdapter(mDatas);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText("暂无上传记录");
        // The empty view is shown by the adapter while mDatas has no rows.
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The adapter position is used directly as an index into mDatas.
                UploadRecordsBean item = mDatas.get(position);
                switch (view.getId()) {
                    case R.id.lay_all:
                        openGoods(item.getProductInfo());
                        break;
                    case R.id.tv_delete:
                        deleteRecord(item);
                        break;
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Resetting no-more-data turns load-more back on after an earlier page marked the
                // end.
                refreshLayout.resetNoMoreData();
                getRecordCount();
                getRecordList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request, and onError takes it back if the
                // request fails.
                pageNum++;
                getRecordList();
            }
        });
        // changeTab only sets mTabIndex and styles the tabs; loading is done in initData.
        changeTab(0);
    }

    @Override
    public void initData() {
        getRecordCount();
        getRecordList();
    }

    private void changeTab(int index) {
        mTabIndex = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tab = findViewById(TAB_IDS[i]);
            tab.setTextColor(ContextCompat.getColor(mContext, i == index ? R.color.all_red_color : R.color.theme_one_color_333333));
            // tabLineId maps index 1 and 2 to their lines; 0 and any other value map to the
            // uploading line.
            findViewById(tabLineId(i)).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private int tabLineId(int index) {
        switch (index) {
            case 1:
                return R.id.line_tab_success;
            case 2:
                return R.id.line_tab_fail;
            default:
                return R.id.line_tab_uploading;
        }
    }

    /**
     * 各状态数量（不限时间）
     */
    private void getRecordCount() {
        NetWorkRequest.getUploadRecordCount(this, "", "", new JsonCallback<BaseResult<UploadRecordCountBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<UploadRecordCountBean>> response) {
                if (response.body().getData() != null) {
                    mCount = response.body().getData();
                    // Counts are read in tab order; for example, an uploading count of 3 makes the
                    // first tab read "上传中(3)".
                    int[] counts = {mCount.getUploadingCount(), mCount.getSuccessCount(), mCount.getFailCount()};
                    for (int i = 0; i < TAB_IDS.length; i++) {
                        ((TextView) findViewById(TAB_IDS[i])).setText(TAB_TITLES[i] + "(" + counts[i] + ")");
                    }
                }
            }
        });
    }

    /**
     * 上传记录列表
     */
    private void getRecordList() {
        // The status is captured when the request is made, so the reply can be checked against the
        // tab shown when it arrives.
        final int status = TAB_STATUS[mTabIndex];
        NetWorkRequest.getUploadRecordsList(this, status, pageNum, pageSize, "", "", new JsonCallback<BaseResult<List<UploadRecordsBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<UploadRecordsBean>>> response) {
                // A reply for a tab that is no longer shown is dropped.
                if (status != TAB_STATUS[mTabIndex]) {
                    return;
                }
                refreshLayout.closeHeaderOrFooter();
                // On page 1 the old rows are removed before the new ones are added.
                if (pageNum == 1) {
                    mDatas.clear();
                }
                List<UploadRecordsBean> items = response.body().getItems();
                if (items != null) {
                    mDatas.addAll(items);
                }
                mAdapter.notifyDataSetChanged();
                // A page shorter than pageSize, or a missing list, ends paging; for example, 12
                // items on page 2 stops load-more. A final page of exactly 20 leads to one more
                // request that returns fewer.
                if (items == null || items.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<BaseResult<List<UploadRecordsBean>>> response) {
                super.onError(response);
                refreshLayout.closeHeaderOrFooter();
                // The failed page is taken back so the next load-more asks for it again; page 1 is
                // never taken below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * 查看商品；已下架或未审核的商品不可查看
     */
    private void openGoods(GoodsBean goods) {
        if (goods == null) {
            return;
        }
        // A goods item that is off the shelf (isDown 1) or not approved (audit 0) shows a toast
        // instead of opening.
        if (goods.getIsDown() == 1 || goods.getAudit() == 0) {
            XToast.toast(mContext, "该商品已失效");
            return;
        }
        startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", goods.getPro_ID()));
    }

    /**
     * 删除上传记录
     */
    private void deleteRecord(final UploadRecordsBean item) {
        final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "确定删除该上传记录吗？");
        dialog.setButtonText("取消", "删除");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                NetWorkRequest.postUploadRecordDelete(UploadRecordsActivity.this, item.getUploadRecordID(), new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "删除成功");
                        // The row is looked up again because the list may have changed while the
                        // dialog and request were open; if the row is gone, for example after a
                        // tab switch, nothing is removed.
                        int position = mDatas.indexOf(item);
                        if (position >= 0) {
                            mDatas.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Counts are reloaded so the tab titles reflect the deletion.
                        getRecordCount();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Tapping the current tab does nothing; a new tab clears the old rows at once so they
            // never appear under it, and then page 1 of the new status is loaded.
            if (id == TAB_IDS[i] && i != mTabIndex) {
                changeTab(i);
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                getRecordList();
            }
        }
    }
}
