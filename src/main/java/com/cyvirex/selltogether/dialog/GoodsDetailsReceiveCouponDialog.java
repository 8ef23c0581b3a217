/*
 * Shows a dialog anchored to the bottom of the screen at three fifths of the screen height,
 * listing the given coupons through GoodsDetailsReceiveCouponAdapter. A tap on a row's claim view
 * is first filtered by a fast-double-click check. It then calls pickCoupon only when that coupon's
 * get status is 0. When the request succeeds, the same CouponBean is set to status 1 and the list
 * is redrawn, so later taps on it do nothing.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsDetailsReceiveCouponAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Bottom sheet listing the coupons of a goods item or shop. Tapping the claim button of an
 * unclaimed coupon claims it and marks it claimed in the caller's list.
 */
public class GoodsDetailsReceiveCouponDialog extends Dialog {

    /**
     * Kept for the network callback and the toast, which both run after the constructor has
     * returned.
     */
    private Context mContext;
    private GoodsDetailsReceiveCouponAdapter mAdapter;

    public GoodsDetailsReceiveCouponDialog(Context context, List<CouponBean> coupons) {
        super(context, R.style.dialog);
        mContext = context;
        // The title feature must be requested before setContentView; Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(View.inflate(context, R.layout.dialog_goods_details_receive_coupon, null));
        // The product is computed before the division, e.g. a 1920 px screen gives 1920 * 3 / 5 =
        // 1152 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(context) * 3 / 5);
        getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new GoodsDetailsReceiveCouponAdapter(coupons);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Other child views in a row are ignored; only the claim view can start a request.
                if (view.getId() == R.id.item_coupon_getting_tv) {
                    CouponBean item = mAdapter.getData().get(position);
                    // Any status other than 0 is treated as already handled, so no request is
                    // sent.
                    if (item.getGetStatus() == 0) {
                        pickCoupon(item);
                    }
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 领取优惠券
     */
    private void pickCoupon(final CouponBean item) {
        // item is final so that the success callback updates the very object the adapter is
        // showing.
        NetWorkRequest.getCouponPick(this, item.getProductId(), item.getSenderType(), item.getCouponId(),
                new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
                        XToast.toast(mContext, "领取成功");
                        // Only onSuccess is overridden here; if the request fails, the coupon
                        // keeps status 0 and can be tapped again.
                        item.setGetStatus(1);
                        // The whole list is redrawn rather than a single row.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
