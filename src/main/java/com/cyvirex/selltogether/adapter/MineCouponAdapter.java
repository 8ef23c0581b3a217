/*
 * Renders the user's coupon list and gives each row one of three looks (unused and valid, unused
 * but expired, or used) based on the use status and end date. It then fills in the tag, title,
 * validity range, amount and threshold. Taps on the card and on the button are registered as child
 * clicks, so the screen that owns the adapter decides what they do.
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

public class MineCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public MineCouponAdapter(List<CouponBean> data) {
        super(R.layout.item_mine_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.tv_to_use);
        // Hidden on every bind because rows are recycled; only the valid branch shows it again, so
        // a stale count never appears on an expired or used coupon.
        helper.getView(R.id.tv_sum).setVisibility(View.INVISIBLE);

        // A use status of 0 means unused; any other value takes the used branch.
        if (item.getUseStatus() == 0) {
            //判断是否过期
            if (XDateUtils.judgeTime2Time(XDateUtils.getConverToDates(XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd HH:mm:ss")), Calendar.getInstance().getTime())) {
                helper.setBackgroundRes(R.id.lay_all, R.mipmap.coupon_c_un);
                helper.setBackgroundRes(R.id.tv_to_use, R.drawable.theme_main_button_gray_r23);
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_textc_color));
                helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.white));
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.all_line_color));
                helper.setBackgroundColor(R.id.tv_title_tag, ContextCompat.getColor(mContext, R.color.all_line_color));
                helper.setText(R.id.tv_to_use, "已过期");
            } else {
                helper.setBackgroundRes(R.id.lay_all, R.mipmap.coupon_c);
                helper.setBackgroundRes(R.id.tv_to_use, R.drawable.theme_main_button_r23);
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.theme_one_color_333333));
                helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.white));
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.theme_two_color_666666));
                helper.setBackgroundRes(R.id.tv_title_tag, R.drawable.bg_tag_red);
                helper.setText(R.id.tv_to_use, "去使用");
                helper.setText(R.id.tv_sum, "剩余可用:" + item.getCouponCount() + "张");
                helper.getView(R.id.tv_sum).setVisibility(View.VISIBLE);
            }
        } else {
            // Used coupons share the gray card and button with expired ones, but keep dark title
            // and date text and a mid-gray tag fill.
            helper.setBackgroundRes(R.id.lay_all, R.mipmap.coupon_c_un);
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.theme_main_button_gray_r23);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.theme_one_color_333333));
            helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.theme_two_color_666666));
            helper.setBackgroundColor(R.id.tv_title_tag, ContextCompat.getColor(mContext, R.color.theme_two_color_666666));
            helper.setText(R.id.tv_to_use, "已使用");
        }

        // Limit mode 5 overrides the sender type; otherwise sender type 0 gets the platform label
        // and any other value gets the shop label.
        if (item.getLimitMode() == 5) {
            helper.setText(R.id.tv_title_tag, "专场券");
        } else {
            if (item.getSenderType() == 0) {
                helper.setText(R.id.tv_title_tag, "平台券");
            } else {
                helper.setText(R.id.tv_title_tag, "店铺券");
            }
        }

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getCouponName()));
        // Only the date parts of the begin and end timestamps are shown, joined by a hyphen.
        helper.setText(R.id.tv_date, "有效期：" + XDateUtils.timeStamp(item.getBeginDate(), "yyyy-MM-dd") + "-" + XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_money, item.getTheMoney() + "");
        helper.setText(R.id.tv_explain, "满" + item.getMoneyLimit() + "元可用");

    }
}
