/*
 * Shows the first-level area categories as icon tabs. The selected item loads its "yes" icon and
 * the others load their "no" icon. Item widths depend on how many items the list holds. Taps reach
 * the owner through child clicks on lay_all.
 */
package com.cyvirex.selltogether.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 专区一级分类
 */
public class NewSpeciaAreaClassAAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {
    public NewSpeciaAreaClassAAdapter(List list) {
        super(R.layout.item_new_specia_area_class_a, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyScreenBean item) {
        helper.addOnClickListener(R.id.lay_all);
        // The icon is reloaded on every bind, so changing isSelect only takes effect after the
        // adapter is refreshed.
        if (item.isSelect()) {
            Glide.with(mContext).load(item.getYesIcon()).into((ImageView) helper.getView(R.id.iv_img));
        } else {
            Glide.with(mContext).load(item.getNoIcon()).into((ImageView) helper.getView(R.id.iv_img));
        }

        // Up to five items share the screen width evenly; more items wrap their content
        LinearLayout layout = helper.getView(R.id.lay_all);
        if (getData().size() <= 5) {
            ViewGroup.LayoutParams params2 = layout.getLayoutParams();
            // For example, with a 1080 px wide screen and 20 dp equal to 60 px, five items get
            // (1080 − 60) / 5 = 204 px each. Integer division drops any remainder.
            params2.width = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 20.0F)) / getData().size();
            layout.setLayoutParams(params2);
        } else {
            // Fresh wrap-content params replace any fixed width left on a recycled view.
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
