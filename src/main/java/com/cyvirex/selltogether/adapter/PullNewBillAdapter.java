/*
 * Binds reward records into list rows. Each row shows a settlement label, a title made of a fixed
 * reward prefix plus the nickname, an amount after a yuan sign and a time. The whole row is
 * registered for the adapter's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.PullNewBillBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class PullNewBillAdapter extends BaseQuickAdapter<PullNewBillBean, BaseViewHolder> {
    public PullNewBillAdapter(List<PullNewBillBean> list) {
        super(R.layout.item_pull_new_bill, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PullNewBillBean item) {
        helper.addOnClickListener(R.id.lay_all);

        // Status 1 reads pending settlement, 2 reads settled and 3 reads expired. Any other value
        // clears the label, so a recycled row keeps no old text.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_balance, "待结算");
                break;
            case 2:
                helper.setText(R.id.tv_balance, "已结算");
                break;
            case 3:
                helper.setText(R.id.tv_balance, "已失效");
                break;
            default:
                helper.setText(R.id.tv_balance, "");
                break;
        }
        helper.setText(R.id.tv_title, "奖励金-"+ CommonUtilMJF.stringEmpty(item.getNickName()));
        helper.setText(R.id.tv_amount, "¥"+CommonUtilMJF.decimal(item.getAmount()));
        helper.setText(R.id.tv_time, CommonUtilMJF.stringEmpty(item.getCreateTime()));

        // Only the last row hides its divider. With 5 items, position 4 gives 4 + 1 >= 5, so the
        // line turns invisible. Every other row sets it visible again because view holders are
        // reused.
        if (helper.getLayoutPosition() + 1 >= getData().size()) {
            helper.getView(R.id.line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
