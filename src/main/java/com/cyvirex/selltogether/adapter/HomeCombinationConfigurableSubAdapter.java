/*
 * Shows the images of a home-page combination module, hiding one of two side dividers according to
 * each row's position. A tap first writes tracking values into Constant's static fields. It then
 * routes through CommonUtilMJF.activityJump using the item's own route URL and parameters.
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
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class HomeCombinationConfigurableSubAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public HomeCombinationConfigurableSubAdapter(List data) {
        super(R.layout.item_home_combination_configurable_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerBean item) {
        Glide.with(mContext).load(item.getImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
        // Even positions (0, 2, 4, ...) hide line_left and show line_right, and odd positions do
        // the reverse. Both branches set both views so recycled rows stay correct.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setGone(R.id.line_left, false);
            helper.setGone(R.id.line_right, true);
        } else {
            helper.setGone(R.id.line_left, true);
            helper.setGone(R.id.line_right, false);
        }
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These static fields are global state written just before the jump, so whatever
                // code reads them next sees this source. The value is the home top classification
                // name, then "-组合模块-", then the item name. The id is empty and the type is 64.
                Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-组合模块-" + CommonUtilMJF.stringEmpty(item.getName());
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
            }
        });
    }
}
