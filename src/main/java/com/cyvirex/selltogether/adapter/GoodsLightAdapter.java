/*
 * Shows highlighted products as rounded images, with a presale badge on eligible items. Tapping
 * the image opens the product detail screen, unless jumping was turned off when the adapter was
 * built.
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

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 亮点
 */

public class GoodsLightAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Whether taps open the detail screen; it is true by default and only the two-argument
     * constructor can turn it off.
     */
    private boolean isCanJump =true;
    public GoodsLightAdapter(List<GoodsBean> mData) {
        super(R.layout.item_goods_light, mData);
    }
    public GoodsLightAdapter(List<GoodsBean> mData,boolean isCanJump) {
        super(R.layout.item_goods_light, mData);
        this.isCanJump = isCanJump;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        //通过Glide加载圆角图片
        Glide.with(mContext).load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(), new RoundedCornersTransformation(10, 0 ,
                        RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) holder.getView(R.id.iv_img));

        // The presale badge needs both isPresell equal to 1 and non-null presale data; either one
        // missing hides it, and every bind sets its visibility again.
        if (item.getIsPresell()==1){
            if (item.getProductPresell() != null){
                holder.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
        }else {
            holder.getView(R.id.tv_sale).setVisibility(View.GONE);
        }

        // Only the image takes taps, and isCanJump is read when the tap happens; when it is false
        // the tap does nothing.
        holder.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCanJump){
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
                }
            }
        });

    }
}
