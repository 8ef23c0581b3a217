/*
 * Draws the category tabs of a strip. Each tab shows its list type name and reports taps on
 * lay_all through the item-child click listener. The bean's isSelect flag drives the selected
 * style, and the total item count decides whether tabs share the screen width equally or size to
 * their content.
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
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaClassBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class VideoHotSpecialAreaClassifyAdapter extends BaseQuickAdapter<MustTakeSpecialAreaClassBean, BaseViewHolder> {

    public VideoHotSpecialAreaClassifyAdapter(List<MustTakeSpecialAreaClassBean> data) {
        super(R.layout.item_video_hot_special_area_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MustTakeSpecialAreaClassBean bean) {
        helper.setText(R.id.tv_title, bean.getListTypeName())
                .addOnClickListener(R.id.lay_all);
        TextView tv_title = helper.getView(R.id.tv_title);
        // The selected tab is 18sp, bold and red and shows the iv_tag marker. Other tabs are 16sp,
        // regular and grey, with the marker INVISIBLE so it still takes up its space.
        if (bean.isSelect()) {
            tv_title.setTextSize(18f);
            tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            tv_title.setTextSize(16f);
            tv_title.setTypeface(Typeface.DEFAULT);
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        }
        LinearLayout lay_all = helper.getView(R.id.lay_all);
        // With three or fewer tabs, each gets an equal slice of the screen width and the divider
        // lines are hidden; for example, a 1080 px screen over 3 items gives 360 px each. convert
        // runs only for an existing item, so the size here is at least 1.
        if (getData().size() <= 3) {
            // 分类较少时平分屏幕宽度
            helper.setGone(R.id.line1, false);
            helper.setGone(R.id.line2, false);
            ViewGroup.LayoutParams layoutParams = lay_all.getLayoutParams();
            layoutParams.width = CommonUtilMJF.getScreenWidth(mContext) / getData().size();
            lay_all.setLayoutParams(layoutParams);
        } else {
            // A new LayoutParams object replaces the fixed width that a recycled view may still
            // carry from the equal-width branch, and the dividers are shown again.
            lay_all.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            helper.setGone(R.id.line1, true);
            helper.setGone(R.id.line2, true);
        }
    }
}
