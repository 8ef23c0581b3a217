/*
 * Binds a row of routed menu entries. Icons shrink when the list holds more than ten entries, and
 * spacer views are toggled at the first and last positions. An icon tap routes through
 * CommonUtilMJF.activityJump, then writes three static fields on Constant that describe where the
 * navigation came from.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeMenuBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class HomeNewMenuAdapter extends BaseQuickAdapter<HomeMenuBean, BaseViewHolder> {
    private int columnCount = 4;

    public HomeNewMenuAdapter(List<HomeMenuBean> data, int columnCount) {
        super(R.layout.item_home_new_menu, data);
        this.columnCount = columnCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeMenuBean item) {
        ImageView img = (ImageView) helper.getView(R.id.iv_img);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) img.getLayoutParams();
        // Icon size depends on the total list length, not on position: ten or fewer entries get 48
        // dp, eleven or more get 44 dp, and a null list also falls to 44 dp.
        if (getData() != null&&getData().size()<=10){
            param.width = param.height = CommonUtilMJF.dip2px(mContext, 48);
        }else{
            param.width = param.height = CommonUtilMJF.dip2px(mContext,44);
        }
        img.setLayoutParams(param);
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.lay_all);
        // The second argument of setGone is the visible state, so the leading spacer shows only at
        // position 0 and the trailing one only at the last position. A single-entry list shows
        // both. Both are set on every bind because holders are recycled.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.seat_start, true);
        } else {
            helper.setGone(R.id.seat_start, false);
        }
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.seat_end, true);
        } else {
            helper.setGone(R.id.seat_end, false);
        }
        Glide.with(mContext).load(item.getAppIcon()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                // Builds a source label from the static home classify name and this entry's name,
                // clears the source id and sets the source type code. Because these fields are
                // static, the most recently tapped entry overwrites earlier values.
                Constant.TRANSITION_VARIABLE_VALUE= Constant.HOME_TOP_CLASSIFY_NAME+"-金刚区-"+item.getName();
                Constant.TRANSITION_SOURCE_ID="";
                Constant.TRANSITION_SOURCE_TYPE=64;
            }
        });
    }
}
