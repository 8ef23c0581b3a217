/*
 * Binds the coupon list of a NewPeopleBean into rows. Each row shows the coupon amount and its
 * minimum-spend text, and its status code picks the row's background image.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.NewPeopleBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class NewPeopleCouponAdapter extends BaseQuickAdapter<NewPeopleBean.CouponListBean, BaseViewHolder> {

    public NewPeopleCouponAdapter(List list) {
        super(R.layout.item_new_people_coupon, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPeopleBean.CouponListBean item) {
        // Prefixing an empty string turns the decimalWipe result into display text. The same
        // decimalWipe formatting is applied to the minimum-spend price on the next line.
        helper.setText(R.id.tv_money, "" + CommonUtilMJF.decimalWipe(item.getCouponPrice()));
        helper.setText(R.id.tv_explain, "满" + CommonUtilMJF.decimalWipe(item.getLimitPrice()) + "元可用");

        // Status 1, 2 and 3 each select a different background. The background is set on every
        // bind, so a recycled row never keeps the previous coupon's look.
        switch (item.getStatus()) {
            case 1:
                helper.getView(R.id.lay_coupon).setBackgroundResource(R.mipmap.bg_item_new_people_coupon_r);
                break;
            case 2:
                helper.getView(R.id.lay_coupon).setBackgroundResource(R.mipmap.bg_item_new_people_coupon_u);
                break;
            case 3:
                helper.getView(R.id.lay_coupon).setBackgroundResource(R.mipmap.bg_item_new_people_coupon_e);
                break;
            // Any other status, including 0 or negative values, reuses the status-1 background.
            default:
                helper.getView(R.id.lay_coupon).setBackgroundResource(R.mipmap.bg_item_new_people_coupon_r);
                break;
        }
    }
}
