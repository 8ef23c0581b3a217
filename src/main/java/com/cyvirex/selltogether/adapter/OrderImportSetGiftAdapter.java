/*
 * Lists gift products with their name, old take price and a select icon, and lets the user tick
 * several of them at once.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class OrderImportSetGiftAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public OrderImportSetGiftAdapter(List data) {
        super(R.layout.item_order_import_set_gift,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_title,item.getProductName());
        helper.setText(R.id.tv_amount,"¥"+CommonUtilMJF.decimal(item.getTakePriceOld()));
        if(item.isSelect()){
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_select_a);
        }else{
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_select);
        }
        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is flipped on the bound item itself, so the caller's data list holds
                // the result. notifyDataSetChanged redraws every row, not just this one, to
                // refresh the icon.
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
            }
        });
    }
}
