/*
 * Fills the horizontal product strip inside a ShopMessageAdapter card with rounded product images,
 * prices and names. When the list holds at least max items, the final cell hides its texts and
 * links to the shop instead of a product. convert and the click listener apply the same test, so
 * they agree on which cell that is. The last cell also shows a trailing line view.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 店铺消息商品
 */
public class ShopMessageGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Threshold passed in from the parent card; with max 0 the final cell is always the shop link.
     */
    private int max = 0;

    public ShopMessageGoodsAdapter(List data, int max) {
        super(R.layout.item_shop_message_goods, data);
        this.max = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_special, CommonUtilMJF.decimalSmall(item.getTakePrice()));
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductName()));

        Glide.with(mContext).load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_special));

        // Example with max 6: six products make position 5 the shop link cell, while five products
        // leave every cell a normal product.
        if (helper.getLayoutPosition() + 1 == getData().size() && getData().size() >= max) {
            helper.setVisible(R.id.tv_special, false);
            helper.setVisible(R.id.tv_title, false);
            helper.setVisible(R.id.tv_amount_tag, false);
        } else {
            helper.setVisible(R.id.tv_special, true);
            helper.setVisible(R.id.tv_title, true);
            helper.setVisible(R.id.tv_amount_tag, true);
        }

        // True only for the last position, so only the final cell shows the line.
        if (helper.getLayoutPosition() >= mData.size() - 1) {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.line).setVisibility(View.GONE);
        }

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Reads the layout position at tap time rather than at bind time, so the choice
                // follows the row's current place in the list.
                if (helper.getLayoutPosition() + 1 == getData().size() && getData().size() >= max) {
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", item.getBrandID()));
                } else {
                   mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id",item.getPro_ID()));

                }

            }
        });


    }


}
