/*
 * Renders a read-only list of coupons showing the issuer tag, name, validity range, amount and
 * spending threshold. Separators are drawn so that only the last row has a bottom line and only
 * the first row lacks a top line.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.List;

public class NewCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public NewCouponAdapter(List<CouponBean> data) {
        super(R.layout.item_new_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // The remaining-count label is hidden on every bind and is never shown by this adapter.
        helper.getView(R.id.tv_sum).setVisibility(View.INVISIBLE);

        if (item.getSenderType() == 0) {
            helper.setText(R.id.tv_title_tag, "平台券");
        } else {
            helper.setText(R.id.tv_title_tag, "店铺券");
        }

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getCouponName()));
        helper.setText(R.id.tv_date, XDateUtils.timeStamp(item.getBeginDate(), "yyyy-MM-dd") + " 至 " + XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_money, item.getTheMoney() + "");
        helper.setText(R.id.tv_explain, "满" + item.getMoneyLimit() + "元可用");

        // With three coupons, position 2 equals size minus one and gets the bottom line while
        // positions 0 and 1 hide it; position 0 alone hides the top line.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.line).setVisibility(View.GONE);
        }
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.line_top).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line_top).setVisibility(View.VISIBLE);
        }
    }
}
