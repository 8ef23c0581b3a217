/*
 * Lists preference groups, picking a layout from each bean's item type. Types 0 and 1 each show a
 * title, a three-column grid of icon options and a vertical list of text inputs. The grid uses the
 * role adapter for type 0 and the classify adapter for type 1. Both grids and inputs are built
 * from the bean's image and text sub-lists, and the sub-adapters change those beans in place, so
 * the host reads the user's choices back from this same data list.
 */
package com.cyvirex.selltogether.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.PreferenceSetListBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;

import java.util.List;

public class PreferenceSetAdapter extends BaseMultiItemQuickAdapter<PreferenceSetListBean, BaseViewHolder> {

    public PreferenceSetAdapter(List<PreferenceSetListBean> data) {
        super(data);

        // Type 9999 maps to a default layout but has no case in convert, so its views are never
        // bound.
        addItemType(9999, R.layout.item_home_default);
        addItemType(0, R.layout.item_preference_set_role);
        addItemType(1, R.layout.item_preference_set_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferenceSetListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName()));
                RecyclerView recyclerViewRole = helper.getView(R.id.recycler_view_role);
                RecyclerView recyclerViewInput = helper.getView(R.id.recycler_view_input);
                // New layout managers and sub-adapters are created on every bind, which replaces
                // those left on a recycled view.
                recyclerViewRole.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
                recyclerViewInput.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
                // The sub-adapters get the bean's own lists, so toggles and typed text are written
                // back into this item.
                PreferenceSetRoleAdapter preferenceSetRoleAdapter = new PreferenceSetRoleAdapter(item.getImageSubList());
                PreferenceSetRoleInputAdapter preferenceSetRoleInputAdapter = new PreferenceSetRoleInputAdapter(item.getTextSubList());
                recyclerViewRole.setAdapter(preferenceSetRoleAdapter);
                recyclerViewInput.setAdapter(preferenceSetRoleInputAdapter);
                break;
            case 1:
                helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName()));
                RecyclerView recyclerViewClassify = helper.getView(R.id.recycler_view_classify);
                RecyclerView recyclerViewInput2 = helper.getView(R.id.recycler_view_input);
                recyclerViewClassify.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
                recyclerViewInput2.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
                // Matches type 0 apart from the grid's view id and its adapter; the input list is
                // handled the same way.
                PreferenceSetClassifyAdapter preferenceSetClassifyAdapter = new PreferenceSetClassifyAdapter(item.getImageSubList());
                PreferenceSetRoleInputAdapter preferenceSetRoleInputAdapter2 = new PreferenceSetRoleInputAdapter(item.getTextSubList());
                recyclerViewClassify.setAdapter(preferenceSetClassifyAdapter);
                recyclerViewInput2.setAdapter(preferenceSetRoleInputAdapter2);
                break;
        }
    }
}
