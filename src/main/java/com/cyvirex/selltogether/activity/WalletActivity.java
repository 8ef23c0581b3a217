/*
 * Shows the prepaid wallet: the balance, today's remaining withdrawal allowance, and a paged list
 * of bill records. onResume and pull-to-refresh both reset to page 1, reset the no-more-data
 * footer, and fire two independent OkGo posts (wallet info and bill list), each tagged with the
 * activity. Load-more fetches only the next bill page. All bill results land in mDatas, which is
 * the list BillAdapter was built with. The recharge and withdraw buttons open RechargeActivity
 * with type 0 or 1, guarded against fast double taps.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.BillAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.BillBean;
import com.cyvirex.selltogether.bean.WalletInfoBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包：预存款余额、充值与提现入口（RechargeActivity type 0 / 1）和分页的账单明细。
 * Balance and bills are reloaded whenever the screen shows again, e.g. after a recharge.
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvBalance;
    private TextView tvCashLimit;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private BillAdapter mAdapter;
    /**
     * The same list instance is handed to BillAdapter below, so it must be cleared or filled in
     * place and then followed by notifyDataSetChanged; assigning a new list here would detach the
     * adapter.
     */
    private List<BillBean> mDatas = new ArrayList<>();
    /**
     * One-based page index sent as PageIndex. It is advanced before a load-more request and rolled
     * back if that request fails.
     */
    private int pageNum = 1;
    /**
     * Page size sent as PageSize, and also the threshold for deciding that the last page has been
     * reached.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_wallet));
        tvBalance = findViewById(R.id.tv_balance);
        tvCashLimit = findViewById(R.id.tv_cash_limit);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_recharge).setOnClickListener(this);
        findViewById(R.id.tv_withdraw).setOnClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BillAdapter(mDatas);
        // Inflated with a null parent, since BaseQuickAdapter adds the empty view itself when
        // mDatas is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText("暂无账单");
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback clear mDatas before adding.
                // resetNoMoreData re-enables load-more after an earlier short page latched the
                // footer.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                getWalletInfo();
                getBillList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so getBillList reads the new page. onError
                // decrements it again so a retry asks for the same page.
                pageNum++;
                getBillList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the refresh steps, so returning from RechargeActivity shows page 1 again rather
        // than appending to the old list.
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        getWalletInfo();
        getBillList();
    }

    /**
     * 钱包信息
     */
    private void getWalletInfo() {
        // No params: the balance is tied to the session. The false flag is passed into
        // JsonCallback and its effect lives there. The tag is the activity, so requests can be
        // cancelled by that tag.
        OkGo.<BaseResult<WalletInfoBean>>post(Api.getUrlFilter("/server/Deposit/Get"))
                .tag(this)
                .execute(new JsonCallback<BaseResult<WalletInfoBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<WalletInfoBean>> response) {
                        WalletInfoBean data = response.body().getData();
                        if (data != null) {
                            // When data is null the old balance and limit texts stay on screen
                            // unchanged.
                            tvBalance.setText(CommonUtilMJF.decimal(data.getRemainMoney()));
                            tvCashLimit.setText("今日剩余提现额：¥" + CommonUtilMJF.decimal(data.getCashMoneyLimit()));
                        }
                    }
                });
    }

    /**
     * 账单明细
     */
    private void getBillList() {
        HttpParams params = new HttpParams();
        // Reads pageNum at call time, so callers must set pageNum first.
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        OkGo.<BaseResult<List<BillBean>>>post(Api.getUrlFilter("/server/DepositHis/List"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<BillBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<BillBean>>> response) {
                        // Closes whichever of the header or footer is spinning, for both refresh
                        // and load-more.
                        refreshLayout.closeHeaderOrFooter();
                        // Only page 1 replaces the list; later pages append. Example: pages of 20
                        // give 20 rows, then 40 after one load-more.
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<BillBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A page shorter than pageSize ends paging. Example: 45 bills arrive as
                        // 20, 20 and 5; 5 < 20, so the footer stops. With exactly 40 bills the
                        // third request returns 0 or null items and stops there.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<BillBean>>> response) {
                        super.onError(response);
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 is never decremented, so pageNum stays at 1 or more.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_recharge:
                // Both buttons open the same screen; only the type extra (0 recharge, 1 withdraw)
                // differs.
                if (!ClickUtils.isFastDoubleClick()) {
                    startActivity(new Intent(mContext, RechargeActivity.class).putExtra("type", 0));
                }
                break;
            case R.id.tv_withdraw:
                if (!ClickUtils.isFastDoubleClick()) {
                    startActivity(new Intent(mContext, RechargeActivity.class).putExtra("type", 1));
                }
                break;
        }
    }
}
