/*
 * Binds goods into a share-preview grid. Each bind loads a center-cropped image with all corners
 * rounded and sets the price, then shows that price only on the first three layout positions.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 专区商品分享
 */
public class SpecialAreaShareGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder>  {
    public SpecialAreaShareGoodsAdapter(List data) {
        super(R.layout.item_special_area_share_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Crops first and then rounds all corners by 8 px; no placeholder is set, so the view can
        // be empty while the image loads.
        Glide.with(mContext).load(item.getImages()).apply(new RequestOptions().apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL))))).into((ImageView)helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_price,"¥"+ CommonUtilMJF.decimal(item.getTakePrice()));
        // setGone with true keeps the view visible. Positions 0, 1 and 2 show the price, and 3
        // onward hide it. Both branches set visibility because row views are reused.
        if (helper.getLayoutPosition()>2){
            helper.setGone(R.id.tv_price,false);
        }else {
            helper.setGone(R.id.tv_price,true);
        }

    }
}
