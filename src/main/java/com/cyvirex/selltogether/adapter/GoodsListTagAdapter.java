/*
 * Shows a short horizontal row of text tags whose colour and background are chosen from each tag's
 * text, with no more than maxCount tags displayed however many are supplied.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class GoodsListTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int maxCount = 3;

    public GoodsListTagAdapter(List<String> list, int maxCount) {
        super(R.layout.item_goods_list_tag, list);
        this.maxCount = maxCount;
    }

    /**
     * Caps the count. With 5 tags and a maxCount of 3, it returns 3. With 2 tags, it returns
     * super's count, which also counts any header or footer views.
     */
    @Override
    public int getItemCount() {
        if (getData().size() >= maxCount) {
            return maxCount;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Colour and background are both looked up from the same tag string, so each tag keeps a
        // consistent style.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item));
        helper.setTextColor(R.id.tv_title, CommonUtilMJF.GoodsTagTextColorChange(mContext, item));
        helper.setBackgroundRes(R.id.tv_title, CommonUtilMJF.GoodsListTagTextBgChange(item));
    }
}
