/*
 * Binds one row per OrderEmpowerBean with its title, a drawable resource as its icon, and an
 * authorize button whose label and side tag depend on isEmpower. Clicks on the button and on the
 * whole row are left to the owner's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.OrderEmpowerBean;

import java.util.List;

public class CutPlatformAdapter extends BaseQuickAdapter<OrderEmpowerBean, BaseViewHolder> {

    public CutPlatformAdapter(List data) {
        super(R.layout.item_cut_platform, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEmpowerBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .addOnClickListener(R.id.tv_empower)
                .addOnClickListener(R.id.lay_all);

        helper.setImageResource(R.id.iv_img, item.getRes());

        // Authorized rows hide the tag, while unauthorized rows show it and use the label with the
        // arrow.
        if (item.isEmpower()) {
            helper.getView(R.id.tv_empower_tag).setVisibility(View.GONE);
            helper.setText(R.id.tv_empower, "已授权");
        } else {
            helper.getView(R.id.tv_empower_tag).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_empower, "去授权 >");
        }

        // The divider is hidden on the last row: with 4 items, position 3 is >= 3, so its line is
        // gone.
        if (helper.getLayoutPosition() >= getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }

    }
}
