/*
 * Binds cart products that can no longer be bought: it shows the title, a rounded image, and a
 * hint that explains why the product is invalid. The hint text and its click action come from the
 * same two checks, so the tap is live only when the text invites it. The tv_resemble action opens
 * a picture search for the product's image URL.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.TextUtils;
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
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShoppingCartInvalidAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public ShoppingCartInvalidAdapter(List<GoodsBean> data) {
        super(R.layout.item_shopping_cart_invalid_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsBean item) {
        // The title rule matches the active cart rows: keywords if non-empty, else the product
        // name.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));
        Glide.with(mContext)
                .load(item.getOriginal())
                .apply(RequestOptions
                        .bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into(helper.<ImageView>getView(R.id.iv_img));
        // Checks run in order: whole product taken down, then more than one invalid spec, then a
        // single named spec; e.g. isDown 0 and invalidSum 3 gives the partial-removal hint.
        if (item.getIsDown() == 1) {
            helper.setText(R.id.tv_hint, "整款商品下架");
        } else if (item.getInvalidSum() > 1) {
            helper.setText(R.id.tv_hint, "部分规格下架，点击查看详情");
        } else {
            helper.setText(R.id.tv_hint, CommonUtilMJF.stringEmpty(item.getSpecification()) + "规格下架");
        }
        helper.getView(R.id.tv_resemble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the product's image URL so the search screen can look for products that
                // look the same.
                mContext.startActivity(new Intent(mContext, PictureSearchActivity.class).putExtra("url", item.getOriginal()));
            }
        });
        helper.getView(R.id.tv_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same condition as the partial-removal hint, so the hint opens product
                // details only when its text says to tap for details.
                if (item.getIsDown() != 1 && item.getInvalidSum() > 1) {
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
                }
            }
        });
    }
}
