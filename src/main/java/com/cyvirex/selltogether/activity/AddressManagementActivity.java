/*
 * Lists the user's delivery addresses page by page in a pull-to-refresh list. The user can add,
 * edit or delete an address, or in pick mode choose one. pageNum and pageSize drive getList:
 * refresh resets to page 1, load-more moves to the next page, and a failed load steps back. Adding
 * and editing open AddressAddActivity with request code 1000. A RESULT_OK return or a successful
 * delete calls autoRefresh, which runs onRefresh and reloads from page 1.
 */
package com.cyvirex.selltogether.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.AddressManagementAdapter;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.OrderConfirmMsgBean;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址管理
 * <p>
 * Extra "type": 0 (settings) manages the list; 1 picks an address, which is returned as the
 * "data" extra with RESULT_OK.
 */
public class AddressManagementActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private AddressManagementAdapter mAdapter;
    private List<AddressManagementBean> mDatas = new ArrayList<>();
    /**
     * The 1-based page requested next. It is reset by refresh, increased by load-more and
     * decreased by a failed load.
     */
    private int pageNum = 1;
    /**
     * Also the threshold that decides when there are no more pages.
     */
    private int pageSize = 20;
    /**
     * 1 is pick mode and 0 is manage mode. It only changes what tapping a whole row does.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_management;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_add_address).setOnClickListener(this);

        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(getString(R.string.activity_address_management));

        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, true));
        mAdapter = new AddressManagementAdapter(mDatas);
        // Shown by the adapter when the list holds no addresses.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fast repeat taps are dropped, so a row cannot open two screens or two dialogs.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The item is captured at tap time. The delete dialog's handler uses it even if
                // the list changes while the dialog is open.
                AddressManagementBean item = mDatas.get(position);
                switch (view.getId()) {
                    case R.id.lay_all:
                        // In pick mode a row tap returns the address to the caller and closes. In
                        // manage mode it opens the editor.
                        if (type == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("data", item);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            editAddress(item);
                        }
                        break;
                    case R.id.tv_edit:
                        editAddress(item);
                        break;
                    case R.id.tv_delete:
                        // Deletion happens only after the user confirms in the dialog.
                        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "确定要删除收货地址？");
                        dialog.show();
                        dialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                deleteAddress(item);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting both the page and the no-more-data flag lets load-more work again
                // after an earlier end-of-list.
                pageNum = 1;
                refreshlayout.resetNoMoreData();
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum = pageNum + 1;
                getList();
            }
        });

        getList();
    }

    /**
     * Edits in AddressAddActivity (type 1), where the default flag is also set.
     */
    private void editAddress(AddressManagementBean item) {
        startActivityForResult(new Intent(mContext, AddressAddActivity.class)
                .putExtra("data", item)
                .putExtra("type", 1), 1000);
    }

    /**
     * 地址列表
     */
    public void getList() {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        OkGo.<BaseResult<List<AddressManagementBean>>>post(Api.getUrlFilter("/server/Address/AddressList"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<List<AddressManagementBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<AddressManagementBean>>> response) {
                        // Stops whichever indicator, pull-to-refresh or load-more, started this
                        // request.
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 replaces the list, and later pages append to it.
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<AddressManagementBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A short page marks the end. With pageSize 20, a page of 7 stops
                        // load-more. A full page of 20 allows one more request, which returns
                        // fewer items.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<AddressManagementBean>>> response) {
                        super.onError(response);
                        // Steps back so the next load-more asks for the same page again. A failed
                        // page 3 sets pageNum to 2, and the retry requests 3. Page 1 is never
                        // lowered.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 删除地址
     */
    public void deleteAddress(AddressManagementBean data) {
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Address/AddressDelete"))
                .tag(this)
                .params("AddressId", data.getId())
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        // Posts an OrderConfirmMsgBean carrying the deleted address's id for other
                        // screens' subscribers.
                        EventBus.getDefault().post(new OrderConfirmMsgBean(0, data.getId()));
                        // Reloads from page 1 so the removed row disappears and paging starts
                        // over.
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit share request code 1000, so either one returning RESULT_OK reloads the
        // list.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                // Type 0 opens the editor for a new address, as opposed to type 1 in editAddress.
                startActivityForResult(new Intent(mContext, AddressAddActivity.class).putExtra("type", 0), 1000);
                break;
            default:
                break;
        }
    }
}
