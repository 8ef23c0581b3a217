/*
 * Shows each product-detail tag string as an image: CommonUtilMJF.getGoodsTagImage maps the tag to
 * a value, which Glide loads into the row's image view.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 商品详情标签
 */
public class NewGoodsDetailsTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewGoodsDetailsTagAdapter(List list) {
        super(R.layout.item_search_goods_tag, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The mapped value is boxed with Integer.valueOf before loading, and Glide loads it into
        // iv_img. The tag text itself is never displayed.
        Glide.with(mContext).load(Integer.valueOf(CommonUtilMJF.getGoodsTagImage(item))).into((ImageView) helper.getView(R.id.iv_img));
    }
}
