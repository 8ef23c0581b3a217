/*
 * Lists an order's leave messages, filling title, content and time.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class LeaveMessageListAdapter extends BaseQuickAdapter<OrderBean.OrderLeavesBean, BaseViewHolder> {
    public LeaveMessageListAdapter(List datas) {
        super(R.layout.item_leave_msg_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderLeavesBean item) {
        // All three texts pass through CommonUtilMJF.stringEmpty before display, the same helper
        // used for mall names in HotCardPagerAdapter.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getLeaveTitle()));
        helper.setText(R.id.tv_content, CommonUtilMJF.stringEmpty(item.getLeaveContent()));
        helper.setText(R.id.tv_time, CommonUtilMJF.stringEmpty(item.getLeaveTime()));
    }
}
