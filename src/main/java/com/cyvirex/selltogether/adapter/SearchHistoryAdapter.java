/*
 * Binds search history chips. Two sentinel strings, the expand and collapse labels, render as an
 * arrow icon instead of text, and any other string shows as a plain chip. Each chip's container
 * gets a flex grow factor so chips stretch to fill their line.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cyvirex.selltogether.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHistoryAdapter(List<String> list) {
        super(R.layout.item_search_history, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item).addOnClickListener(R.id.lay_all);

        // "展开" (expand) and "收起" (collapse) pick different arrow images. In both cases the title
        // is removed with GONE, so only the icon shows.
        if (TextUtils.equals(item,"展开")){
            helper.setImageResource(R.id.iv_open,R.mipmap.icon_search_open);
            helper.setGone(R.id.iv_open,true);
            helper.setGone(R.id.tv_title,false);
        }else if (TextUtils.equals(item,"收起")){
            helper.setImageResource(R.id.iv_open,R.mipmap.icon_search_open_a);
            helper.setGone(R.id.iv_open,true);
            helper.setGone(R.id.tv_title,false);
        }else {
            helper.setGone(R.id.iv_open,false);
            helper.setGone(R.id.tv_title,true);
        }

        FrameLayout frameLayout = helper.getView(R.id.lay_content);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // The params are flexbox ones only when this view's parent is laid out by a
        // FlexboxLayoutManager; otherwise the grow setting is skipped. A grow of 1 lets leftover
        // width on a line be shared among its chips.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) layoutParams;
            flexboxLp.setFlexGrow(1.0f);
        }
    }
}
