/*
 * Binds coupon rows and handles their button. getStatus 0 draws the claim style, and any other
 * value draws the use style with iv_tag shown. senderType 0 labels a platform coupon, any other
 * value a shop coupon. The row also shows the validity range, name, amount and spending threshold.
 * In the claim state a click claims the coupon through NetWorkRequest when the user is logged in;
 * on success the item switches to state 1 and the list redraws. In the use state a click posts a
 * ShopDetailsMsgBean on EventBus with the coupon id and a threshold-and-amount text.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.ShopDetailsMsgBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows use item_shop_coupon, and the click behaviour depends on each coupon's current getStatus.
 */
public class ShopCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public ShopCouponAdapter(List data) {
        super(R.layout.item_shop_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        //领取状态（0，立即领取；1，去使用）
        if (item.getGetStatus() == 0) {
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.theme_main_button_r23);
            helper.setText(R.id.tv_to_use, "立即领取");
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_sum, ContextCompat.getColor(mContext, R.color.theme_one_color_333333));
            // Both branches show the same getNumLimit count; only the colours, background and
            // button text differ.
            helper.setText(R.id.tv_sum, "可领:" + item.getGetNumLimit() + "张");
        } else {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.bg_fillet_red_hollow_button);
            helper.setText(R.id.tv_to_use, "去使用");
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.theme_dominant_color));
            helper.setTextColor(R.id.tv_sum, ContextCompat.getColor(mContext, R.color.theme_two_color_666666));
            helper.setText(R.id.tv_sum, "可领:" + item.getGetNumLimit() + "张");
        }
        //优惠券种类(0，平台；1，商家)
        if (item.getSenderType() == 0) {
            helper.setText(R.id.tv_title_tag, "平台券");
        } else {
            helper.setText(R.id.tv_title_tag, "店铺券");
        }
        // Both dates are formatted as yyyy-MM-dd and joined by a hyphen.
        helper.setText(R.id.tv_date, "有效期：" + XDateUtils.timeStamp(item.getBeginDate(), "yyyy-MM-dd") + "-" + XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getCouponName()));
        // The amount is joined with "" to make it a string, with no currency formatting.
        helper.setText(R.id.tv_money, "" + item.getTheMoney());
        helper.setText(R.id.tv_explain, "满" + item.getMoneyLimit() + "元可用");

        helper.getView(R.id.tv_to_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the status at click time, so once a claim has succeeded and the list
                // redraws, the same button takes the use path.
                if (item.getGetStatus() == 0) {
                    //立即领取
                    if (CommonUtilMJF.isLogin(mContext)) {
                        //已登录
                        getCoupon(item);
                    }

                } else {
                    //去使用
                    EventBus.getDefault().post(new ShopDetailsMsgBean(0, item.getCouponId(), "满" + item.getMoneyLimit() + "元减" + item.getTheMoney()));
                }
            }
        });

    }

    /**
     * 领取优惠券
     *
     * @param couponBeanCoupon
     */
    private void getCoupon(CouponBean couponBeanCoupon) {
        // The request gets this adapter, a 0 argument, the coupon's senderType and its id. On
        // success the toast, the status change to 1 and the full redraw turn the button into its
        // use state; nothing changes unless onSuccess runs.
        NetWorkRequest.getCouponPick(this, 0, couponBeanCoupon.getSenderType(), couponBeanCoupon.getCouponId(), new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XToast.toast(mContext, "领取成功");
                couponBeanCoupon.setGetStatus(1);
                notifyDataSetChanged();
            }
        });
    }
}
