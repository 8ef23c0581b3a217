/*
 * Binds a list of choice rows, each with a title, a select icon and an optional amount. The
 * adapter only draws state. Taps on the whole row are forwarded through the library's child-click
 * listener, so the caller owns changing isSelect and refreshing.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.OrderImportSetChooseBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class OrderImportSetChooseAdapter extends BaseQuickAdapter<OrderImportSetChooseBean, BaseViewHolder> {

    public OrderImportSetChooseAdapter(List data) {
        super(R.layout.item_order_import_set_choose,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderImportSetChooseBean item) {
        helper.setText(R.id.tv_title,CommonUtilMJF.stringEmpty(item.getTitle())).addOnClickListener(R.id.lay_all);
        // The amount text is built and shown only when the item asks for money; otherwise the view
        // is removed from layout.
        if(item.isShowMoney()){
            helper.setText(R.id.tv_amount,"¥"+CommonUtilMJF.decimal(item.getMoney()));
            helper.setGone(R.id.tv_amount,true);
        }else{
            helper.setGone(R.id.tv_amount,false);
        }
        if(item.isSelect()){
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_select_a);
        }else{
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_select);
        }
    }
}
