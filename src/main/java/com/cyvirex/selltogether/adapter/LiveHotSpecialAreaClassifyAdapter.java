/*
 * Draws classification tabs for a special area. The selected one is 18sp, bold, red and has its
 * tag icon shown; the others are 16sp, regular and grey. Tab width depends on the count. With
 * three or fewer tabs the screen is shared equally and the divider views are hidden. With more,
 * each tab wraps its text and the dividers show.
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
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaClassBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class LiveHotSpecialAreaClassifyAdapter extends BaseQuickAdapter<MustTakeSpecialAreaClassBean, BaseViewHolder> {
    public LiveHotSpecialAreaClassifyAdapter(List datas) {
        super(R.layout.item_live_hot_special_area_classify, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MustTakeSpecialAreaClassBean item) {
        helper.setText(R.id.tv_title, item.getListTypeName())
                .addOnClickListener(R.id.lay_all);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // Size, typeface, tag and colour are all set in both branches, since recycled holders keep
        // the previous item's style.
        if (item.isSelect()) {
            tvTitle.setTextSize(18f);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            tvTitle.setTextSize(16f);
            tvTitle.setTypeface(Typeface.DEFAULT);
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        }

        LinearLayout layAll = helper.getView(R.id.lay_all);
        if (getData().size() <= 3) {
            // setGone with false hides the divider as GONE, so equal-width tabs sit side by side
            // with no separators.
            helper.setGone(R.id.line1, false);
            helper.setGone(R.id.line2, false);
            ViewGroup.LayoutParams params = layAll.getLayoutParams();
            // With 2 tabs on a 1080 px screen each is 540 px wide. The count is never 0 here,
            // because convert only runs for existing items.
            params.width = CommonUtilMJF.getScreenWidth(mContext) / getData().size();
            layAll.setLayoutParams(params);
        } else {
            // New wrap-content params replace any fixed width a recycled holder still carries from
            // an equal-share layout.
            layAll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            helper.setGone(R.id.line1, true);
            helper.setGone(R.id.line2, true);
        }
    }
}
