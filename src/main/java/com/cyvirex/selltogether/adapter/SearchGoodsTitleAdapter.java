/*
 * Binds a row of category tabs. Each tab shows a name on a red pill when selected or a grey one
 * otherwise, with a divider before every tab but the first. With five tabs or fewer the tabs share
 * the screen width equally; with more, each tab wraps its content.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class SearchGoodsTitleAdapter extends BaseQuickAdapter<HomeCutLocationBean, BaseViewHolder> {
    public SearchGoodsTitleAdapter(List<HomeCutLocationBean> list) {
        super(R.layout.item_search_goods_title, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCutLocationBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.lay_all);
        // The first tab has no preceding divider, so its line is removed with GONE rather than
        // left as blank space.
        if (helper.getLayoutPosition()==0){
            helper.getView(R.id.line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }

        if (item.isSelect()){
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.layout_red_circular_btn);
        }else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text6_color));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.layout_gary_circular_bg);
        }

        LinearLayout layoutAll = helper.getView(R.id.lay_all);
        // Width is (screen width - 24 dp) / item count. With a 1080 px screen and 24 dp converting
        // to 72 px, four tabs get (1080 - 72) / 4 = 252 px each. The count is at least 1 here
        // because a row is being bound.
        if (getData().size()<=5){
            ViewGroup.LayoutParams params = layoutAll.getLayoutParams();
            params.width = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 24.0F)) / getData().size();
            layoutAll.setLayoutParams(params);
        }else {
            // Replacing the params with WRAP_CONTENT ones also clears a fixed width left from an
            // earlier bind when the list was shorter.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutAll.setLayoutParams(params);
        }
    }
}
