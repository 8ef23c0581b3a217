/*
 * Renders a mixed list of new-user items in one layout. Item type 0 is a product card with an
 * image, a subtitle and a price. Any other type is a plain title row. Each row toggles which of
 * the two view groups is visible, and only product cards open GoodsDetailsActivity when tapped.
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
import com.cyvirex.selltogether.bean.NewPeopleGoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewPeoplesAdapter extends BaseQuickAdapter<NewPeopleGoodsBean, BaseViewHolder> {

    public NewPeoplesAdapter(List list) {
        super(R.layout.item_new_peoples, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPeopleGoodsBean item) {
        // Both branches set the visibility of lay_content and tv_title, because a recycled view
        // may come from the other kind of row.
        if (item.getItemViewType() == 0) {
            // The image is centre-cropped first and then rounded with radius 10 and margin 0 on
            // the top corners only. The placeholder shows while the image loads.
            Glide.with(mContext).load(item.getImage()).apply(RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new CenterCrop(),
                            new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP)))
                    .placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
            // The subtitle uses the keywords when they are non-empty and otherwise falls back to
            // the name. For example, null keywords with the name "Tea" display "Tea".
            helper.setText(R.id.tv_new_subtitle, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getName() : item.getKeywords()));
            helper.setText(R.id.tv_new_amount, CommonUtilMJF.decimalSmall(item.getMarketPrice()));
            helper.getView(R.id.lay_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName()));
            helper.getView(R.id.lay_content).setVisibility(View.GONE);
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        }

        // A new listener replaces the previous one on every bind. It therefore always captures the
        // current item, not the one the recycled view showed before.
        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is checked again at tap time, so tapping a title row does nothing. A
                // product tap passes its productId as the "id" extra.
                if (item.getItemViewType() == 0) {
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getProductId()));
                }
            }
        });
    }
}
