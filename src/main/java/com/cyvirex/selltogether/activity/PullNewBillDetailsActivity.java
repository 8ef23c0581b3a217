/*
 * Shows one ledger entry passed from PullNewBillActivity: initView reads the PullNewBillBean from
 * the "data" extra, maps its status code to a label, and fills amount, time, numbers and remark.
 * If the extra is missing, only the title and the hidden divider line are set. The back button
 * finishes the activity unless ClickUtils reports a fast double click.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.PullNewBillBean;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;

/**
 * 拉新金额明细详情
 */
public class PullNewBillDetailsActivity extends BaseActivity {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;


    private PullNewBillBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pull_new_bill_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        mData = (PullNewBillBean) getIntent().getSerializableExtra("data");
        tvTitle.setText("交易详情");
        line.setVisibility(View.GONE);
        if (mData != null) {
            // Status 1, 2 and 3 map to the pending, settled and invalid labels; any other code
            // leaves the label empty.
            switch (mData.getStatus()) {
                case 1:
                    tvPayState.setText("待结算");
                    break;
                case 2:
                    tvPayState.setText("已结算");
                    break;
                case 3:
                    tvPayState.setText("已失效");
                    break;
                default:
                    tvPayState.setText("");
                    break;
            }
            // The amount is prefixed with the yuan sign and formatted by decimal.
            tvAmount.setText("¥" + CommonUtilMJF.decimal(mData.getAmount()));
            // Every string field is passed through stringEmpty before display.
            tvTime.setText(CommonUtilMJF.stringEmpty(mData.getCreateTime()));
            tvNo.setText(CommonUtilMJF.stringEmpty(mData.getBountyNo()));
            tvOrderNo.setText(CommonUtilMJF.stringEmpty(mData.getOrderCode()));
            tvRemarks.setText(CommonUtilMJF.stringEmpty(mData.getStatusRemark()));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // A click counted as a fast double click is ignored, so a second tap does nothing.
        if (ClickUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
