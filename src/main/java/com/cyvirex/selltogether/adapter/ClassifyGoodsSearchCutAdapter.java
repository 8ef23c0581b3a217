/*
 * Binds screen options to text rows, reports taps on a whole row through the base adapter's
 * child-click listener and hides the divider under the last row.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;

import java.util.List;

public class ClassifyGoodsSearchCutAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {

    public ClassifyGoodsSearchCutAdapter(List<CurrencyScreenBean> data) {
        super(R.layout.item_classify_goods_search_cut, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyScreenBean item) {
        helper.setText(R.id.tv_title, item.getText())
                .addOnClickListener(R.id.lay_all);

        // For BaseViewHolder.setGone the boolean means "keep visible". With 3 items only position
        // 2 passes 2 + 1 == 3, so the last row's line is gone and every other row shows it.
        if (helper.getLayoutPosition() + 1 == getData().size()) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
    }
}
