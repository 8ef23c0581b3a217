/*
 * Binds selectable location entries. Each row shows the name, forwards taps on its container to
 * the adapter's child-click listener, and marks the selected entry with a tag view.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;

import java.util.List;

public class HomeSourceAdapter extends BaseQuickAdapter<HomeCutLocationBean, BaseViewHolder> {
    public HomeSourceAdapter(List<HomeCutLocationBean> data) {
        super(R.layout.item_home_source, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeCutLocationBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.lay_all);
        if (item.isSelect()) {
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so rows do not shift when the
            // selection moves.
            helper.getView(R.id.tag).setVisibility(View.INVISIBLE);
        }

    }
}
