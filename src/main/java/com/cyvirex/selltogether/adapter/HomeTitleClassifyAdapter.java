/*
 * Draws classification tabs from BannerBean titles. The selected one is 18sp bold with its tag
 * icon shown, the others 16sp regular. Taps on lay_all reach the host through the child-click
 * callback.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BannerBean;

import java.util.List;

public class HomeTitleClassifyAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public HomeTitleClassifyAdapter(List datas) {
        super(R.layout.item_home_title_classify, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(R.id.lay_all);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // Every property is set in both branches, since recycled holders keep the previous item's
        // style.
        if (item.isSelect()) {
            tvTitle.setTextSize(18f);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextSize(16f);
            tvTitle.setTypeface(Typeface.DEFAULT);
            // INVISIBLE keeps the tag's space, so title positions don't jump between selected and
            // unselected.
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
        }
    }
}
