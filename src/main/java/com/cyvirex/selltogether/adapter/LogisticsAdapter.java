/*
 * Renders a shipment's tracking entries as a vertical timeline that can be collapsed to its first
 * three entries. getItemCount caps the count while isAllShow is false, and setAllShow flips that
 * flag and redraws the whole list so the row count changes at once. Each row shows a date and a
 * time taken from the same acceptance timestamp, and the entry at position 0 is drawn in red with
 * a red dot while the rest are gray.
 */
package com.cyvirex.selltogether.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.LogisticsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.List;

//物流列表
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.TracesBean, BaseViewHolder> {
    /**
     * Starts true, so the one-argument constructor shows every entry.
     */
    private boolean isAllShow = true;

    public LogisticsAdapter(List data) {
        super(R.layout.item_logistics, data);
    }

    public LogisticsAdapter(List data, boolean isAllShow) {
        super(R.layout.item_logistics, data);
        this.isAllShow = isAllShow;
    }

    public void setAllShow(boolean allShow) {
        isAllShow = allShow;
        // A full refresh is needed because the item count itself changes, not just the row
        // contents.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 7 traces give 7 rows when expanded and 3 when collapsed, while 2 traces
        // give 2 rows either way.
        if (isAllShow) {
            return super.getItemCount();
        } else {
            if (getData().size() > 3) {
                return 3;
            } else {
                return super.getItemCount();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.TracesBean item) {
        // Hides the connecting line on the row whose position is the last index of the data list,
        // so the timeline ends at the final entry.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }

        if (helper.getLayoutPosition() == 0) {//0:当前状态文字特殊显示
            helper.setTextColor(R.id.tv_time_up, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setTextColor(R.id.tv_time_down, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setBackgroundRes(R.id.spot, R.drawable.bg_circular_reds);
        } else {
            helper.setTextColor(R.id.tv_time_up, ContextCompat.getColor(mContext, R.color.all_text7_color));
            helper.setTextColor(R.id.tv_time_down, ContextCompat.getColor(mContext, R.color.all_text7_color));
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.all_text7_color));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.all_text7_color));
            helper.setBackgroundRes(R.id.spot, R.drawable.bg_circular_grays);
        }
        // Both labels come from the same acceptTime, once formatted as month-day and once as
        // hour:minute.
        helper.setText(R.id.tv_time_up, XDateUtils.logisticsTimeStamp(item.getAcceptTime(), "MM-dd"));
        helper.setText(R.id.tv_time_down, XDateUtils.logisticsTimeStamp(item.getAcceptTime(), "HH:mm"));
        helper.setText(R.id.tv_state, CommonUtilMJF.stringEmpty(item.getAcceptStation()));
    }
}
