/*
 * Builds a dialog whose coupon area gets one inflated row per CouponBean, each showing amount,
 * name and minimum spend. A subscribe toggle flips isSubscribe and redraws its check icon. The
 * close icon dismisses, and so does the claim button until a caller replaces its action. Callers
 * call setOkListener after construction and read getIsSubscribe inside that listener.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * Home pop-up of an activity coupon group (618 and the like): lists the group's coupons with a
 * "subscribe to reminders" switch and a claim button. The claim button only dismisses until the
 * caller sets its listener, which reads getIsSubscribe().
 */
public class Activity618Dialog extends Dialog {
    private Context mContext;
    private TextView tvOk;
    private TextView tvSubscribe;
    /**
     * Starts as true, so a user who never taps the toggle is reported as subscribed.
     */
    private boolean isSubscribe = true;

    public Activity618Dialog(Context context, List<CouponBean> coupons) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_activity_618);
        tvOk = findViewById(R.id.tv_ok);
        tvSubscribe = findViewById(R.id.tv_subscribe);
        LinearLayout layCoupon = findViewById(R.id.lay_coupon);

        // A null list leaves the coupon area empty, but the dialog still shows and works.
        if (coupons != null) {
            for (CouponBean coupon : coupons) {
                // Each row is inflated with layCoupon as the parent for layout parameters but not
                // attached, then added explicitly below.
                View item = LayoutInflater.from(context).inflate(R.layout.item_activity_618_coupon, layCoupon, false);
                ((TextView) item.findViewById(R.id.tv_money)).setText("¥" + CommonUtilMJF.decimal(coupon.getTheMoney()));
                ((TextView) item.findViewById(R.id.tv_title)).setText(CommonUtilMJF.stringEmpty(coupon.getCouponName()));
                ((TextView) item.findViewById(R.id.tv_explain)).setText("满" + CommonUtilMJF.decimal(coupon.getMoneyLimit()) + "元可用");
                layCoupon.addView(item);
            }
        }
        // Sets the initial check icon from isSubscribe; without this call the icon would not
        // reflect the default until the first tap.
        updateSubscribe();

        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSubscribe = !isSubscribe;
                updateSubscribe();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is only the default action, because setOkListener replaces this listener
                // entirely.
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void updateSubscribe() {
        // Places the icon on the left: icon_check_a when ticked, icon_check when not.
        tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(
                isSubscribe ? R.mipmap.icon_check_a : R.mipmap.icon_check), null, null, null);
    }

    /**
     * Whether the user keeps the reminder subscription ticked (on by default).
     */
    public boolean getIsSubscribe() {
        return isSubscribe;
    }

    //领取按钮监听器
    public Activity618Dialog setOkListener(View.OnClickListener listener) {
        // The new listener replaces the default dismiss, so it must call dismiss() itself if the
        // dialog should close. Returns this for chaining.
        tvOk.setOnClickListener(listener);
        return this;
    }
}
