package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvirex.selltogether.R;

/**
 * Centered confirm dialog with a title, an optional message and two buttons. Either button only
 * dismisses until the caller replaces its listener, and a replacing listener dismisses itself.
 */
public class HintConfirmDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvOk;

    /**
     * An empty content hides the message line.
     */
    public HintConfirmDialog(Context context, String title, String content) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint_confirm);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);

        tvTitle.setText(title);
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(content);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Labels of the left (cancel listener) and right (ok listener) buttons.
     */
    public HintConfirmDialog setButtonText(String cancelText, String okText) {
        tvCancel.setText(cancelText);
        tvOk.setText(okText);
        return this;
    }

    //确定按钮监听器
    public HintConfirmDialog setOkListener(View.OnClickListener listener) {
        tvOk.setOnClickListener(listener);
        return this;
    }

    //取消按钮监听器
    public HintConfirmDialog setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
        return this;
    }

    /**
     * Gravity of the title text, e.g. Gravity.LEFT for a multi-line title.
     */
    public HintConfirmDialog setTitleRavity(int gravity) {
        tvTitle.setGravity(gravity);
        return this;
    }
}
