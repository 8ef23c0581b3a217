/*
 * Binds a selectable text row with a check icon: icon_select_a when the item is selected,
 * icon_select otherwise. Taps on lay_all go to BaseQuickAdapter's child-click listener, so the
 * owner changes the selection and refreshes the list.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class CurrencyChooseAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {

    public CurrencyChooseAdapter(List<CurrencyScreenBean> data) {
        super(R.layout.item_choose_currency, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyScreenBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getText())).addOnClickListener(R.id.lay_all);

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
        }else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select);
        }
    }
}
