/*
 * Binds home title tabs as text labels. The selected tab uses a deep brown colour and the others
 * grey. Taps on tv_title reach the owner through the adapter's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeTitleBean;

import java.util.List;

public class NewYunCangTitleAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {

    public NewYunCangTitleAdapter(List list) {
        super(R.layout.item_new_yuncang_title, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTitleBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.tv_title);
        // The colour is set in both branches so a recycled label drops its previous selection
        // colour.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_brown_deep_color));
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text9_color));
        }
    }

}
