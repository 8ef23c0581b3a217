/*
 * Renders cost line items with a title, a quantity and an amount. State 0 always shows the plain
 * amount; any other state shows positive amounts with a leading minus. A title containing the
 * marker text is shown with the marker removed and without a quantity, and its weight variant
 * shows the amount in kilograms instead of money. The last row hides its divider.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CostDetailedBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class CostDetailedAdapter extends BaseQuickAdapter<CostDetailedBean, BaseViewHolder> {

    public CostDetailedAdapter(List<CostDetailedBean> data) {
        super(R.layout.item_cost_detailed, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostDetailedBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getTitle()));
        helper.setText(R.id.tv_sum, "x" + item.getSum());
        // Example: state 1 with amount 12.5 shows "-¥" and then decimal(12.5); state 1 with amount
        // 0 or less keeps the plain "¥" form.
        if (item.getState() == 0) {
            helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getAmount()));
        } else {
            if (item.getAmount() > 0) {
                helper.setText(R.id.tv_amount, "-¥" + CommonUtilMJF.decimal(item.getAmount()));
            } else {
                helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getAmount()));
            }
        }

        // Only an exact title match shows the hint; every other row hides it with GONE.
        if (TextUtils.equals(item.getTitle(), "代发费")) {
            helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_hint).setVisibility(View.GONE);
        }

        // Runs after the title and amount were already set, so for marked titles it overwrites
        // both. Moving this block earlier would let the general text win.
        if (item.getTitle().contains("售后费用明细")) {
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getTitle().replaceAll("售后费用明细", "")));
            // Only the longer phrase that begins with the marker switches the amount to kilograms;
            // other marked rows keep the money form.
            if (item.getTitle().contains("售后费用明细商品重量")) {
                helper.setText(R.id.tv_amount, CommonUtilMJF.decimalWipe(item.getAmount()) + "kg");
            }
            helper.setVisible(R.id.tv_sum, false);
        } else {
            helper.setVisible(R.id.tv_sum, true);
        }

        // With 4 items only position 3 equals size - 1, so only the last row loses its line.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
