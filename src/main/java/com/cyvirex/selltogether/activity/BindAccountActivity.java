/*
 * Binds or changes the Alipay account used for withdrawals, confirmed by an SMS code sent to the
 * member's phone. getAlipayInfo fills mPhone and mAlipayAccountId, which getCode and submit rely
 * on; until it succeeds, getCode refuses to send. A successful code request starts a 60-second
 * countdown that disables the button, and onDestroy cancels that countdown.
 */
package com.cyvirex.selltogether.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.UserSubBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

/**
 * 绑定账号：绑定或更换提现用的支付宝账号，验证码发往会员手机号
 */
public class BindAccountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * CodeType of the Alipay-change code (5 binds a phone, 6 changes it).
     */
    private static final String CODE_TYPE_ALIPAY = "7";

    private TextView tvTitle;
    private TextView tvAlipayInfo;
    private TextView tvPhone;
    private EditText etAlipayName;
    private EditText etAlipayAccount;
    private EditText etCode;
    private TextView tvGetCode;

    /**
     * Stays empty until the info request returns a phone, and getCode checks for that.
     */
    private String mPhone = "";
    /**
     * Sent with submit so the server can tell which existing account to change. It is empty when
     * none is known.
     */
    private String mAlipayAccountId = "";
    private CountDownTimer mCodeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvAlipayInfo = findViewById(R.id.tv_alipay_info);
        tvPhone = findViewById(R.id.tv_phone);
        etAlipayName = findViewById(R.id.et_alipay_name);
        etAlipayAccount = findViewById(R.id.et_alipay_account);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_bind_account));
        getAlipayInfo();
    }

    /**
     * 支付宝绑定信息
     */
    public void getAlipayInfo() {
        NetWorkRequest.getAlipayInfo(this, new JsonCallback<BaseResult<UserSubBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<UserSubBean>> response) {
                UserSubBean data = response.body().getData();
                // With no data, mPhone stays empty, so getCode keeps asking the user to bind a
                // phone first.
                if (data == null) {
                    return;
                }
                mPhone = CommonUtilMJF.stringEmpty(data.getMobilePhone());
                mAlipayAccountId = CommonUtilMJF.stringEmpty(data.getAlipayAccountId());
                tvPhone.setText(mPhone);
                // Only "1" counts as bound. The current name and account are then prefilled so the
                // user can edit them.
                if (TextUtils.equals(data.getAlipayBinded(), "1")) {
                    tvAlipayInfo.setText("已绑定：" + CommonUtilMJF.stringEmpty(data.getAlipayName())
                            + "  " + CommonUtilMJF.stringEmpty(data.getAlipay()));
                    etAlipayName.setText(CommonUtilMJF.stringEmpty(data.getAlipayName()));
                    etAlipayAccount.setText(CommonUtilMJF.stringEmpty(data.getAlipay()));
                } else {
                    tvAlipayInfo.setText("未绑定");
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        if (TextUtils.isEmpty(mPhone)) {
            XToast.toast(mContext, "请先绑定手机号");
            return;
        }
        // The countdown starts only from this success callback, so a failed request leaves the
        // button usable.
        NetWorkRequest.getBInDingAliPayCode(this, mPhone, "", CODE_TYPE_ALIPAY, new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                XToast.toast(mContext, "验证码已发送");
                startCodeTimer();
            }
        });
    }

    /**
     * 绑定支付宝
     */
    public void submit() {
        String name = etAlipayName.getText().toString().trim();
        String account = etAlipayAccount.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checked in order name, account, code. Only the first empty field gets a toast.
        if (TextUtils.isEmpty(name)) {
            XToast.toast(mContext, "请填写支付宝实名姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            XToast.toast(mContext, "请填写支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            XToast.toast(mContext, "请填写验证码");
            return;
        }
        NetWorkRequest.getBInDingAliPay(this, name, account, mAlipayAccountId, code, new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                XToast.toast(mContext, "绑定成功");
                finish();
            }
        });
    }

    private void startCodeTimer() {
        tvGetCode.setEnabled(false);
        // Runs for 60000 ms with a tick every 1000 ms. Integer division truncates, so for example
        // 59500 ms left shows "59s".
        mCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The button is re-enabled only after the full minute.
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // Debounce applies to every button here, including back.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a code was sent. Cancelling it stops ticks from touching
        // views of a destroyed screen.
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
    }
}
