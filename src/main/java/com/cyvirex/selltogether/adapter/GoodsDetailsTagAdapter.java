/*
 * Shows each product tag as an image only, with no text. The image comes from
 * CommonUtilMJF.getGoodsTagImage, looked up by the tag's name.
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
 * 商品标签
 */

public class GoodsDetailsTagAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {
    public GoodsDetailsTagAdapter(List<HomeTitleBean> mData) {
        super(R.layout.item_search_goods_tag, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTitleBean item) {
        // No placeholder is set, so the view keeps whatever the recycled row showed until the new
        // image loads.
        Glide.with(mContext).load(CommonUtilMJF.getGoodsTagImage(item.getName())).into((ImageView)holder.getView(R.id.iv_img));
    }
}
