/*
 * Shows one order's refund in one of two modes, chosen by the "isApply" extra. In apply mode the
 * user types a cause and submits it, and the refund amount shown is the full order amount. In
 * detail mode the refund amount and cause are fetched from the server, and the submit button and
 * cause entry are hidden. A successful submit posts an OrderMsgEvent, returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.bean.RefundInfoBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.lay_cause)
    FrameLayout layCause;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_sev)
    TextView tvSev;
    @BindView(R.id.et_cause)
    EditText etCause;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Defaults to apply mode when the caller gives no "isApply" extra.
     */
    private boolean isApply = true;
    /**
     * Stays 0 if the "OrderId" extra is missing, and that 0 is still sent in both requests.
     */
    private int mOrderId = 0;
    private double mOrderAmount = 0.0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Extra keys are case-sensitive, so callers must use exactly "isApply", "OrderId" and
        // "OrderAmount".
        isApply = getIntent().getBooleanExtra("isApply", true);
        mOrderId = getIntent().getIntExtra("OrderId", 0);
        mOrderAmount = getIntent().getDoubleExtra("OrderAmount", 0);
        if (isApply) {
            tvTitle.setText(getString(R.string.activity_refund));
            tvSev.setVisibility(View.VISIBLE);
            layCause.setVisibility(View.VISIBLE);
            tvOrderAmount.setText("¥" + CommonUtilMJF.decimal(mOrderAmount));
            tvRefundAmount.setText("¥" + CommonUtilMJF.decimal(mOrderAmount));//默认全额退款
        } else {
            // The request is asynchronous, so the title and visibility below are set before the
            // refund amount and cause arrive.
            getRefundInfo();
            tvTitle.setText("退款详情");
            tvSev.setVisibility(View.GONE);
            layCause.setVisibility(View.GONE);
            tvOrderAmount.setText("¥" + CommonUtilMJF.decimal(mOrderAmount));
        }
        // The 200-character limit matches the denominator shown by the counter.
        CommonUtilMJF.setEditTextLengthLimit(etCause, 200);
        etCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length over 200; for example, 35 characters show
                // "35/200".
                if (TextUtils.isEmpty(charSequence)) {
                    tvCount.setText("0/200");
                } else {
                    tvCount.setText(charSequence.length() + "/200");

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void getRefundInfo() {
        HttpParams params = new HttpParams();
        // The only parameter is the order id from the launching intent.
        params.put("OrderId", mOrderId);
        OkGo.<BaseResult<RefundInfoBean>>post(Api.getUrlFilter("/server/Refund/Get")).params(params).tag(this).execute(new JsonCallback<BaseResult<RefundInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<RefundInfoBean>> response) {
                // A response without data leaves the refund amount and cause text as they were.
                if (response.body().getData() != null) {
                    tvRefundAmount.setText("¥" + CommonUtilMJF.decimal(response.body().getData().getRefundMoney()));
                    tvCause.setText(CommonUtilMJF.stringEmpty(response.body().getData().getCause()));
                }
            }
        });
    }

    public void submit() {
        // Only a completely empty cause is rejected, so a cause of spaces alone passes and is
        // sent.
        if (TextUtils.isEmpty(etCause.getText().toString())) {
            XToast.toast(mContext, "请输入退款原因");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("OrderId", mOrderId);
        // The cause is read again at send time, so the text sent is exactly what passed the check
        // above.
        params.put("RefundCause", etCause.getText().toString());
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Refund/Apply")).params(params).tag(this).execute(new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                // Success counts only when the response carries data; otherwise the screen stays
                // open with no toast.
                if (response.body().getData() != null) {
                    XToast.toast(mContext, "提交成功");
                    // Subscribers on the default EventBus learn that an order changed before this
                    // screen closes.
                    EventBus.getDefault().post(new OrderMsgEvent(0));
                    // The result is set before finish, so the launching activity receives
                    // RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_sev})
    public void onViewClicked(View view) {
        // A rapid second tap is dropped, so the same refund is not submitted twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // This button is only visible in apply mode, so submit is only reached there.
            case R.id.tv_sev:
                submit();
                break;
            default:
                break;
        }
    }
}
