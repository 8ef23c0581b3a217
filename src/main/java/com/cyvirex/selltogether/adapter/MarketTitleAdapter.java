/*
 * Draws a horizontal row of market tabs in which the selected tab shows a larger title and an
 * indicator. Each item carries its own selected flag, so the caller updates the flags and
 * refreshes; convert swaps between the small and big title views and resizes the tab to fit.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class MarketTitleAdapter extends BaseQuickAdapter<HomeCutLocationBean, BaseViewHolder> {
    public MarketTitleAdapter(@Nullable List<HomeCutLocationBean> data) {
        super(R.layout.item_market_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCutLocationBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getTagName())).addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_title_big, CommonUtilMJF.stringEmpty(item.getTagName()));

        LinearLayout layAll = helper.getView(R.id.lay_all);

        if (item.isSelect()) {
            helper.setGone(R.id.tv_title, false);
            helper.setGone(R.id.tv_title_big, true);
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = layAll.getLayoutParams();
            // Width grows by 18dp per character plus 20dp, so a 4-character tag is 18*4+20 = 92dp
            // wide.
            layoutParams.width = CommonUtilMJF.dip2px(mContext, 18) * item.getTagName().length() + CommonUtilMJF.dip2px(mContext, 20);
            layAll.setLayoutParams(layoutParams);
        } else {
            helper.setGone(R.id.tv_title, true);
            helper.setGone(R.id.tv_title_big, false);
            helper.getView(R.id.tag).setVisibility(View.INVISIBLE);
            // Unselected tabs get fresh WRAP_CONTENT params so a recycled view does not keep a
            // selected tab's fixed width.
            layAll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
