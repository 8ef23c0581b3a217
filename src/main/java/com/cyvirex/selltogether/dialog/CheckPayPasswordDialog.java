/*
 * Asks for the pay password for the given amount and confirms it with the server before handing it
 * on. The constructor builds the view and wires three actions: the close button, the confirm
 * button and dismissal. A confirm tap runs checkPassword. When its request succeeds, the callback
 * first closes the dialog and then calls the listener set by setOnCallBackListener. Closing the
 * dialog by any route cancels the OkGo requests tagged with the dialog, which is the object passed
 * first to the request call.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 校验支付密码
 * <p>
 * Shows the balance part to be paid and asks for the pay password. The password is checked with
 * /server/Payment/CheckPayPassWord; only a password the server accepts is handed, as typed, to
 * {@link CallBack#onCallBack(String)}, and the dialog closes.
 */
public class CheckPayPasswordDialog extends Dialog {

    private Context mContext;
    private EditText etPassword;
    private CallBack callBack;

    public CheckPayPasswordDialog(Context context, double amount) {
        super(context, R.style.dialog);
        this.mContext = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_pay_password);

        etPassword = findViewById(R.id.et_password);
        ((TextView) findViewById(R.id.tv_amount)).setText("¥" + CommonUtilMJF.decimal(amount));

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils.isFastDoubleClick flags is dropped, which keeps two rapid
                // taps from sending two checks.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                checkPassword();
            }
        });
        setOnDismissListener(dialog -> OkGo.getInstance().cancelTag(CheckPayPasswordDialog.this));
    }

    private void checkPassword() {
        final String password = etPassword.getText().toString();
        // Only an empty field is rejected here. The text is not trimmed, so a field of spaces
        // alone is sent to the server as the password.
        if (TextUtils.isEmpty(password)) {
            XToast.toast(mContext, "请输入支付密码");
            return;
        }
        NetWorkRequest.getCheckPayPassword(this, password, new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                // The dialog is closed before the listener runs. With no listener set, a correct
                // password just closes the dialog.
                dismiss();
                if (callBack != null) {
                    callBack.onCallBack(password);
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor. The listener is read only in
     * onSuccess, so it can be set any time before the server replies.
     */
    public CheckPayPasswordDialog setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface CallBack {
        /**
         * @param pwd the pay password as entered (not hashed)
         */
        void onCallBack(String pwd);
    }
}
