/*
 * Shows one coupon through ShopCouponAdapter in a window five sixths of the screen wide. The
 * follow button's handler can be replaced by the caller, while the close icon always dismisses.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ShopCouponAdapter;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注店铺领券弹窗：shows a coupon that following the shop unlocks. The follow button only
 * dismisses until the caller sets its listener with setOkListener.
 */
public class ShopCouponDialog extends Dialog {

    private TextView tvOk;

    /**
     * shopId names the shop the coupon belongs to; the caller follows it from the ok listener.
     */
    public ShopCouponDialog(Context context, CouponBean coupon, int shopId) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(View.inflate(context, R.layout.dialog_shop_coupon, null));
        // The width multiplies before it divides in integers; for example, a 1080-pixel screen
        // gives 1080 * 5 / 6 = 900. The height follows the content.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(context) * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter takes a list, so the single coupon is wrapped in a new one-element list.
        List<CouponBean> datas = new ArrayList<>();
        datas.add(coupon);
        mRecyclerView.setAdapter(new ShopCouponAdapter(datas));

        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The close icon keeps its dismiss handler even after setOkListener.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //关注并领取按钮监听器
    public ShopCouponDialog setOkListener(View.OnClickListener listener) {
        // Replacing the handler drops the default dismiss, and returning this lets setOkListener
        // be chained onto the constructor before show().
        tvOk.setOnClickListener(listener);
        return this;
    }
}
