/*
 * Account deletion screen. The user must tick the agreement box and confirm a dialog before the
 * deletion request is sent. On success, local user data, the reminder flag and the app's
 * notifications are cleared, a LoginMsgBean of -1 is posted on EventBus, and the screen closes.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号：同意注销协议后申请注销，成功后按退出登录清除本地数据
 */
public class UnsubscribeActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivAgree;
    /**
     * Flipped by each tap on lay_agree; it starts as false whenever the screen is created, and
     * submitting is refused while it is false.
     */
    private boolean isAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivAgree = findViewById(R.id.iv_agree);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.lay_agree).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_unsubscribe));
    }

    /**
     * 注销账号
     */
    public void unsubscribe() {
        // Local data is cleared only in the success callback, so the user stays signed in on this
        // device unless the request succeeds.
        NetWorkRequest.postUserUnsubscribe(this, new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                XToast.toast(mContext, "账号已注销");
                // The reminder-read flag is reset together with the stored user info.
                SPUtils.setIsReminderRead(mContext, false);
                SPUtils.cleanUserInfo(mContext);
                // Cancels every notification this app has posted.
                NotificationManagerCompat.from(mContext).cancelAll();
                // The -1 login message is posted for subscribers elsewhere in the app, and then
                // the screen closes.
                EventBus.getDefault().post(new LoginMsgBean(-1));
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The double-tap guard covers every click here, including toggling the agreement box.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_agree:
                isAgree = !isAgree;
                ivAgree.setImageResource(isAgree ? R.mipmap.icon_select_a : R.mipmap.icon_select);
                break;
            case R.id.tv_agreement:
                // The agreement opens in WebViewActivity, with its address built by
                // Api.getUrlFilter.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "注销协议").putExtra("url", Api.getUrlFilter("#/unsubscribeAgreement")));
                break;
            case R.id.tv_submit:
                if (!isAgree) {
                    XToast.toast(mContext, "请先阅读并同意《注销协议》");
                    return;
                }
                // A second confirmation is asked for; the request is sent only from the dialog's
                // OK button.
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "注销后账号将无法恢复，确定要注销吗？");
                dialog.show();
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        unsubscribe();
                    }
                });
                break;
            default:
                break;
        }
    }
}
