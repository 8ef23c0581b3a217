/*
 * Shows a shop's colour tags as text chips, at most maxCount of them. Each chip's background is
 * chosen by CommonUtilMJF.ShopListTagChangeBg from the tag text.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 商家列表颜色标签
 */
public class ShopListTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int maxCount = 3;

    public ShopListTagAdapter(List data, int maxCount) {
        super(R.layout.item_shop_list_tag, data);
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // Caps the rows the RecyclerView sees: with 5 tags and maxCount 3 only the first 3 are
        // bound, while with 2 tags the library's own count is used.
        if (getData().size() >= maxCount) {
            return maxCount;
        } else {
            return super.getItemCount();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item));
        helper.setBackgroundRes(R.id.tv_title, CommonUtilMJF.ShopListTagChangeBg(item));
    }
}
