/*
 * Binds freight template rows, showing each entry's delivery area and fee as text after passing
 * both through CommonUtilMJF.stringEmpty.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BrandDeliverInfoBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class FreightTemplateAdapter extends BaseQuickAdapter<BrandDeliverInfoBean.BrandDeliverInfoListBean, BaseViewHolder> {

    public FreightTemplateAdapter(List data) {
        super(R.layout.item_freight_template, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, BrandDeliverInfoBean.BrandDeliverInfoListBean item) {
        // Both texts are set on every bind, so a recycled row never keeps another entry's area or
        // fee.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getDeliverArea()));
        helper.setText(R.id.tv_value, CommonUtilMJF.stringEmpty(item.getDeliverFee()));
    }
}
