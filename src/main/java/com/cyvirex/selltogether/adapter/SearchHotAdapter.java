/*
 * Renders search names as clickable chips in a flex layout. convert sets the name text and lets
 * the chip grow to fill leftover space on its flex row. It then picks one of three looks: a
 * special style for one fixed name, a hot icon for the first three positions, or a plain chip.
 * Taps on the title reach the base adapter's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SearchHotGoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<SearchHotGoodsBean, BaseViewHolder> {

    public SearchHotAdapter(List data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHotGoodsBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName())).addOnClickListener(R.id.tv_title);
        TextView tv_title = helper.getView(R.id.tv_title);
        ViewGroup.LayoutParams layoutParams = tv_title.getLayoutParams();
        // Grow only applies when the parent uses a FlexboxLayoutManager; under any other layout
        // manager the params are another type and the chip keeps its own width.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams){
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) layoutParams;
            flexboxLp.setFlexGrow(1);
        }

        // This is checked before the position, so the fixed name keeps its special style even at
        // positions 0 to 2.
        if (TextUtils.equals(item.getName(), "秋季新品")){
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.search_bg_maple_leaves_color));
            tv_title.setBackgroundResource(R.drawable.layout_search_maple_leaves);
            tv_title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_search_maple_leaves),null,null,null);

        }else if (helper.getLayoutPosition()<=2){
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));
            tv_title.setBackgroundResource(R.drawable.layout_gary_circular_bg);
            tv_title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_search_hot),null,null,null);
        }else {
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));
            tv_title.setBackgroundResource(R.drawable.layout_gary_circular_bg);
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

    }



}
