/*
 * Outer layer of a nested category display. Each row holds a nested list built with
 * ClassifyRightAdapter from the item's sub-list, and the item's own Cid becomes that inner
 * adapter's oneClassId. Ids flow down the chain from this adapter to ClassifyRightAdapter to
 * ClassifySubRightAdapter, and from there into the search launch.
 */
package com.cyvirex.selltogether.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;

import java.util.List;

public class ClassifyRightShellAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ClassifyRightShellAdapter(List<ClassifyBean> data) {
        super(R.layout.item_classify_right_shell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        // The outer item's Cid is passed in the oneClassId slot, and it is rebuilt on every bind
        // so recycled rows get fresh content.
        recyclerView.setAdapter(new ClassifyRightAdapter(item.getSubList(), item.getCid()));
    }
}
