/*
 * Binds a row of product thumbnails whose final position acts as a more entry. Earlier rows show a
 * rounded image and a take price, and open the product details screen. The last row shows a fixed
 * more icon and routes through activityJump with the activity and parameter given to the
 * constructor.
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

public class HomeSpecialAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private String activity;
    private String parameter;

    public HomeSpecialAdapter(List<GoodsBean> data, String activity, String parameter) {
        super(R.layout.item_special, data);
        this.activity = activity;
        this.parameter = parameter;
    }


    @Override
    public int getItemCount() {
            return super.getItemCount();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsBean item) {

        // The last item is the "more" entry
        if (helper.getLayoutPosition() >= getData().size() - 1) {
            // On the final row the item's own price and image are replaced by the price view being
            // hidden and the more icon.
            helper.getView(R.id.tv_special).setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(R.mipmap.icon_home_more).into((ImageView) helper.getView(R.id.iv_special));
            // The new-amount hint is hidden on the more entry and shown on every product row, so
            // recycled holders always get the right state.
            helper.setGone(R.id.tv_new_amount_hint, false);
        } else {
            helper.getView(R.id.tv_special).setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_new_amount_hint, true);
            helper.setText(R.id.tv_special, "¥" + CommonUtilMJF.decimal(item.getTakePrice()));
            Glide.with(mContext)
                    .load(item.getImages())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                            .placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_special));
        }

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read from the holder at click time rather than captured at bind.
                // With 6 items, position 5 routes through activityJump, and positions 0 to 4 open
                // details with their own product id.
                if (helper.getLayoutPosition() >= getData().size() - 1) {
                    CommonUtilMJF.activityJump(mContext, activity, parameter, false);
                } else {
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id",item.getPro_ID()));
                }
            }
        });
    }
}
