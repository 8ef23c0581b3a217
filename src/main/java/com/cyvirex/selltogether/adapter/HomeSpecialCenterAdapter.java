/*
 * Binds product entries as square, rounded thumbnails with a take price, sized so three fit across
 * the screen after a 75 dp allowance. Every tap routes through activityJump with the activity and
 * parameter given to the constructor, whatever the item.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeSpecialCenterAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private String activity;
    private String parameter;

    public HomeSpecialCenterAdapter(List<GoodsBean> data, String activity, String parameter) {
        super(R.layout.item_special_centere, data);
        this.activity = activity;
        this.parameter = parameter;

    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {
        ImageView imgV = (ImageView) helper.getView(R.id.iv_special);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imgV.getLayoutParams();
        // The square side is the screen width minus dip2px of 75, divided by 3; for example a 1080
        // px screen with dip2px returning 225 gives (1080 - 225) / 3 = 285 px, with any remainder
        // dropped.
        param.width = param.height = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 75)) / 3;
        imgV.setLayoutParams(param);
        // Set visible on every bind so a recycled holder always shows the price.
        helper.getView(R.id.tv_special).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_special, "¥" + CommonUtilMJF.decimal(item.getTakePrice()));
        Glide.with(mContext)
                .load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default)).into(imgV);

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is not consulted here, so all entries lead to the same destination.
                CommonUtilMJF.activityJump(mContext, activity, parameter, false);
            }
        });
    }
}
