/*
 * Lists service notices using one of three layouts chosen by each bean's item type, and writes a
 * fixed title per type; nothing else from the bean is displayed. Taps on the row and on its
 * tv_to_use button arrive through the child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ServiceMessageBean;

import java.util.List;

public class ServiceMesageAdapter extends BaseMultiItemQuickAdapter<ServiceMessageBean, BaseViewHolder> {
    public ServiceMesageAdapter(List data) {
        super(data);
        // Type values 1 to 3 must match the item type each ServiceMessageBean reports, since the
        // base adapter uses that value to pick the layout.
        addItemType(1, R.layout.item_service_message1);
        addItemType(2, R.layout.item_service_message2);
        addItemType(3, R.layout.item_service_message3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceMessageBean item) {
        helper.addOnClickListener(R.id.lay_all).addOnClickListener(R.id.tv_to_use);
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title,"退款包裹登记成功");
                break;
            case 2:
                helper.setText(R.id.tv_title,"退款通知：您有100.00元退款已成功退回");
                break;
            case 3:
                helper.setText(R.id.tv_title,"售后审核不通过");
                break;
        }
    }
}
