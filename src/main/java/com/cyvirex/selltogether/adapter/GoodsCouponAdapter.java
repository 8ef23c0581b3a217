/*
 * Renders a coupon row in one of three modes picked by the constructor's type: 0 is the user's
 * coupon list (unused and unexpired, expired, or used), 1 is claimable coupons, and any other
 * value is coupon selection for an order. Common text is written first, then the mode branch sets
 * backgrounds, colors and visibility, and a final isSelect step sets the selection icon for every
 * mode. Four child views report clicks to the host, which tells them apart by view id.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.Calendar;
import java.util.List;

public class GoodsCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Both constructors leave this mode fixed for the adapter's lifetime; the one-argument form
     * keeps 0.
     */
    private int type = 0;//0：优惠券列表 1：可领取优惠券列表 其他：可选择使用的优惠券
    public GoodsCouponAdapter(List list) {
        super(R.layout.item_goods_coupon, list);
    }

    public GoodsCouponAdapter(List list, int type) {
        super(R.layout.item_goods_coupon, list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.tv_to_use)
                .addOnClickListener(R.id.item_coupon_getting_tv)
                .addOnClickListener(R.id.order_coupon_select_iv);
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getCouponName()));
        // The begin and end timestamps are each formatted as yyyy-MM-dd and joined by a hyphen; in
        // claimable mode an unclaimed coupon overwrites this with a day count.
        helper.setText(R.id.tv_date, XDateUtils.timeStamp(item.getBeginDate(), "yyyy-MM-dd") + "-" + XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_money, item.getTheMoney() + "");
        helper.setText(R.id.tv_explain, "满" + item.getMoneyLimit() + "元可用");
        // This label is reset on every bind, because only a claimed coupon in claimable mode
        // relabels it, and a recycled row would otherwise keep that text.
        helper.setText(R.id.item_coupon_getting_tv, "立即领取");

        // The hint is hidden first, because only the grayed branch of selection mode shows it
        // again.
        helper.getView(R.id.tv_hint).setVisibility(View.GONE);

        if (type == 0) {
            if (item.getUseStatus() == 0) {//未使用
                // The end timestamp is reduced to a day string, converted back to a Date and
                // compared with the current time; the result decides whether the coupon counts as
                // expired.
                boolean state = XDateUtils.judgeTime2Time(XDateUtils.getConverToDate(XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd")), Calendar.getInstance().getTime());//是否过期
                if (state) {//已过期
                    helper.setBackgroundRes(R.id.lay_all, R.mipmap.bg_coupon_b);
                    helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.all_line_color));
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_textc_color));
                    helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.all_line_color));
                    helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.all_line_color));
                    helper.setText(R.id.tv_to_use, "已过期");
                } else {//未过期
                    helper.setBackgroundRes(R.id.lay_all, R.mipmap.bg_coupon_a);
                    helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.all_red_color));
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text2_color));
                    helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.all_text7_color));
                    helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.all_text7_color));
                    helper.setText(R.id.tv_to_use, "去下单");
                }
            } else {//已使用
                helper.setBackgroundRes(R.id.lay_all, R.mipmap.bg_coupon);
                helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.all_textc_color));
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text2_color));
                helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.all_text7_color));
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.all_text7_color));
                helper.setText(R.id.tv_to_use, "已使用");
            }
        } else if (type == 1) {
            helper.getView(R.id.item_coupon_is_stack_iv).setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.lay_all, R.mipmap.coupon_c);
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.theme_one_color_333333));
            helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.theme_two_color_666666));
            if (item.isSelect()) {
                helper.setText(R.id.tv_to_use, "已选");
            } else {
                helper.setText(R.id.tv_to_use, "选择");
            }
            // The per-user claim limit is shown only in this mode; selection mode hides this view.
            helper.setText(R.id.item_coupon_limit, "可领:" + item.getGetNumLimit() + "张");
            helper.getView(R.id.item_coupon_is_stack_iv).setVisibility(View.GONE);
            helper.getView(R.id.order_coupon_select_iv).setVisibility(View.GONE);
            helper.getView(R.id.item_coupon_limit).setVisibility(View.VISIBLE);
            // For an unclaimed coupon, the date line shows how many days the coupon lasts, counted
            // by XDateUtils.getCount from the begin time to the end time.
            if (item.getGetStatus() == 0) {//立即领取
                helper.setText(R.id.tv_date, "领取后" + XDateUtils.getCount(XDateUtils.timeStamp(item.getBeginDate(), "yyyy-MM-dd HH:mm:ss"), XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd HH:mm:ss")) + "天");
                helper.getView(R.id.item_coupon_getting_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_coupon_is_get_iv).setVisibility(View.GONE);
            } else {
                // A claimed coupon keeps the action text visible, shows the claimed badge and
                // relabels the action as "立即使用".
                helper.getView(R.id.item_coupon_getting_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_coupon_is_get_iv).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_coupon_getting_tv, "立即使用");
            }
        } else {

            // Selection mode first resets these views, then the branches below change only what
            // differs.
            helper.getView(R.id.order_coupon_select_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_coupon_getting_tv).setVisibility(View.GONE);
            helper.getView(R.id.item_coupon_limit).setVisibility(View.GONE);
            helper.getView(R.id.item_coupon_is_stack_iv).setVisibility(View.GONE);

            // A stackable coupon always gets the normal background, and its stack badge shows only
            // while it is not selected.
            if (item.isStack()) {
                if (item.isSelect()) {
                    helper.getView(R.id.item_coupon_is_stack_iv).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.item_coupon_is_stack_iv).setVisibility(View.VISIBLE);
                }
                helper.setBackgroundRes(R.id.lay_all, R.mipmap.coupon_c);
            } else {
                helper.getView(R.id.item_coupon_is_stack_iv).setVisibility(View.GONE);
                // A grayed, non-stackable coupon cannot be picked: its select icon is hidden and
                // the hint explains why from couponState (1, 2 or 3); any other state hides the
                // hint again.
                if (item.isGray()) {
                    helper.getView(R.id.order_coupon_select_iv).setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.lay_all, R.mipmap.coupon_c_un);
                    helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                    switch (item.getCouponState()) {
                        case 1:
                            helper.setText(R.id.tv_hint, "此券不可叠加使用");
                            break;
                        case 2:
                            helper.setText(R.id.tv_hint, "该优惠券剩余数量不足");
                            break;
                        case 3:
                            helper.setText(R.id.tv_hint, "该优惠券超出每天使用数量限制");
                            break;
                        default:
                            helper.getView(R.id.tv_hint).setVisibility(View.GONE);
                            break;
                    }
                } else {
                    helper.setBackgroundRes(R.id.lay_all, R.mipmap.coupon_c);
                }
            }
        }
        // This runs after the mode branches, so the selection icon and the hidden stack badge here
        // override them; for example, a selected stackable coupon loses its badge in both places.
        if (item.isSelect()) {
            helper.setImageDrawable(R.id.order_coupon_select_iv,
                    mContext.getResources().getDrawable(R.mipmap.icon_synchro_select_a));
            helper.getView(R.id.item_coupon_is_stack_iv).setVisibility(View.GONE);
        } else {
            helper.setImageDrawable(R.id.order_coupon_select_iv,
                    mContext.getResources().getDrawable(R.mipmap.icon_synchro_select));
        }
        //优惠券标签
        helper.setText(R.id.tv_title_tag, CommonUtilMJF.stringEmpty(item.getCouponDisplayTypeName()));
    }
}
