/*
 * Shows address rows for order placement: the name and phone on one line and the full address on
 * the next. Taps on the row, edit and delete are passed to the host as item-child clicks.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class PlaceOrderAddressAdapter extends BaseQuickAdapter<AddressManagementBean, BaseViewHolder> {

    public PlaceOrderAddressAdapter(List<AddressManagementBean> data) {
        super(R.layout.item_place_order_address, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddressManagementBean item) {
        // Registers these views so the host's item-child click listener is told which one was
        // tapped.
        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);

        // Phone is used first, and tel fills in when phone is empty. Three spaces separate the
        // name from the number.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getUserName()) + "   " + CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getPhone()) ? item.getTel() : item.getPhone()));

        // Province, city, area and detail address are joined with no separator between them.
        helper.setText(R.id.tv_content, CommonUtilMJF.stringEmpty(item.getProvinceName()) + CommonUtilMJF.stringEmpty(item.getCityName()) + CommonUtilMJF.stringEmpty(item.getAreaName()) + CommonUtilMJF.stringEmpty(item.getAddressDetail()));
    }
}
