/*
 * Shows a shop's text tags as chips, at most maxCount of them. Both the text colour and the
 * background are looked up from the tag text through CommonUtilMJF.
 */
package com.cyvirex.selltogether.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 商家列表文字标签
 */
public class ShopListTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int maxCount = 3;

    public ShopListTagsAdapter(List data, int maxCount) {
        super(R.layout.item_shop_list_tags, data);
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // Once the data reaches maxCount, the count is fixed at maxCount and later tags are not
        // shown; below it, the library's count is used.
        if (getData().size() >= maxCount) {
            return maxCount;
        } else {
            return super.getItemCount();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item));
        // ShopListTagsChangeTextColor returns a colour resource id, which ContextCompat.getColor
        // resolves against mContext before it is applied.
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, CommonUtilMJF.ShopListTagsChangeTextColor(item)));
        helper.setBackgroundRes(R.id.tv_title, CommonUtilMJF.ShopListTagsChangeBg(item));
    }
}
