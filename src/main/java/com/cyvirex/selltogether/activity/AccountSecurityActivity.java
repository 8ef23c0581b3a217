/*
 * Manages account security: changing the bound phone number in two steps, setting or changing the
 * login password, and turning the payment password on or off. initView looks up the views, sends
 * every click to onClick, resets to step 1 and loads user info, which sets the pay-password switch
 * and pre-fills the current phone. mPhoneStep decides which SMS and submit endpoints getCode and
 * submitPhone call. A successful step 1 moves to step 2, and a successful step 2 returns to step
 * 1. One CountDownTimer drives the code button, and setPhoneStep and onDestroy cancel it.
 */
package com.cyvirex.selltogether.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.UserBean;
import com.cyvirex.selltogether.bean.UserSubBean;
import com.cyvirex.selltogether.dialog.InputPasswordDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.MD5Util;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 账号安全：更换手机号（先验证原手机号，再绑定新手机号）、登录密码、支付密码开关
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvPhoneStep;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private TextView tvPhoneSubmit;
    private EditText etOldPassword;
    private EditText etNewPassword;
    private ImageView ivPayPassword;

    /**
     * 1 verifies the current phone, 2 binds the new one.
     */
    private int mPhoneStep = 1;
    /**
     * Mirrors the server's pay-password state. It picks the dialog title and chooses between the
     * verify-then-close path and the open path, and it changes only after a pay-password request
     * succeeds.
     */
    private boolean isPayPassword = false;
    /**
     * Holds the most recent countdown, so a step change or destroy can stop it. It stays null
     * until the first code is sent.
     */
    private CountDownTimer mCodeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvPhoneStep = findViewById(R.id.tv_phone_step);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvPhoneSubmit = findViewById(R.id.tv_phone_submit);
        etOldPassword = findViewById(R.id.et_old_password);
        etNewPassword = findViewById(R.id.et_new_password);
        ivPayPassword = findViewById(R.id.iv_pay_password);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_password_submit).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvPhoneSubmit.setOnClickListener(this);
        ivPayPassword.setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_account_security));
        // Puts the screen into step 1 before the user info arrives, so an asynchronous response
        // can still pre-fill the phone field.
        setPhoneStep(1);
        getUserInfo();
    }

    /**
     * 支付密码开启状态与当前手机号
     */
    public void getUserInfo() {
        NetWorkRequest.getUserInfo(this, 0, 0, new JsonCallback<BaseResult<UserBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<UserBean>> response) {
                if (response.body().getData() != null) {
                    // Any non-zero flag counts as enabled, so 1 shows the "on" switch icon and 0
                    // shows the "off" one.
                    isPayPassword = response.body().getData().getIsPayPassword() != 0;
                    ivPayPassword.setImageResource(isPayPassword ? R.mipmap.icon_switch_a : R.mipmap.icon_switch);
                    UserSubBean info = response.body().getData().getUserInfo();
                    // The phone is pre-filled only while still in step 1. If the response arrives
                    // after the user has moved on, the old number does not land in the new-number
                    // field.
                    if (mPhoneStep == 1 && info != null && !TextUtils.isEmpty(info.getMobilePhone())) {
                        etPhone.setText(info.getMobilePhone());
                    }
                }
            }
        });
    }

    private void setPhoneStep(int step) {
        mPhoneStep = step;
        // Both fields are cleared on every step change, so step 2 starts with an empty phone and
        // an empty code.
        etPhone.setText("");
        etCode.setText("");
        // cancel stops the ticks but does not run onFinish. Calling onFinish by hand re-enables
        // the code button and restores its label for the new step.
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
            mCodeTimer.onFinish();
        }
        if (step == 1) {
            tvPhoneStep.setText("第一步：验证原手机号");
            etPhone.setHint("请输入原手机号");
            tvPhoneSubmit.setText("下一步");
        } else {
            tvPhoneStep.setText("第二步：绑定新手机号");
            etPhone.setHint("请输入新手机号");
            tvPhoneSubmit.setText("确定");
        }
    }

    /**
     * 获取验证码：原手机号 ChangeMobileSend，新手机号 BindMobileSend
     */
    public void getCode() {
        // The phone is trimmed, so input of only spaces is rejected as empty.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            XToast.toast(mContext, "请输入手机号");
            return;
        }
        // The countdown starts only after the server confirms the SMS was sent. A failed send
        // leaves the button usable.
        JsonCallback<BaseResult<Object>> callback = new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                XToast.toast(mContext, "验证码已发送");
                startCodeTimer();
            }
        };
        // Step 1 requests a code for the current number, and step 2 requests one for the number
        // being bound.
        if (mPhoneStep == 1) {
            NetWorkRequest.changeMobileSendRequest(this, phone, callback);
        } else {
            NetWorkRequest.getBInDingCode(this, phone, callback);
        }
    }

    /**
     * 验证原手机号（MobilePhoneUpdate）或提交新手机号（MobilePhoneApplyUpdate）
     */
    public void submitPhone() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            XToast.toast(mContext, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            XToast.toast(mContext, "请输入验证码");
            return;
        }
        if (mPhoneStep == 1) {
            NetWorkRequest.getBInDingPhone(this, "", code, phone, new JsonCallback<BaseResult<Object>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<Object>> response) {
                    // Moving to step 2 clears both fields, so the user enters the new number and
                    // requests a fresh code.
                    setPhoneStep(2);
                }
            });
        } else {
            NetWorkRequest.mobilePhoneApplyUpdateRequest(this, "", code, phone, new JsonCallback<BaseResult<Object>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<Object>> response) {
                    XToast.toast(mContext, "手机号修改成功");
                    // After the new number is bound, the screen returns to step 1 with empty
                    // fields.
                    setPhoneStep(1);
                }
            });
        }
    }

    /**
     * 登录密码：填写原密码时修改（PasswordUpdate），否则设置（NewUserPasswordUpdate）
     */
    public void submitPassword() {
        // Passwords are taken as typed, without trimming, so spaces count as characters.
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            XToast.toast(mContext, "请输入新密码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("NewPassword", newPassword);
        String url;
        if (TextUtils.isEmpty(oldPassword)) {
            url = Api.getUrlFilter("/server/User/NewUserPasswordUpdate");
        } else {
            // OldPassword is sent only on the change path. The set path sends NewPassword alone.
            params.put("OldPassword", oldPassword);
            url = Api.getUrlFilter("/server/User/PasswordUpdate");
        }
        OkGo.<BaseResult<Object>>post(url)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "密码设置成功");
                        // Both password fields are cleared only after the server accepts.
                        etOldPassword.setText("");
                        etNewPassword.setText("");
                    }
                });
    }

    /**
     * 开启支付密码（设置密码）或关闭支付密码（先校验密码）
     */
    public void switchPayPassword() {
        InputPasswordDialog dialog = new InputPasswordDialog(mContext);
        // The title follows the current state: turning the password off asks for the existing one,
        // and turning it on asks for a new one.
        dialog.setTitleText(isPayPassword ? "请输入支付密码" : "设置支付密码");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = dialog.getInputContent();
                // Empty input keeps the dialog open and only shows a toast.
                if (TextUtils.isEmpty(password)) {
                    XToast.toast(mContext, "请输入支付密码");
                    return;
                }
                dialog.dismiss();
                if (isPayPassword) {
                    // Turning the password off needs two requests: the entered password is
                    // verified first, and only on success is the close request sent with that same
                    // password.
                    NetWorkRequest.getCheckPayPassword(AccountSecurityActivity.this, password, new JsonCallback<BaseResult<Object>>(mContext) {
                        @Override
                        public void onSuccess(Response<BaseResult<Object>> response) {
                            postPayPassword("/server/User/PayPassWordClose", password, false);
                        }
                    });
                } else {
                    postPayPassword("/server/User/PayPassWordOpen", password, true);
                }
            }
        });
    }

    /**
     * Sends the password as MD5Util.encodeByMD5(password) in the PayPassword field. Only on
     * success does it store the new state and swap the switch icon, so a failed request leaves the
     * switch unchanged.
     */
    private void postPayPassword(String path, String password, boolean open) {
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter(path))
                .tag(this)
                .params("PayPassword", MD5Util.encodeByMD5(password))
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        isPayPassword = open;
                        ivPayPassword.setImageResource(isPayPassword ? R.mipmap.icon_switch_a : R.mipmap.icon_switch);
                    }
                });
    }

    private void startCodeTimer() {
        tvGetCode.setEnabled(false);
        // Counts down 60 seconds in 1-second ticks while the code button stays disabled.
        mCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45800 ms left shows "45s".
                tvGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button when the countdown ends, and also when setPhoneStep calls
                // this directly.
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // A second tap in quick succession is ignored, so one tap cannot start two requests or
        // open two dialogs.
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
            case R.id.tv_phone_submit:
                submitPhone();
                break;
            case R.id.tv_password_submit:
                submitPassword();
                break;
            case R.id.iv_pay_password:
                switchPayPassword();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick or finish callback touches views after the activity is
        // gone.
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
    }
}
