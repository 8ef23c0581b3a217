/*
 * Draws a row of title tabs, each one third of the screen wide. The selected title is 17sp, bold,
 * dark and has its tag icon visible; the others are 15sp, regular and grey. Taps on a tab go to
 * the host through the adapter's child-click callback, which decides selection.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class HomeTitleAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {
    private int type = 0;

    public HomeTitleAdapter(List datas, int type) {
        super(R.layout.item_home_title, datas);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTitleBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(R.id.lay_all);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // Both branches set size, typeface, tag and colour, because a recycled holder keeps
        // whatever the previous item set.
        if (item.isSelect()) {
            tvTitle.setTextSize(17f);
            helper.setTypeface(R.id.tv_title, Typeface.DEFAULT_BOLD);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.theme_assist_color_2A292E));
        } else {
            tvTitle.setTextSize(15f);
            helper.setTypeface(R.id.tv_title, Typeface.DEFAULT);
            // INVISIBLE rather than GONE keeps the tag's space, so titles don't shift when
            // selection changes.
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text9_color));
        }

        LinearLayout layAll = helper.getView(R.id.lay_all);
        ViewGroup.LayoutParams params = layAll.getLayoutParams();
        // On a 1080 px wide screen each tab is 360 px; a fourth tab would reach past the screen
        // width.
        params.width = CommonUtilMJF.getScreenWidth(mContext) / 3;
        layAll.setLayoutParams(params);
    }
}
