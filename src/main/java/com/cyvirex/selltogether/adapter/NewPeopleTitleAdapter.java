/*
 * Binds menu group names as selectable title tabs. Selection state comes from each item's isSelect
 * flag, so the owner must update those flags and refresh the adapter to move the highlight.
 */
package com.cyvirex.selltogether.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.NewPeopleBean;

import java.util.List;

public class NewPeopleTitleAdapter extends BaseQuickAdapter<NewPeopleBean.MenuGroupListBean, BaseViewHolder> {

    public NewPeopleTitleAdapter(List list) {
        super(R.layout.item_new_people_title, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPeopleBean.MenuGroupListBean item) {
        // The click is registered on lay_all rather than the title view. Taps arrive through the
        // adapter's child-click listener with that view's id.
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.lay_all);
        // Both branches set the background and the text colour, so a recycled row always drops its
        // previous highlight.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.bg_new_people_title_a);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.bg_new_people_title);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
        }
    }

}
