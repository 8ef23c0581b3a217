/*
 * Titleless dialog with a text field and a confirm button that, by default, only dismisses the
 * dialog. Callers can change the title and button text, swap in their own confirm listener, and
 * read the typed text with getInputContent.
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

/**
 * 输入密码弹窗
 *
 */

public class InputPasswordDialog extends Dialog {

    private Context mContext;

    private EditText etContent;
    private TextView tvOk;
    private TextView tvTitle;

    public InputPasswordDialog(Context context) {
        super(context, R.style.dialog);

        this.mContext = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_password);

        etContent = findViewById(R.id.et_content);
        tvOk = findViewById(R.id.tv_ok);
        tvTitle = findViewById(R.id.tv_title);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * A null or empty string is ignored, so the text from the layout stays in place.
     */
    public void setButtonText(String str) {
        if (tvOk != null && !TextUtils.isEmpty(str)) {
            tvOk.setText(str);
        }
    }

    public void setTitleText(String str) {
        if (tvTitle != null && !TextUtils.isEmpty(str)) {
            tvTitle.setText(str);
        }
    }

    /**
     * This replaces the default dismiss listener, so the given listener has to call dismiss itself
     * if the dialog should close.
     */
    public void setOkListener(View.OnClickListener clickListener) {
        if (tvOk != null) {
            tvOk.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns the raw text with no trimming, and an empty string if nothing was typed.
     */
    public String getInputContent() {
        return etContent.getText().toString();
    }

}
