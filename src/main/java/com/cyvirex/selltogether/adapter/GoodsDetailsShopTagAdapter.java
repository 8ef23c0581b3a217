/*
 * Lists shop tag strings as labels. A tap on a label goes to the adapter's item-child click
 * listener.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 店铺标签
 */

public class GoodsDetailsShopTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsDetailsShopTagAdapter(List<String> mData) {
        super(R.layout.item_goods_details_shop_tag, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The row is a child-click target; the listener gets its position to find the tapped tag.
        holder.addOnClickListener(R.id.lay_all);
        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item));
    }
}
