/*
 * Renders sub-categories as text, coloured red when selected and in a neutral colour otherwise. A
 * tap clears isSelect on every item, marks the tapped one and redraws the whole list. It then
 * posts a ClassifyMsgBean built from 2, the parent position given to the constructor and the
 * tapped position on the default EventBus. Selection lives in the beans themselves, and after any
 * tap exactly one item is selected.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyLeftBean;
import com.cyvirex.selltogether.bean.ClassifyMsgBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifySubLeftAdapter extends BaseQuickAdapter<ClassifyLeftBean, BaseViewHolder> {

    /**
     * Position of the parent entry, fixed at construction and sent with every event so a
     * subscriber knows which group the tap belongs to.
     */
    private int mOnePosition = 0;

    public ClassifySubLeftAdapter(List<ClassifyLeftBean> data, int onePosition) {
        super(R.layout.item_classify_sub_left, data);
        this.mOnePosition = onePosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassifyLeftBean item) {
        helper.setText(R.id.tv_title, item.getName());

        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text7_color));
        }

        helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing back the same object with set leaves the list unchanged except for the
                // cleared flags.
                for (int i = 0, length = getData().size(); i < length; i++) {
                    ClassifyLeftBean bean = getData().get(i);
                    bean.setSelect(false);
                    getData().set(i, bean);
                }
                item.setSelect(true);
                getData().set(helper.getLayoutPosition(), item);
                // Rebinds every row so the colours match the new flags before subscribers are
                // told.
                notifyDataSetChanged();
                EventBus.getDefault().post(new ClassifyMsgBean(2, mOnePosition, helper.getLayoutPosition()));
            }
        });
    }
}
