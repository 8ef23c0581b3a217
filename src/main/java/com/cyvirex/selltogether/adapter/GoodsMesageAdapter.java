/*
 * Binds no item data into the message row; it only registers lay_all and tv_to_use as clickable
 * children, so taps reach the adapter's item-child click listener.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsMessageBean;

import java.util.List;

public class GoodsMesageAdapter extends BaseQuickAdapter<GoodsMessageBean, BaseViewHolder> {

    private int type = 0;

    public GoodsMesageAdapter(List<GoodsMessageBean> list) {
        super(R.layout.item_goods_message, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsMessageBean item) {
        // Registering both views lets the listener tell a tap on the whole row from a tap on the
        // use button by view ID.
        helper
                .addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.tv_to_use);
    }
}
