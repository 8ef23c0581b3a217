/*
 * Shows ranking entries as an image plus the entry name. The image is looked up by name through
 * CommonUtilMJF.getGoodsTagImage, the same lookup GoodsDetailsTagAdapter uses.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 榜单
 */

public class GoodsDetailsTagsAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {
    public GoodsDetailsTagsAdapter(List<HomeTitleBean> mData) {
        super(R.layout.item_search_goods_tags, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTitleBean item) {
        Glide.with(mContext).load(CommonUtilMJF.getGoodsTagImage(item.getName())).into((ImageView)holder.getView(R.id.iv_img));
        // The name is passed through stringEmpty before display, the same handling the other tag
        // adapters use for text.
        holder.setText(R.id.tv_name,CommonUtilMJF.stringEmpty(item.getName()));
    }
}
