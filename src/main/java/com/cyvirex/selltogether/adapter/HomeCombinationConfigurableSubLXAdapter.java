/*
 * Shows cells of a combination module, each with a main image, up to two product thumbnails with
 * titles, a new-item count and a countdown. Which of these appear depends on the item's
 * userMessageTypeId. The constructor starts a timer in TimerUtils and installs a handler in its
 * static field. When that handler gets what == 2, it re-binds only the items of type 42, and their
 * convert call re-reads the remaining time. Taps write tracking values to Constant's static
 * fields, then route with the item's own URL and parameters.
 */
package com.cyvirex.selltogether.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.TimerUtils;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.List;

public class HomeCombinationConfigurableSubLXAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public HomeCombinationConfigurableSubLXAdapter(List data) {
        super(R.layout.item_home_combination_configurable_sub_lx, data);
        // The handler lives in a static field, so building another adapter of this kind replaces
        // it, and only the newest instance then refreshes its countdowns.
        TimerUtils.setCombinationModuleTimeCount();
        // The no-argument Handler constructor binds to the looper of the calling thread, so the
        // adapter must be built on a thread that has a looper, such as the main thread.
        TimerUtils.mHandlerCombinationModuleTimeCount = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2) {
                    // Every tick scans all items. With types 42, 46 and 42 at positions 0, 1 and
                    // 2, only positions 0 and 2 are re-bound.
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).getUserMessageTypeId() == 42) {
                            // refresh only the countdown item, convert is called again
                            notifyItemChanged(i, 0);
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerBean item) {
        // Each bind starts by hiding every optional view, so a recycled cell does not keep another
        // type's views. The switch below then reveals only what the current type needs.
        helper.setGone(R.id.tv_number, false);
        helper.setGone(R.id.tv_time, false);
        helper.setGone(R.id.tv_title1, false);
        helper.setGone(R.id.tv_title2, false);
        Glide.with(mContext).load(item.getImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
        // Thumbnails are filled only as far as the list reaches: one entry fills only slot 1, and
        // a null or empty list skips both slots.
        if (item.getAdProductImgList() != null && item.getAdProductImgList().size() >= 1) {
            helper.setText(R.id.tv_title1, CommonUtilMJF.stringEmpty(item.getAdProductImgList().get(0).getTitle()));
            Glide.with(mContext).load(item.getAdProductImgList().get(0).getImages()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img1));
        }
        if (item.getAdProductImgList() != null && item.getAdProductImgList().size() >= 2) {
            helper.setText(R.id.tv_title2, CommonUtilMJF.stringEmpty(item.getAdProductImgList().get(1).getTitle()));
            Glide.with(mContext).load(item.getAdProductImgList().get(1).getImages()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img2));
        }
        // The count is wrapped in a #FF802C font tag and followed by "+". For example,
        // extendValue1 "30" shows as a coloured "30+" followed by 款新品.
        helper.setText(R.id.tv_number, Html.fromHtml("<font color='#FF802C'>" + CommonUtilMJF.stringEmpty(item.getExtendValue1()) + "+</font>款新品"));
        // Type 42 shows the countdown, 46 the count, and 49, 56, 57 and 58 both thumbnail titles.
        // Any other type shows none of these views.
        switch (item.getUserMessageTypeId()) {
            case 42:
                helper.setGone(R.id.tv_time, true);
                break;
            case 46:
                helper.setGone(R.id.tv_number, true);
                break;
            case 56:
            case 57:
            case 58:
            case 49:
                helper.setGone(R.id.tv_title1, true);
                helper.setGone(R.id.tv_title2, true);
                break;
        }
        // The same parity rule as the simpler module adapter: even positions hide line_left and
        // odd positions hide line_right.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setGone(R.id.line_left, false);
            helper.setGone(R.id.line_right, true);
        } else {
            helper.setGone(R.id.line_left, true);
            helper.setGone(R.id.line_right, false);
        }
        ((TextView) helper.getView(R.id.tv_time)).setText(XDateUtils.format(XDateUtils.leftDayTime()));
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same tracking writes as the simpler module adapter, including source type
                // 64, are made before activityJump so that later code reads this module as the
                // source.
                Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-组合模块-" + CommonUtilMJF.stringEmpty(item.getName());
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
            }
        });
    }
}
