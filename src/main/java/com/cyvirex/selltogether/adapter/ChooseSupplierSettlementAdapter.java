/*
 * Binds supplier settlement method rows. Each row has a title, an optional explanation line and a
 * selected icon, with lay_all taps reported as child clicks.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ChooseSupplierSettlementBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 选择供应商结算方式
 */
public class ChooseSupplierSettlementAdapter extends BaseQuickAdapter<ChooseSupplierSettlementBean, BaseViewHolder> {

    public ChooseSupplierSettlementAdapter(List data) {
        super(R.layout.item_choose_supplier_settlement, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseSupplierSettlementBean item) {
        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getTitle())).addOnClickListener(R.id.lay_all);
        holder.setText(R.id.tv_hint, CommonUtilMJF.stringEmpty(item.getExplain()));
        // The hint line is shown only when an explanation exists. An empty or null explanation
        // hides it rather than leaving a blank gap.
        if (!TextUtils.isEmpty(item.getExplain())) {
            holder.setGone(R.id.tv_hint, true);
        } else {
            holder.setGone(R.id.tv_hint, false);
        }

        // Only the icon marks selection; the title style does not change.
        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_choose_supplier_settlement_select_a);
        }else {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_choose_supplier_settlement_select);
        }
    }
}
