/*
 * Shows a product's tag strings as short labels, at most maxCount of them. Each label's text, text
 * colour and background are all picked by CommonUtilMJF helpers from the tag string itself.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 列表商品标签
 */

public class GoodsDetailsListTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * 总数
     */
    private int maxCount = 4;
    public GoodsDetailsListTagAdapter(List<String> mData, int maxCount) {
        super(R.layout.item_goods_detalis_list_tag, mData);
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 4, six tags give 4 rows and two tags fall through to the base
        // adapter's own count; a maxCount of 0 shows nothing.
        return getData().size() >= maxCount ? maxCount : super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item));
        holder.setTextColor(R.id.tv_title, CommonUtilMJF.GoodsTagTextColorChange(mContext, item));
        holder.setBackgroundRes(R.id.tv_title, CommonUtilMJF.GoodsDetailsTagTextBgChange(item));
    }

}
