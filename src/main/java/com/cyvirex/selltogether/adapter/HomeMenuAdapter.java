/*
 * Binds home menu entries. Each row shows the entry name and icon and registers its container for
 * the adapter's child-click callback. An icon tap routes through CommonUtilMJF.activityJump with
 * the entry's route URL and parameter.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeMenuBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuBean, BaseViewHolder> {
    public HomeMenuAdapter(List<HomeMenuBean> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeMenuBean item) {
        // addOnClickListener sends taps on lay_all to the item-child-click listener set by the
        // adapter's owner, separately from the icon handler below.
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.lay_all);
        Glide.with(mContext).load(item.getAppIcon()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
            }
        });

    }
}
