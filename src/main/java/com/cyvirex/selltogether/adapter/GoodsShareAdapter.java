/*
 * Renders share options as rows of a title and an icon resource. The title of two specific options
 * is greyed when their value is "0". A click on the whole row (lay_all) is registered so it
 * reaches the adapter's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShareBean;

import java.util.List;

public class GoodsShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public GoodsShareAdapter(List data) {
        super(R.layout.item_goods_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShareBean item) {
        // Only these two titles with value "0" get the muted colour. Every other item, including
        // the same titles with any other value, gets the normal colour, so a recycled row never
        // keeps the wrong one.
        if (("精修大图".equals(item.getTitle()) && "0".equals(item.getValue())) ||
                ("九宫格".equals(item.getTitle()) && "0".equals(item.getValue()))) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.all_text9_color));
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.all_text2_color));
        }
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_img, item.getRes());
    }
}
