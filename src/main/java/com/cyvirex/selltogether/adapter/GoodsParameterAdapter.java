/*
 * Fills a two-column parameter row with a property name and its value for each GoodsParameterBean,
 * passing both through stringEmpty.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsParameterBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class GoodsParameterAdapter extends BaseQuickAdapter<GoodsParameterBean, BaseViewHolder> {

    public GoodsParameterAdapter(List<GoodsParameterBean> list) {
        super(R.layout.item_goods_parameter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsParameterBean item) {
        // stringEmpty is applied to both the name and the value before display.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getPropName()));
        helper.setText(R.id.tv_content, CommonUtilMJF.stringEmpty(item.getVName()));
    }
}
