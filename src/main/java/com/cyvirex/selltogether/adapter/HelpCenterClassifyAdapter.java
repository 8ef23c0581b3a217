/*
 * Renders help-centre category chips named after each group's channel info. A chip is styled as
 * selected or unselected from the item's isSelect flag. Taps on lay_all go to the adapter's
 * child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HelpCenterBean;

import java.util.List;

public class HelpCenterClassifyAdapter extends BaseQuickAdapter<HelpCenterBean.ProblemGroupListBean, BaseViewHolder> {

    public HelpCenterClassifyAdapter(List data) {
        super(R.layout.item_help_center_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelpCenterBean.ProblemGroupListBean item) {
        helper.setText(R.id.tv_title, item.getNewsChannelInfo().getName()).addOnClickListener(R.id.lay_all);

        // Both branches set the text colour and the background, so a recycled chip never keeps the
        // other state. Changing the selection needs the caller to flip isSelect and notify the
        // adapter, because the styling is only applied during convert.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.layout_red_circular_btn);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text6_color));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.layout_gary_circular_bg);
        }
    }
}
