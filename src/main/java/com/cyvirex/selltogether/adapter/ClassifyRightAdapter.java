/*
 * Renders one category per row: its name as a heading and, beneath it, a nested three-column grid
 * of its sub-items built with ClassifySubRightAdapter. The nested adapter receives this adapter's
 * oneClassId and the row item's Cid as its second class id. Those ids then travel into the search
 * screen opened from a grid tile.
 */
package com.cyvirex.selltogether.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;

import java.util.List;

public class ClassifyRightAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    private int oneClassId = 0;

    public ClassifyRightAdapter(List<ClassifyBean> data, int oneClassId) {
        super(R.layout.item_classify_right, data);
        this.oneClassId = oneClassId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName()));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous item's grid.
        recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        recyclerView.setAdapter(new ClassifySubRightAdapter(item.getSubList(), oneClassId, item.getCid()));
    }
}
