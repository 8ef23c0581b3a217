/*
 * Shows a row of selectable titles. convert highlights the title and shows the indicator view when
 * the bean's select flag is set, and sizes each cell from the total item count. Selection state
 * lives in the beans, so the adapter must be refreshed after a flag changes for the row to redraw.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class SearchTitleAdapter extends BaseQuickAdapter<HomeCutLocationBean, BaseViewHolder> {

    public SearchTitleAdapter(List data) {
        super(R.layout.item_search_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCutLocationBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.lay_all);
        // The unselected branch resets the colour and uses INVISIBLE rather than GONE, so the
        // indicator keeps its space and the cell height stays the same in both states.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.theme_warning_color));
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text3_color));
            helper.getView(R.id.tag).setVisibility(View.INVISIBLE);
        }

        LinearLayout lay_all = helper.getView(R.id.lay_all);

        // Up to five titles share the screen width evenly; more than that wrap their content
        if (getData().size() <= 5) {
            ViewGroup.LayoutParams layoutParams = lay_all.getLayoutParams();
            // Example: with four titles on a 1080px-wide screen, each cell is 270px wide. The list
            // cannot be empty here, because a row is being bound.
            layoutParams.width = CommonUtilMJF.getScreenWidth(mContext) / getData().size();
            lay_all.setLayoutParams(layoutParams);
        }else {
            ViewGroup.LayoutParams  layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lay_all.setLayoutParams(layoutParams);
        }
    }

}
