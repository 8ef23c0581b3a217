/*
 * Binds one category chip at the top of a shop screen: its name, a child click on lay_all, and red
 * text with the highlighted background when the category is selected, or dark text with the plain
 * background when it is not. Both branches set colour and background so recycled views never keep
 * the other state.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyBean;

import java.util.List;

public class ShopTopClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ShopTopClassifyAdapter(@Nullable List<ClassifyBean> data) {
        super(R.layout.item_shop_top_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.lay_all);
        TextView tv_title = helper.getView(R.id.tv_title);
        if (item.isSelect()) {
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            tv_title.setBackgroundResource(R.drawable.bg_red_shop_classify_a);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tv_title.setBackgroundResource(R.drawable.bg_red_shop_classify);
        }
    }
}
