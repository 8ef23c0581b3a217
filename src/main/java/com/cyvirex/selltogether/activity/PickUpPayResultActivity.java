/*
 * Shows how a pick-up freight payment ended. initView reads the pay code, result code, pay type
 * and amount from the intent and finds the views. initData then either renders at once or, for a
 * third-party payment with a code, waits for the server's order status and lets it override the
 * result code. setView is the one renderer, and every branch of initData ends in it, including the
 * request's error path. A success or confirming result also posts a ServiceOrderMsgEvents event.
 */
package com.cyvirex.selltogether.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.PayInfoBean;
import com.cyvirex.selltogether.bean.ServiceOrderMsgEvents;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 上门取件运费支付结果。payResultCode 1 已支付、2 确认中；有 payCode 的第三方支付再按 payCode 查询一次。
 */
public class PickUpPayResultActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvPayResult;
    private LinearLayout layPayInfo;
    private TextView tvPayType;
    private TextView tvPayAmount;

    /**
     * getStringExtra replaces this default and may give null when the extra is absent.
     * TextUtils.isEmpty in initData treats null and empty alike, so either one skips the server
     * check.
     */
    private String payCode = "";
    /**
     * setView renders 1 and 2 with the success layout. Any other value, including the default 0,
     * renders the failure layout.
     */
    private int payResultCode = 0;
    private int payType = 0;
    /**
     * Only displayed here; this code never sends it to the server.
     */
    private double mAmount = 0.0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_up_pay_result;
    }

    @Override
    protected void initView() {
        payCode = getIntent().getStringExtra("payCode");
        payResultCode = getIntent().getIntExtra("payResultCode", 0);
        payType = getIntent().getIntExtra("payType", 0);
        mAmount = getIntent().getDoubleExtra("amount", 0D);

        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_pick_up_pay_result));
        tvPayResult = findViewById(R.id.tv_pay_result);
        layPayInfo = findViewById(R.id.lay_pay_info);
        tvPayType = findViewById(R.id.tv_pay_type);
        tvPayAmount = findViewById(R.id.tv_pay_amount);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Balance payments are settled at once; a third-party payment is confirmed by the server
        // (order status 3 means paid, any other status unpaid); without its answer the code the
        // cashier passed stands.
        if (!TextUtils.isEmpty(payCode) && payType != 0) {
            NetWorkRequest.getPayInfo(this, payCode, new JsonCallback<BaseResult<PayInfoBean>>(mContext, true, false) {
                @Override
                public void onSuccess(Response<BaseResult<PayInfoBean>> response) {
                    if (response.body().getData() != null) {
                        // The server's answer replaces the passed code even when that code was 2.
                        // Status 3 gives 1; status 1 or any other value gives 0, and the page then
                        // shows failure. A null data body leaves the passed code unchanged.
                        payResultCode = response.body().getData().getOrderStatus() == 3 ? 1 : 0;
                    }
                    setView();
                }

                @Override
                public void onError(Response<BaseResult<PayInfoBean>> response) {
                    super.onError(response);
                    setView();
                }
            });
        } else {
            setView();
        }
    }

    public void setView() {
        if (payResultCode == 1 || payResultCode == 2) {
            tvPayResult.setText(payResultCode == 1 ? "付款成功" : "支付结果确认中");
            tvPayResult.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_result_successs), null, null);
            tvPayType.setText(CommonUtilMJF.orderPayTypeNameChange(payType));
            // The yen sign and the amount formatted by CommonUtilMJF.decimal sit inside a red font
            // tag, and the unit follows in the default colour. The colour only takes effect
            // because the string goes through fromHtml.
            tvPayAmount.setText(Html.fromHtml("<font color='#FF3D33'>\u00A5" + CommonUtilMJF.decimal(mAmount) + "</font>元"));
            layPayInfo.setVisibility(View.VISIBLE);
            // After-sale screens reload the pick-up order state.
            EventBus.getDefault().post(new ServiceOrderMsgEvents(0));
        } else {
            tvPayResult.setText("付款失败");
            tvPayResult.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_result_fails), null, null);
            // The pay type and amount rows are hidden and no event is posted, so nothing is told
            // to reload after a failure.
            layPayInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the complete button both just close the page; no result goes back to
        // the caller.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_complete:
                finish();
                break;
        }
    }
}
