/*
 * Lists home shortcut entries, each with a name, a description and an icon that Glide loads from
 * its URL. The divider is hidden on the last row. Clicks on lay_all go to the adapter's
 * child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class HomeCutLocationAdapter extends BaseQuickAdapter<HomeCutLocationBean, BaseViewHolder> {

    public HomeCutLocationAdapter(List data) {
        super(R.layout.item_home_cut_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeCutLocationBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName())).addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_subtitle, CommonUtilMJF.stringEmpty(item.getDescription()));
        Glide.with(mContext).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.iv_img));
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it. Setting
        // VISIBLE again matters because rows are recycled.
        if (helper.getLayoutPosition() >= getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
