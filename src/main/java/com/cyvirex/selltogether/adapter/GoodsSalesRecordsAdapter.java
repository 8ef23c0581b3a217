/*
 * Binds each sales record to an item_sales_records row: the product name, the order date formatted
 * as yyyy-MM-dd by XDateUtils, the quantity as "x" plus the count plus 件, and only the first
 * comma-separated part of the specification.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsSalesRecordBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.List;

public class GoodsSalesRecordsAdapter extends BaseQuickAdapter<GoodsSalesRecordBean, BaseViewHolder> {

    public GoodsSalesRecordsAdapter(List data) {
        super(R.layout.item_sales_records, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsSalesRecordBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProName()));
        helper.setText(R.id.tv_time, XDateUtils.timeStamp(item.getOrderDate(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_num, "x" + item.getProNum() + "件");
        String spec = "";
        String[] specs;
        if (!TextUtils.isEmpty(item.getSpecification())) {
            // Only the first segment is kept: "red,XL" shows "red", and text without commas shows
            // whole. An empty or null specification leaves spec as "". So does a string of commas
            // alone, such as ",", because split returns no parts.
            specs = item.getSpecification().split(",");
            if (specs.length > 0) {
                spec = specs[0];
            }
        }
        helper.setText(R.id.tv_specs, spec);
    }
}
