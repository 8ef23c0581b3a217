/*
 * Binds one title tab in a strip of location tabs. Each tab shows its short name, and lay_all is
 * registered as a child click. The selected flag switches between white text on a red round
 * background and grey text on a grey round background. With five or fewer tabs, each tab gets an
 * equal share of the screen width; with more, each tab wraps its content so the strip can scroll.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class ShopTitleAdapter extends BaseQuickAdapter<HomeCutLocationBean, BaseViewHolder> {

    public ShopTitleAdapter(@Nullable List<HomeCutLocationBean> data) {
        super(R.layout.item_shop_title, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeCutLocationBean item) {
        helper.setText(R.id.tv_title, item.getAbbrName()).addOnClickListener(R.id.lay_all);
        // The first tab has no divider before it; every later tab shows one, and both states are
        // set so recycled views stay correct.
        if(helper.getLayoutPosition()==0){
            helper.getView(R.id.line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.layout_red_circular_btn);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text6_color));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.layout_gary_circular_bg);
        }
        LinearLayout lay_all =helper.getView(R.id.lay_all);
        // With four tabs on a 1080-pixel screen where 20dp gives 60 pixels, each tab is (1080 -
        // 60) / 4 = 255 pixels wide. convert only runs when the list has items, so the size is
        // never zero here.
        if(getData().size()<=5){
            ViewGroup.LayoutParams layoutParams=lay_all.getLayoutParams();
            layoutParams.width= (CommonUtilMJF.getScreenWidth(mContext)-CommonUtilMJF.dip2px(mContext, 20))/getData().size();
            lay_all.setLayoutParams(layoutParams);
        }else {
            // Replaces the parameters with new wrap-content ones rather than editing the existing
            // ones, so an equal-share width from an earlier bind is not kept.
            lay_all.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
