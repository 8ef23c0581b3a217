/*
 * Binds order message rows without setting any text here. It only registers the whole row and its
 * use button as child-click targets, so the caller's child-click listener decides what each tap
 * does.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.OrderMessageBean;

import java.util.List;

public class OrderMesageAdapter extends BaseQuickAdapter<OrderMessageBean, BaseViewHolder> {

    private int type=0;

    public OrderMesageAdapter(List data) {
        super(R.layout.item_order_message,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageBean item) {
        helper.addOnClickListener(R.id.lay_all).addOnClickListener(R.id.tv_to_use);
    }
}
