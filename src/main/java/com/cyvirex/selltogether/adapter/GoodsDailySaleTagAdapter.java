/*
 * Shows a list of tag strings but caps the visible rows at the maxCount given to the constructor.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class GoodsDailySaleTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int maxCount = 3;

    public GoodsDailySaleTagAdapter(List list, int maxCount) {
        super(R.layout.item_goods_daily_sale_tag, list);
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // With at least maxCount items, the count is the cap; for example, 5 tags and a cap of 3
        // give 3 rows, while 2 tags give 2.
        return getData().size() >= maxCount ? maxCount : super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item));
    }
}
