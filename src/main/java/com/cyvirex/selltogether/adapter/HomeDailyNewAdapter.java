/*
 * Shows daily new goods as a rounded, center-cropped image with the activity price below it.
 * Tapping an item opens GoodsDetailsActivity for that product. The activity and parameter strings
 * from the constructor are kept in fields, while binding reads only the item itself.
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

public class HomeDailyNewAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private String activity;
    private String parameter;

    public HomeDailyNewAdapter(List data, String activity, String parameter) {
        super(R.layout.item_daily_new, data);
        this.activity = activity;
        this.parameter = parameter;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {
        // The price goes through Double.valueOf(...).doubleValue() to get the primitive double
        // that CommonUtilMJF.decimal takes. It is shown after "¥", and the price view is made
        // visible each bind.
        helper.setText(R.id.item_daily_new_tv, "¥" + CommonUtilMJF.decimal(Double.valueOf(item.getActivityPrice()).doubleValue())).setVisible(R.id.item_daily_new_tv, true);
        // Cropping happens before the 10px rounded corners are applied, and the default image
        // shows while the picture loads.
        Glide.with(mContext).load(item.getImages()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.item_daily_new_iv));
        // The listener is reassigned on every bind and captures the current item, so a recycled
        // row opens the product it currently shows.
        helper.getView(R.id.daily_new_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id travels under the extra key "id", which GoodsDetailsActivity must
                // read under the same key.
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
            }
        });
    }
}
