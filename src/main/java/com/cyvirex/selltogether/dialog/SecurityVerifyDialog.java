package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * 安全验证弹窗
 * <p>
 * Before a verification code is sent the user drags the slider to its end. With a
 * {@link NetCallback} the dialog then posts the callback's body as JSON to the callback's path and
 * passes the server's msg to {@link NetCallback#safeSuccess}; with a {@link CallBack} it calls
 * {@link CallBack#complete()} and leaves the request to the caller. It closes once the step has
 * gone through; a failed request resets the slider.
 */
public class SecurityVerifyDialog extends Dialog {

    private Context mContext;
    private NetCallback netCallback;
    private CallBack callBack;

    private TextView tvHint;
    private SeekBar sbVerify;
    private ImageView ivClose;

    public SecurityVerifyDialog(Context context, NetCallback netCallback) {
        this(context);
        this.netCallback = netCallback;
    }

    public SecurityVerifyDialog(Context context, CallBack callBack) {
        this(context);
        this.callBack = callBack;
    }

    private SecurityVerifyDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_security_verify);
        setCanceledOnTouchOutside(false);

        tvHint = findViewById(R.id.tv_hint);
        sbVerify = findViewById(R.id.sb_verify);
        ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Only a slider let go at its very end counts; anything short of it springs back.
        sbVerify.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() < seekBar.getMax()) {
                    seekBar.setProgress(0);
                    return;
                }
                seekBar.setEnabled(false);
                tvHint.setText("验证通过");
                verified();
            }
        });
    }

    private void verified() {
        if (callBack != null) {
            callBack.complete();
            dismiss();
        } else if (netCallback != null) {
            send();
        }
    }

    private void send() {
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter(netCallback.safeProduceParams()))
                .tag(mContext)
                .upJson(new Gson().toJson(netCallback.safeProduceBody()))
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        netCallback.safeSuccess(response.body().getMsg());
                        dismiss();
                    }

                    @Override
                    public void onError(Response<BaseResult<Object>> response) {
                        super.onError(response);
                        sbVerify.setProgress(0);
                        sbVerify.setEnabled(true);
                        tvHint.setText("请按住滑块，拖动到最右边");
                    }
                });
    }

    /**
     * Told when the slider has been completed; the caller sends the code itself.
     */
    public interface CallBack {
        void complete();
    }

    /**
     * Describes the request the dialog sends once the slider has been completed.
     */
    public abstract static class NetCallback {

        /**
         * Path of the endpoint (joined to the host with Api.getUrlFilter)
         */
        public abstract String safeProduceParams();

        /**
         * Fields sent as the JSON body
         */
        public abstract Map<String, Object> safeProduceBody();

        /**
         * Called with the server's msg after the request succeeded
         */
        public abstract void safeSuccess(String resultMsg);
    }
}
