/*
 * Binds size choices for matching a synced spec. It reuses the layout of the product and colour
 * picker but shows only the size text, with a divider on every row except the first and blue
 * styling for the selected row. Row taps arrive as lay_all child clicks.
 */
package com.cyvirex.selltogether.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SpecSizeListBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 选择同步匹配的规格
 */
public class ChooseSynchroGoodsMatchingSpecificationsAdapter extends BaseQuickAdapter<SpecSizeListBean, BaseViewHolder> {

    public ChooseSynchroGoodsMatchingSpecificationsAdapter(List data) {
        super(R.layout.item_choose_synchro_goods_matching_specification, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecSizeListBean item) {
        holder.addOnClickListener(R.id.lay_all);

        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getSize()));

        // The image is hidden because size rows have no picture; the other adapter sharing this
        // layout makes it visible again.
        holder.setGone(R.id.iv_img, false);

        // Dividers separate rows, so only position 0 goes without one.
        if (holder.getLayoutPosition() == 0) {
            holder.setGone(R.id.line, false);
        } else {
            holder.setGone(R.id.line, true);
        }

        // Selection is shown by both the title colour and the icon, matching the product and
        // colour picker.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.theme_assist_color_1271FF));
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_choose_supplier_settlement_select_a);
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text2_color));
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_choose_supplier_settlement_select);
        }
    }
}
