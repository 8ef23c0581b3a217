/*
 * Shows recommended goods as ranked rows. The title uses the bean's keywords and falls back to its
 * name when they are empty. The price goes through CommonUtilMJF.decimalSmall. Glide center-crops
 * and rounds the image and shows a placeholder while it loads. The first three positions show a
 * medal image and later ones show a number.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClearanceBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SearchGoodsRecommendAdapter extends BaseQuickAdapter<ClearanceBean.ClearanceProductListBean, BaseViewHolder> {
    public SearchGoodsRecommendAdapter(List<ClearanceBean.ClearanceProductListBean> list) {
        super(R.layout.item_search_goods_recommend, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearanceBean.ClearanceProductListBean item) {
        helper.addOnClickListener(R.id.lay_all);

        // TextUtils.isEmpty treats both null and an empty string as empty, so either one sends the
        // name to the title.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getName() : item.getKeywords()));
        helper.setText(R.id.tv_new_amount, CommonUtilMJF.decimalSmall(item.getMarketLowPrice()));

        // Inside the MultiTransformation, CenterCrop runs before the rounding, so the corners are
        // cut from the already cropped bitmap. The radius is 2 dp converted to pixels, with margin
        // 0, on all corners.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getImages());
        requestBuilder
                .apply(RequestOptions
                        .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(CommonUtilMJF.dip2px(mContext, 2.0F), 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        // Both rank views are reset to GONE first because holders are reused. Each case below
        // turns on only the view it needs.
        helper.getView(R.id.iv_title_tag).setVisibility(View.GONE);
        helper.getView(R.id.tv_ranking).setVisibility(View.GONE);
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setImageResource(R.id.iv_title_tag, R.mipmap.icon_shop_ranking1);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            case 1:
                helper.setImageResource(R.id.iv_title_tag, R.mipmap.icon_shop_ranking2);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setImageResource(R.id.iv_title_tag, R.mipmap.icon_shop_ranking3);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            default:
                // Numbers are one-based: position 3 shows 4 and position 9 shows 10, continuing
                // after the three medal rows.
                helper.setText(R.id.tv_ranking, "" + (helper.getLayoutPosition() + 1));
                helper.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                break;
        }
    }
}
