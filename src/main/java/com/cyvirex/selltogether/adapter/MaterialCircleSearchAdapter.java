/*
 * Lists search suggestions with the current keyword highlighted in each name. setSearchKey stores
 * the keyword and redraws all rows, and convert passes it with a highlight colour to KeyWordUtil.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SearchBean;
import com.cyvirex.selltogether.util.KeyWordUtil;

import java.util.List;

public class MaterialCircleSearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    private String mSearchKey = "";

    public MaterialCircleSearchAdapter(@Nullable List<SearchBean> data) {
        super(R.layout.item_material_circle_search, data);
    }

    public void setSearchKey(String searchKey) {
        mSearchKey = searchKey;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tv_title, KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.all_textc_color), item.getName(), mSearchKey)).addOnClickListener(R.id.lay_all);//关键字高亮，并添加item点击事件

        // Hides the divider on the last row: with 5 items, position 4 gives 5 <= 5, so the line is
        // gone.
        if (getData().size() <= helper.getLayoutPosition() + 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
