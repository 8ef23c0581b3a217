/*
 * Binds a category list in which a row either has sub-categories, shown in a nested
 * UploadCategorySubAdapter list that expands and collapses, or is a leaf that can itself be
 * selected. Selection is single across the whole tree. Choosing a leaf clears the other leaves and
 * the sub-selections in groups. A sub-category tap, arriving through the shared listener, clears
 * the leaves and other groups' sub-selections. Both paths rebind the whole list and report to
 * CallBack with type 0 for a leaf and 1 for a sub-category.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.UploadCategoryBean;

import java.util.List;

public class UploadCategoryAdapter extends BaseQuickAdapter<UploadCategoryBean, BaseViewHolder> {

    public UploadCategoryAdapter(List data) {
        super(R.layout.item_upload_category, data);
    }

    /**
     * Optional owner listener; when null, selections still change and the list is still rebound.
     */
    public CallBack callBack;

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack(int type, int onPosition, int subPosition); //type: 0单个item点击，1二级列表点击
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadCategoryBean item) {
        helper.addOnClickListener(R.id.lay_all);

        helper.setText(R.id.tv_title, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        //如果有子列表
        if (item.getSubClasses() != null && item.getSubClasses().size() > 0) {
            // A fresh sub adapter is built on each bind with this row's position and the shared
            // listener, so sub taps report which group they came from.
            UploadCategorySubAdapter categorySubAdapter = new UploadCategorySubAdapter(item.getSubClasses(),helper.getLayoutPosition());
            categorySubAdapter.setOnCallBackListener(listener);
            recyclerView.setAdapter(categorySubAdapter);

            if (item.isOpenShow()) {
                recyclerView.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_home_open_a);
            } else {
                recyclerView.setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_home_open);
            }
        } else {//如果没有就单选
            recyclerView.setVisibility(View.GONE);
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_select);
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text7_color));
            }
        }

        //是否有二级分类选中
        boolean isChoose = false;
        if (item.getSubClasses() != null) {
            for (UploadCategoryBean bean : item.getSubClasses()) {
                if (bean.isSelect()) {
                    isChoose = true;
                }
            }
        }
        // A group title is red when any sub-category is selected and grey otherwise; a leaf, whose
        // sub list is null or empty, keeps the colour set above.
        if (isChoose) {
            helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext, R.color.all_red_color));
        } else if (item.getSubClasses() != null && item.getSubClasses().size() > 0) {
            helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext, R.color.all_text7_color));
        }

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果有子列表
                if (item.getSubClasses() != null && item.getSubClasses().size() > 0) {
                    // Tapping a group only expands or collapses it; no callback fires and no
                    // selection changes.
                    item.setOpenShow(!item.isOpenShow());
                }else {
                    // Tapping a selected leaf clears it. Tapping any other leaf clears every
                    // top-level flag first, so at most one row stays selected.
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        for (UploadCategoryBean bean : getData()) {
                            bean.setSelect(false);
                        }
                        item.setSelect(true);
                    }
                    // 清除其他折叠框的二级列表的选中
                    int size = getData().size();
                    // The tapped row is a leaf with no sub list, so the position check never
                    // excludes a group and every group's sub-selections are cleared.
                    for(int i=0;i<size;i++){
                        UploadCategoryBean bean = getData().get(i);
                        if(bean.getSubClasses() != null && bean.getSubClasses().size() > 0){
                            //此位置不是点击的
                            if(i != helper.getLayoutPosition()){
                                for (UploadCategoryBean categoryBean : bean.getSubClasses()) {
                                    categoryBean.setSelect(false);
                                }
                            }
                        }
                    }
                    if (callBack != null) {
                        // Fires for both selecting and deselecting, with subPosition always 0.
                        callBack.onCallBack(0, helper.getLayoutPosition(),0);
                    }
                }

                // Runs for group taps too, so the expand state and arrow icon are redrawn.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * One listener is shared by every sub adapter. The sub adapter has already updated its own
     * items' flags before this runs, and this method does the redraw that the sub adapter leaves
     * undone.
     */
    UploadCategorySubAdapter.CallBack listener = new UploadCategorySubAdapter.CallBack() {
        @Override
        public void onCallBack(int onPosition, int subPosition) {
            //二级标题被点击时，清空其他所有标题选中的状态并回调
            int size = getData().size();
            for(int i=0;i<size;i++){
                UploadCategoryBean bean = getData().get(i);
                //其他有子列表的位置清空二级选中
                if(bean.getSubClasses() != null && bean.getSubClasses().size() > 0 && i != onPosition){
                    for (UploadCategoryBean categoryBean : bean.getSubClasses()) {
                        categoryBean.setSelect(false);
                    }
                }else {
                    //其余位置清空一级选中
                    bean.setSelect(false);
                }
            }
            // Rebinding before the callback also rebuilds each nested sub adapter from the updated
            // flags.
            notifyDataSetChanged();
            if (callBack != null) {
                callBack.onCallBack(1, onPosition,subPosition);
            }
        }
    };
}
