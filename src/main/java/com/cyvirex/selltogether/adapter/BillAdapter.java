/*
 * Binds bill entries into rows showing the type name, a signed amount, the remaining balance and
 * the date formatted as yyyy-MM-dd.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BillBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {

    public BillAdapter(List data) {
        super(R.layout.item_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {

        helper.addOnClickListener(R.id.lay_all);

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getDepositTypeName()));
        // A positive outgoing amount is shown with a "-¥" prefix, otherwise the income is shown
        // with "¥"; e.g. outCome 12.5 shows "-¥" plus decimal(12.5), while outCome 0 shows the
        // income.
        helper.setText(R.id.tv_amount, item.getOutCome() > 0 ? ("-¥" + CommonUtilMJF.decimal(item.getOutCome())) : ("¥" + CommonUtilMJF.decimal(item.getInCome())));
        // The balance text is prefixed with the label meaning remaining balance.
        helper.setText(R.id.tv_balance, "余额：" + CommonUtilMJF.decimal(item.getRemainMoney()));
        helper.setText(R.id.tv_time, XDateUtils.timeStamp(item.getDepositDate(), "yyyy-MM-dd"));

    }

}
