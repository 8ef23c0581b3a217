/*
 * Draws one dot per entry and highlights the dot at the current position. The caller moves the
 * highlight through setTagPosition.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;

import java.util.List;

/**
 * 商品详情为你推荐——标签
 */

public class GoodsDetailsRecommendGoodsTagAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {

    /**
     * Index of the highlighted dot; it starts at 0, so the first dot is highlighted until the
     * caller changes it, and an index outside the list highlights none.
     */
    private int tagPosition=0;

    public GoodsDetailsRecommendGoodsTagAdapter(List<CurrencyScreenBean> mData) {
        super(R.layout.item_goods_details_recommend_goods_tag, mData);

    }

    public void setTagPosition(int tagPosition) {
        this.tagPosition = tagPosition;
        // A full refresh rebinds every row, so the old dot loses its highlight and the new one
        // gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, CurrencyScreenBean item) {
        // The match is on the holder's layout position, so the bean's contents play no part in the
        // highlight.
        if (tagPosition==holder.getLayoutPosition()){
            holder.setBackgroundRes(R.id.tag,R.drawable.bg_circular_red);
        }else {
            holder.setBackgroundRes(R.id.tag,R.drawable.bg_circular_grays);
        }
    }
}
