/*
 * Shows the user's pull-new reward ledger: header totals for overall, settled, pending and
 * cancelled amounts, four filter tabs, and a paged list loaded from the server. initView wires the
 * adapter and the refresh/load-more listener, then calls autoRefresh, which reaches getListData
 * through onRefresh. Tab clicks set mType, recolour the tabs through changeBottomMenu and refresh
 * again. pageNum, pageSize and mType are shared between the listener and the network callback: a
 * refresh resets pageNum to 1 so the response replaces mDatas, a load-more increments it so the
 * response is appended, and a failed load-more rolls it back. Tapping a row's lay_all child opens
 * the detail screen with that row's bean.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.PullNewBillAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.PullNewBillBean;
import com.cyvirex.selltogether.bean.PullNewBountyBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拉新金额明细
 */
public class PullNewBillActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_tag_all)
    TextView tvTagAll;
    @BindView(R.id.tag_all)
    View tagAll;
    @BindView(R.id.tv_tag_in)
    TextView tvTagIn;
    @BindView(R.id.tag_in)
    View tagIn;
    @BindView(R.id.tv_tag_out)
    TextView tvTagOut;
    @BindView(R.id.tag_out)
    View tagOut;
    @BindView(R.id.tv_tag_invalid)
    TextView tvTagInvalid;
    @BindView(R.id.tag_invalid)
    View tagInvalid;

    @BindView(R.id.tv_settled_amount)
    TextView tvSettledAmount;
    @BindView(R.id.tv_to_be_settled_amount)
    TextView tvToBeSettledAmount;
    @BindView(R.id.tv_invalid_amount)
    TextView tvInvalidAmount;
    @BindView(R.id.tv_invalid_name)
    TextView tvInvalidName;
    @BindView(R.id.tv_settled_name)
    TextView tvSettledName;


    /**
     * The adapter is built on mDatas itself, so changing this list and calling
     * notifyDataSetChanged is how rows change on screen.
     */
    private PullNewBillAdapter mAdapter;
    private List<PullNewBillBean> mDatas = new ArrayList<>();
    /**
     * 1-based number of the page last requested; getListData sends it as is.
     */
    private int pageNum = 1;
    /**
     * Also the threshold for detecting the last page: a response shorter than this ends load-more.
     */
    private int pageSize = 20;
    //订单类型（0全部，1支出明细，2收入明细，3失效明细）
    private int mType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pull_new_bill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvTitle.setText("金额明细");
        // Shows zero until the first response fills in the real total.
        tvAmount.setText(CommonUtilMJF.decimalSmall(0.0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PullNewBillAdapter(mDatas);
        // Inflated with no parent; only its image is swapped for the ledger's empty icon.
        View emptyView = LayoutInflater.from(PullNewBillActivity.this)
                .inflate(R.layout.layout_empty, null, false);
        ((ImageView) emptyView.findViewById(R.id.iv_empty_img)).setImageResource(R.mipmap.icon_pull_new_bill_empty);
        // The adapter shows this view while mDatas is empty.
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and clears the no-more-data state, so load-more
                // works again after an earlier last page.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                getListData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onError decrements it on failure so the next
                // load-more asks for the same page again.
                pageNum++;
                getListData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the lay_all child opens details; position indexes mDatas directly, so the
                // list and adapter must stay in step.
                if (view.getId() == R.id.lay_all) {
                    // The bean travels as a Serializable under "data", the key
                    // PullNewBillDetailsActivity reads back.
                    startActivity(new Intent(mContext, PullNewBillDetailsActivity.class)
                            .putExtra("data", (Serializable) mDatas.get(position)));
                }
            }
        });
        // Goes through onRefresh, so the first page loads by the same path as a pull-down.
        refreshLayout.autoRefresh();
        // Highlights the tab for the initial mType of 0.
        changeBottomMenu();
    }

    @Override
    public void initData() {

    }

    /**
     * Requests page pageNum of size pageSize for the current mType; the callback fills totals and
     * the list.
     */
    public void getListData() {
        NetWorkRequest.getPullNewBonus(PullNewBillActivity.this, mType, pageNum, pageSize,
                new JsonCallback<BaseResult<PullNewBountyBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<PullNewBountyBean>> response) {
                        // Stops whichever header or footer animation is running, so it serves both
                        // refresh and load-more.
                        refreshLayout.closeHeaderOrFooter();
                        // A null data payload leaves both the list and the totals unchanged.
                        if (response.body().getData() != null) {
                            if (response.body().getData().getLaXinInfo() != null) {
                                // Totals are rewritten on every page, not just the first; the
                                // overall total is formatted with decimalSmall, the three others
                                // with decimal.
                                tvAmount.setText(CommonUtilMJF.decimalSmall(response.body().getData().getLaXinInfo().getTotalAmount()));
                                tvSettledAmount.setText(CommonUtilMJF.decimal(response.body().getData().getLaXinInfo().getDepositAmount()));
                                tvToBeSettledAmount.setText(CommonUtilMJF.decimal(response.body().getData().getLaXinInfo().getPendingAmount()));
                                tvInvalidAmount.setText(CommonUtilMJF.decimal(response.body().getData().getLaXinInfo().getCancelAmount()));
                            }
                            // Clearing only on page 1 makes a refresh replace the list and a
                            // load-more append. Example with pageSize 20: page 1 returns 20 rows,
                            // page 2 returns 7, leaving 27 rows and the footer in no-more-data
                            // state.
                            if (pageNum == 1) {
                                mDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            if (response.body().getData().getBonusList() != null) {
                                mDatas.addAll(response.body().getData().getBonusList());
                                mAdapter.notifyDataSetChanged();
                                // If the last page happens to hold exactly 20 rows, load-more
                                // stays enabled and the following request returns fewer, which
                                // then ends it.
                                if (response.body().getData().getBonusList().size() < pageSize) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<PullNewBountyBean>> response) {
                        super.onError(response);
                        refreshLayout.closeHeaderOrFooter();
                        // Only load-more failures roll back; a failed refresh keeps pageNum at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * 改变底部导航菜单
     */
    public void changeBottomMenu() {
        // Resets all four tabs to white bars and grey text first, then highlights only the one for
        // mType; an mType outside 0 to 3 leaves none highlighted.
        tagAll.setBackgroundResource(R.color.white);
        tagIn.setBackgroundResource(R.color.white);
        tagOut.setBackgroundResource(R.color.white);
        tagInvalid.setBackgroundResource(R.color.white);
        tvTagAll.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        tvTagIn.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        tvTagOut.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        tvTagInvalid.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        // Code 1 lights the out tab and 2 the in tab, matching the type comment on mType and the
        // values onViewClicked assigns.
        switch (mType) {
            case 0:
                tagAll.setBackgroundResource(R.color.all_red_color);
                tvTagAll.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                break;
            case 1:
                tagOut.setBackgroundResource(R.color.all_red_color);
                tvTagOut.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                break;
            case 2:
                tagIn.setBackgroundResource(R.color.all_red_color);
                tvTagIn.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                break;
            case 3:
                tagInvalid.setBackgroundResource(R.color.all_red_color);
                tvTagInvalid.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                break;
            default:
                break;
        }
    }

    /**
     * Shows tips in a bubble pointing at v, which closes itself after 1500 ms.
     */
    public void showMessageBubble(View v, String tips) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_bubble, null);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(tips);

        BubbleLayout bubbleLayout = new BubbleLayout(mContext);
        // Arrow length and width are both set to 15.
        bubbleLayout.setLookLength(15);
        bubbleLayout.setLookWidth(15);
        bubbleLayout.setBubbleColor(ContextCompat.getColor(mContext, R.color.dialog_message_bubble_color_bg));

        BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        bubbleDialog.setTransParentBackground();
        bubbleDialog.addContentView(contentView);
        bubbleDialog.setClickedView(v);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        bubbleDialog.show();
        // The delayed check skips dismissing a bubble the user already closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext != null && bubbleDialog != null && bubbleDialog.isShowing()) {
                    bubbleDialog.dismiss();
                }
            }
        }, 1500);
    }

    /**
     * Every listed id is handled here; the four tab layouts set mType per the type comment, so
     * lay_in gives 2 and lay_out gives 1.
     */
    @OnClick({R.id.iv_back, R.id.tv_invalid_name, R.id.tv_settled_name, R.id.lay_tag_all, R.id.lay_in, R.id.lay_out, R.id.lay_invalid, R.id.iv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invalid_name:
                showMessageBubble(tvInvalidName, "邀请新用户对付款订单退款，扣除奖励金");
                break;
            case R.id.tv_settled_name:
                showMessageBubble(tvSettledName, "累计获得已结算奖励金之和");
                break;
            case R.id.iv_withdraw:
                // Opens RechargeActivity with extra "type" set to 1.
                startActivity(new Intent(mContext, RechargeActivity.class)
                        .putExtra("type", 1));
                break;
            case R.id.lay_tag_all:
                // Each tab ends in autoRefresh, whose onRefresh resets pageNum and the
                // no-more-data state before loading the new filter.
                mType = 0;
                changeBottomMenu();
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_in:
                mType = 2;
                changeBottomMenu();
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_out:
                mType = 1;
                changeBottomMenu();
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_invalid:
                mType = 3;
                changeBottomMenu();
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }
}
