/*
 * Binds category items to tiles that show the name and an icon loaded by Glide, with a default
 * placeholder until the image arrives. Both the title and the whole tile are registered as
 * child-click targets, so the host's item-child-click listener alone decides what a tap does; this
 * adapter starts nothing itself.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyBean;

import java.util.List;

public class ClassifyHotRightAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ClassifyHotRightAdapter(List<ClassifyBean> data) {
        super(R.layout.item_classify_hot_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.tv_title);

        Glide.with(mContext)
                .load(item.getAppIcon())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        // The whole tile is registered separately from the title, so the host can tell the two
        // apart by view id.
        helper.addOnClickListener(R.id.lay_all);
    }
}
