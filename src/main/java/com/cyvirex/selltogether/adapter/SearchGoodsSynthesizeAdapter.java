/*
 * Binds sort or filter options as rows with a title and a check mark. The selected option shows
 * the mark and red text. Every other option hides the mark with INVISIBLE and uses grey text.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;

import java.util.List;

public class SearchGoodsSynthesizeAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {
    public SearchGoodsSynthesizeAdapter(List<CurrencyScreenBean> list) {
        super(R.layout.item_search_goods_synthesize, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyScreenBean item) {
        // The row's container is registered for child clicks. The selection flag is only read
        // here.
        helper.setText(R.id.tv_title, item.getText()).addOnClickListener(R.id.lay_all);
        if (item.isSelect()) {
            helper.getView(R.id.iv_choose).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            helper.getView(R.id.iv_choose).setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text6_color));
        }
    }
}
