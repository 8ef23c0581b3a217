/*
 * Shows selectable cover images as rounded thumbnails with a frame overlay and a check icon that
 * follow each PictureDownloadBean's isSelect flag. The adapter only reports taps on lay_all as
 * child clicks and never changes the selection itself.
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
import com.cyvirex.selltogether.bean.PictureDownloadBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsPosterSetCoverSelectAdapter extends BaseQuickAdapter<PictureDownloadBean, BaseViewHolder> {

    public GoodsPosterSetCoverSelectAdapter(List<PictureDownloadBean> list) {
        super(R.layout.item_goods_poster_set_cover_select, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureDownloadBean item) {
        // Taps are reported to the item-child click listener; whoever handles them must update
        // isSelect and refresh the rows.
        holder.addOnClickListener(R.id.lay_all);
        // Centre-crops first and then rounds all corners by 4dp converted to pixels, so the
        // corners apply to the cropped image. The default background shows while the image loads.
        Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(CommonUtilMJF.dip2px(mContext, 4), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.bg_img_default)).into((ImageView) holder.getView(R.id.iv_img));
        if (item.isSelect()) {
            // A selected item shows the frame overlay and the filled check icon.
            holder.setVisible(R.id.frame, true);
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
        } else {
            // setVisible(false) sets INVISIBLE rather than GONE, so the frame keeps its space and
            // the cell does not change size when selection changes.
            holder.setVisible(R.id.frame, false);
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_select_b);
        }
    }
}
