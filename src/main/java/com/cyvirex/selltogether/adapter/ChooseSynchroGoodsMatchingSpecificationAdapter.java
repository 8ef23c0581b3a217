/*
 * Binds the product and colour choices used when picking a matching spec to sync against. Each row
 * shows "name/colour", a rounded thumbnail, a divider on every row but the first, and blue styling
 * for the selected one. Row taps are reported through lay_all child clicks. The sibling size
 * adapter reuses the same layout with the image hidden.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ProRelationSelectBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 选择同步匹配的规格
 */
public class ChooseSynchroGoodsMatchingSpecificationAdapter extends BaseQuickAdapter<ProRelationSelectBean, BaseViewHolder> {

    public ChooseSynchroGoodsMatchingSpecificationAdapter(List data) {
        super(R.layout.item_choose_synchro_goods_matching_specification, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProRelationSelectBean item) {
        holder.addOnClickListener(R.id.lay_all);
        // Null parts become whatever stringEmpty returns, so the slash always appears, even when
        // name or colour is missing.
        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getPro_name())+"/"+CommonUtilMJF.stringEmpty(item.getColor()));

        RequestBuilder<Drawable> builder = Glide.with(mContext).load(item.getImage());
        RequestOptions options = new RequestOptions();
        // Center-crop runs first and then corner rounding with radius 8 and margin 0 on all
        // corners, so the rounded edge follows the cropped frame.
        builder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.bg_img_default)).into((ImageView) holder.getView(R.id.iv_img));
        // The image is forced visible because the shared layout is also bound by the size adapter,
        // which hides it.
        holder.setGone(R.id.iv_img, true);

        // The first row has no divider above it; every later row shows one.
        if (holder.getLayoutPosition() == 0) {
            holder.setGone(R.id.line, false);
        } else {
            holder.setGone(R.id.line, true);
        }

        // The selected row is marked by the blue title and filled icon; the rest use the default
        // text colour and empty icon.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.theme_assist_color_1271FF));
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_choose_supplier_settlement_select_a);
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text2_color));
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_choose_supplier_settlement_select);
        }
    }
}
