/*
 * Shows second-level categories as rounded text chips, capped at eight visible items. Selected
 * chips use one colour pair with white text, and the others use a second pair with grey text.
 * Calling setColor replaces these pairs and redraws every chip.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class NewSpeciaAreaClassBAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {

    /**
     * These are the default colour pairs, held as strings that are parsed with Color.parseColor on
     * every bind.
     */
    private String selectedColor1 = "#FD5830", selectedColor2 = "#FF414D", normalColor1 = "#F4F4F4", normalColor2 = "#F4F4F4";

    public NewSpeciaAreaClassBAdapter(List list) {
        super(R.layout.item_new_specia_area_class_b, list);
    }

    /**
     * With eight or more data items only the first eight are bound. Shorter lists fall back to the
     * base count.
     */
    @Override
    public int getItemCount() {
        if (getData().size() >= 8) {
            return 8;
        }
        return super.getItemCount();
    }

    /**
     * An empty or null argument keeps the current colour, so callers can override only some of the
     * four. The call then refreshes the whole list.
     */
    public void setColor(String selectedColor1, String selectedColor2, String normalColor1, String normalColor2) {
        if (!TextUtils.isEmpty(selectedColor1)) {
            this.selectedColor1 = selectedColor1;
        }
        if (!TextUtils.isEmpty(selectedColor2)) {
            this.selectedColor2 = selectedColor2;
        }
        if (!TextUtils.isEmpty(normalColor1)) {
            this.normalColor1 = normalColor1;
        }
        if (!TextUtils.isEmpty(normalColor2)) {
            this.normalColor2 = normalColor2;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyScreenBean item) {
        helper.addOnClickListener(R.id.lay_all);
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(CommonUtilMJF.stringEmpty(item.getText()));
        if (item.isSelect()) {
            // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot
            // parse, and here that would happen during binding. Each chip gets its own drawable
            // built from the pair and the value 60.
            textView.setBackground(CommonUtilMJF.getRoundRectDrawable(60, Color.parseColor(selectedColor1), Color.parseColor(selectedColor2)));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            textView.setBackground(CommonUtilMJF.getRoundRectDrawable(60, Color.parseColor(normalColor1), Color.parseColor(normalColor2)));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.all_text6_color));
        }
    }

}
