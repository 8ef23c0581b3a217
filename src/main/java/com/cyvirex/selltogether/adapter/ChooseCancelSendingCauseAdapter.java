/*
 * Lists cancel causes as text rows with a check icon that follows each item's select flag. Row
 * clicks go to the adapter's child click listener; selection lives in the items, so the caller
 * must update them and refresh.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class ChooseCancelSendingCauseAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {

    public ChooseCancelSendingCauseAdapter(List data) {
        super(R.layout.item_choose_cancel_sending_cause, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyScreenBean item) {
        
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getText()))
                .addOnClickListener(R.id.lay_all);

        // Both icons are set explicitly, because a recycled holder would otherwise keep its
        // previous icon.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
        } else {
            helper.setImageResource(R.id.iv_select,  R.mipmap.icon_select);
        }


    }

}
