/*
 * Draws a row of category tabs and highlights the selected one with larger bold red text and a
 * marker. Tab width depends on the item count: three or fewer share the screen width equally with
 * dividers hidden, while more wrap their content with dividers shown. Taps on a tab are routed as
 * child clicks to the owning screen, which manages the select flags.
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

public class MustTakeSpecialAreaClassifyAdapter extends BaseQuickAdapter<MustTakeSpecialAreaClassBean, BaseViewHolder> {

    public MustTakeSpecialAreaClassifyAdapter(List<MustTakeSpecialAreaClassBean> data) {
        super(R.layout.item_must_take_special_area_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MustTakeSpecialAreaClassBean item) {
        helper.setText(R.id.tv_title, item.getListTypeName())
                .addOnClickListener(R.id.lay_all);

        TextView tvName = helper.getView(R.id.tv_title);
        if (item.isSelect()) {
            tvName.setTextSize(18);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            tvName.setTextSize(16);
            tvName.setTypeface(Typeface.DEFAULT);
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        }

        LinearLayout layAll = helper.getView(R.id.lay_all);

        // convert only runs for existing items, so the size here is at least 1 and the division is
        // never by zero; on a 1080 px screen with 3 tabs, each tab is 360 px wide.
        if (getData().size() <= 3) {
            helper.setGone(R.id.line1, false);
            helper.setGone(R.id.line2, false);
            ViewGroup.LayoutParams layoutParams = layAll.getLayoutParams();
            layoutParams.width = (CommonUtilMJF.getScreenWidth(mContext) / getData().size());
            layAll.setLayoutParams(layoutParams);
        } else {
            // The params are replaced outright so that a fixed width set while the list had three
            // or fewer items does not linger after the list grows.
            layAll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            helper.setGone(R.id.line1, true);
            helper.setGone(R.id.line2, true);
        }
    }
}
