/*
 * Shows up to four of the goods chosen for a shop poster, each with a rounded image, a price
 * prefixed with the yuan sign and the product number. Tapping an image opens that item's goods
 * detail page while isCanJump allows it.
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
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 海报管理选中的商品
 */
public class ShopPosterGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Gates the image click; it starts true, and the click handler checks it when the tap happens.
     */
    private boolean isCanJump = true;

    public ShopPosterGoodsAdapter(List data) {
        super(R.layout.item_shop_poster_goods, data);
    }

    @Override
    public int getItemCount() {
        // Caps the list at four rows: seven selected goods still bind only positions 0 to 3, and
        // fewer than four bind all of them. Unlike the tag adapters, this returns the data size
        // itself rather than the library's count.
        if (getData().size()>4){
            return 4;
        }else{
            return getData().size();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        Glide.with(mContext).load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_amount, "¥"+CommonUtilMJF.decimal(item.getTakePrice()));
        holder.setText(R.id.tv_no, CommonUtilMJF.stringEmpty(item.getProductNO()));

        holder.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (isCanJump){
                    // Opens the detail page with the item captured at bind time, passing its
                    // Pro_ID as the "id" extra.
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));

                }

            }
        });
    }
}
