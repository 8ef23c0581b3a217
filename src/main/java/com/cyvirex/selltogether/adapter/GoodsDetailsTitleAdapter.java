/*
 * Renders the detail page's section titles, where the selected title is red and shows a marker. A
 * divider is shown before every title except the first.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeTitleBean;

import java.util.List;

/**
 * 商品详情标题
 */

public class GoodsDetailsTitleAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {
    public GoodsDetailsTitleAdapter(List<HomeTitleBean> mData) {
        super(R.layout.item_goods_details_title, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTitleBean item) {

        // Taps on the row go to the adapter's item-child click listener, which has to update
        // isSelect and refresh the rows.
        holder.setText(R.id.tv_title,item.getName()).addOnClickListener(R.id.lay_all);
        // The divider is hidden only at layout position 0, so dividers appear between titles and
        // never before the first.
        if (holder.getLayoutPosition()==0){
            holder.getView(R.id.line).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        // The marker's background is set again on each selected bind; unselected rows hide the
        // marker and use the normal text colour.
        if (item.isSelect()){
            holder.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext, R.color.all_red_color));
            holder.setBackgroundRes(R.id.tag,R.drawable.layout_home_red_tag_circular_bg);
            holder.setVisible(R.id.tag,true);
        }else {
            holder.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext, R.color.all_text3_color));
            holder.setVisible(R.id.tag,false);
        }
    }
}
