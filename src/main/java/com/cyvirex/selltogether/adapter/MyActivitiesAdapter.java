/*
 * Lists activity banners with a title, description and image. Tapping a row hands the item's route
 * url and parameters to CommonUtilMJF.activityJump, which decides where to go.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class MyActivitiesAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public MyActivitiesAdapter(List<BannerBean> data) {
        super(R.layout.item_my_activities, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        // The divider is kept on even layout positions and removed on odd ones: positions 0 and 2
        // show it, while 1 and 3 do not.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName()));
        helper.setText(R.id.tv_sub_title, CommonUtilMJF.stringEmpty(item.getDescription()));

        Glide.with(mContext).load(item.getImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
            }
        });
    }
}
