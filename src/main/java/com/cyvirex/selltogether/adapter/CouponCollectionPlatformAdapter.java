/*
 * Binds each platform coupon row: face value, minimum spend, claim limit against claimed count,
 * expiry text and usage scope, and styles the action button by whether the coupon is already
 * received. The button's tap is not handled here; it is forwarded through BaseQuickAdapter's
 * child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CouponCollectionPlatformBean;

import java.util.List;

public class CouponCollectionPlatformAdapter extends BaseQuickAdapter<CouponCollectionPlatformBean, BaseViewHolder> {

    public CouponCollectionPlatformAdapter(List<CouponCollectionPlatformBean> data) {
        super(R.layout.item_coupon_collection_platform, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCollectionPlatformBean item) {
        helper.addOnClickListener(R.id.item_coupon_getting_tv);

        helper.setText(R.id.tv_money, "" + item.getTheMoney());
        helper.setText(R.id.tv_explain, "满" + item.getMoneyLimit() + "元可用");
        // Html.fromHtml lets only the claimed count be drawn in red; e.g. limit 3 and received 1
        // read "可领3张，已领1张" with the 1 in red.
        helper.setText(R.id.tv_title, Html.fromHtml("可领" + item.getGetNumLimit() + "张，已领<font color='#FF3D33'>" + item.getReceivedNum() + "</font>张"));
        helper.setText(R.id.tv_date, "" + item.getExpireTimeStr());
        helper.setText(R.id.item_coupon_limit, "使用范围：" + item.getLimitModeStr());

        // Only received == 1 counts as claimed; any other value shows the red "一键领取" button.
        if (item.getReceived() == 1) {
            helper.setText(R.id.item_coupon_getting_tv, "去使用");
            helper.setBackgroundRes(R.id.item_coupon_getting_tv, R.drawable.theme_weak_null_button_r23);
            helper.setTextColor(R.id.item_coupon_getting_tv, ContextCompat.getColor(mContext, R.color.theme_dominant_color));
        }else {
            helper.setText(R.id.item_coupon_getting_tv, "一键领取");
            helper.setBackgroundRes(R.id.item_coupon_getting_tv, R.drawable.layout_red_circular_btn);
            helper.setTextColor(R.id.item_coupon_getting_tv, ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
