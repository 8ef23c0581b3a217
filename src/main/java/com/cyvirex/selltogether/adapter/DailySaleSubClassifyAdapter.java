/*
 * Binds sub-category cells with a name and a remote icon that Glide loads behind a default
 * placeholder, and marks the selected cell with an overlay image. Taps on the cell go to the
 * owner's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.NewSpecialAreaInfoBean;

import java.util.List;

public class DailySaleSubClassifyAdapter extends BaseQuickAdapter<NewSpecialAreaInfoBean.TopClassListBean.SubClassListBean, BaseViewHolder> {

    public DailySaleSubClassifyAdapter(List data) {
        super(R.layout.item_daily_sale_sub_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewSpecialAreaInfoBean.TopClassListBean.SubClassListBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(R.id.lay_all);

        ImageView img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getAppIcon()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(img);

        // setVisible switches between visible and invisible, so the hidden overlay still keeps its
        // space in the layout.
        if (item.isSelect()) {
            helper.setVisible(R.id.iv_img_select, true);
        } else {
            helper.setVisible(R.id.iv_img_select, false);
        }
    }
}
