/*
 * Binds order memo entries into a list, showing each entry's memo color label and tag background
 * and highlighting the row whose memo flag equals the adapter's current flag. setMemoFlag changes
 * that selection and redraws every row, and clicks on the row container go to the adapter's child
 * click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 订单备注适配器
 */
public class AddOrderRemarksAdapter extends BaseQuickAdapter<OrderBean.OrderMemoMember, BaseViewHolder> {

    /**
     * The selected memo flag, compared with each item's flag through TextUtils.equals, so a null
     * here matches only an item whose flag is also null.
     */
    private String MemoFlag;

    public void setMemoFlag(String memoFlag) {
        MemoFlag = memoFlag;
        // A full refresh is needed because both the previously selected row and the new one change
        // style.
        notifyDataSetChanged();
    }

    public AddOrderRemarksAdapter(List data, String memoFlag) {
        super(R.layout.item_add_order_remarks, data);
        this.MemoFlag = memoFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderMemoMember item) {

        helper.addOnClickListener(R.id.lay_all);

        //备注
        helper.setText(R.id.tv_have_remarks_color, CommonUtilMJF.orderColorChangeStr(item.getMemoFlag()));
        helper.setBackgroundRes(R.id.tag_have_remarks_color, CommonUtilMJF.orderColorChangeBg(item.getMemoFlag()));

        // Both branches set the text color and background, because a recycled holder would
        // otherwise keep the previous row's highlight.
        if (TextUtils.equals(MemoFlag, item.getMemoFlag())) {
            helper.setTextColor(R.id.tv_have_remarks_color, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setBackgroundRes(R.id.lay_all, R.drawable.bg_add_order_remarks_select_a);
        } else {
            helper.setTextColor(R.id.tv_have_remarks_color, ContextCompat.getColor(mContext, R.color.all_text6_color));
            helper.setBackgroundRes(R.id.lay_all, R.drawable.bg_add_order_remarks_select);
        }

    }

}
