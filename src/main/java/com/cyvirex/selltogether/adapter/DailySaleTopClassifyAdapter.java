/*
 * Binds the top-level category tabs. The selected tab is drawn bold with a visible marker and
 * darker text, and the others are drawn at regular weight with the marker made invisible. Tab
 * width depends on the number of tabs. Three or fewer share the screen width equally with their
 * divider lines removed, while more tabs wrap their content and show the dividers.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.NewSpecialAreaInfoBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class DailySaleTopClassifyAdapter extends BaseQuickAdapter<NewSpecialAreaInfoBean.TopClassListBean, BaseViewHolder> {

    public DailySaleTopClassifyAdapter(List data) {
        super(R.layout.item_daily_sale_top_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewSpecialAreaInfoBean.TopClassListBean item) {
        helper.setText(R.id.tv_title, item.getCalssName())
                .addOnClickListener(R.id.lay_all);

        TextView textView = helper.getView(R.id.tv_title);
        if (item.isSelect()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        }

        LinearLayout all = helper.getView(R.id.lay_all);
        // For example, on a 1080 px wide screen 3 tabs get 360 px each and 2 tabs get 540 px each.
        // getData() has at least one item whenever a row is bound, so the divisor is never zero
        // here.
        if (getData().size() <= 3){
            helper.setGone(R.id.line1, false);
            helper.setGone(R.id.line2, false);
            ViewGroup.LayoutParams layoutParams = all.getLayoutParams();
            layoutParams.width = CommonUtilMJF.getScreenWidth(mContext)/getData().size();
            all.setLayoutParams(layoutParams);
        } else {
            // Fresh params are set in this branch too, because a recycled row may still carry a
            // fixed width from the branch above.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            all.setLayoutParams(layoutParams);
            helper.setGone(R.id.line1, true);
            helper.setGone(R.id.line2, true);
        }

    }
}
