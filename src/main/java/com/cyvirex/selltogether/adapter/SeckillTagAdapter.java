/*
 * Draws horizontal tag tabs. The selected tab switches to an enlarged title with an indicator and
 * gets a fixed width, while the others wrap their content. Each bean's select flag drives the
 * look. Both title views hold the same name and only one is visible at a time. Taps on lay_all
 * arrive through the child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ProductTagImgListBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class SeckillTagAdapter extends BaseQuickAdapter<ProductTagImgListBean, BaseViewHolder> {

    public SeckillTagAdapter(List data) {
        super(R.layout.item_seckill_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTagImgListBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName())).addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_title_big, CommonUtilMJF.stringEmpty(item.getName()));

        LinearLayout lay_all = helper.getView(R.id.lay_all);
        if (item.isSelect()) {
            // setGone takes a visible flag: false hides the small title and true shows the large
            // one.
            helper.setGone(R.id.tv_title,false);
            helper.setGone(R.id.tv_title_big,true);
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = lay_all.getLayoutParams();
            // Width of the enlarged title: 18dp per character plus 20dp padding
            layoutParams.width = CommonUtilMJF.dip2px(mContext, 18.0F) * CommonUtilMJF.stringEmpty(item.getName()).length()
                    + CommonUtilMJF.dip2px(mContext, 20.0F);
            lay_all.setLayoutParams(layoutParams);
        } else {
            // Resetting both title views and the indicator here keeps a recycled tab from showing
            // the selected look of the item it held before.
            helper.setGone(R.id.tv_title,true);
            helper.setGone(R.id.tv_title_big,false);
            helper.getView(R.id.tag).setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lay_all.setLayoutParams(layoutParams);
        }
    }

}
