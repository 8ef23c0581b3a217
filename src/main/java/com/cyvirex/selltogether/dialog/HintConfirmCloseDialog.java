package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirex.selltogether.R;

/**
 * Centered hint with a title, a message, up to two buttons and an optional close icon. Buttons
 * only dismiss until the caller replaces their listener.
 */
public class HintConfirmCloseDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvOk;
    private ImageView ivClose;

    public HintConfirmCloseDialog(Context context, String title, String content) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint_confirm_close);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);
        ivClose = findViewById(R.id.iv_close);

        tvTitle.setText(title);
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(content);
        }
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        tvCancel.setOnClickListener(dismissListener);
        tvOk.setOnClickListener(dismissListener);
        ivClose.setOnClickListener(dismissListener);
    }

    /**
     * Labels of the left (cancel listener) and right (ok listener) buttons; an empty label hides
     * that button.
     */
    public HintConfirmCloseDialog setButtonText(String cancelText, String okText) {
        tvCancel.setText(cancelText);
        tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        tvOk.setText(okText);
        tvOk.setVisibility(TextUtils.isEmpty(okText) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Shows the close icon in the top corner.
     */
    public HintConfirmCloseDialog setShowClose(boolean isShowClose) {
        ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Gravity of the message text, e.g. Gravity.LEFT (3) for a list of conditions.
     */
    public HintConfirmCloseDialog setContentRavity(int gravity) {
        tvContent.setGravity(gravity);
        return this;
    }

    //确定按钮监听器
    public HintConfirmCloseDialog setOkListener(View.OnClickListener listener) {
        tvOk.setOnClickListener(listener);
        return this;
    }

    //取消按钮监听器
    public HintConfirmCloseDialog setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
        return this;
    }
}
