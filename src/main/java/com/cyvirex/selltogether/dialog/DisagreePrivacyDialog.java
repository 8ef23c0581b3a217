package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvirex.selltogether.R;

/**
 * Shown when the privacy terms are declined on the guide screen: explains that only browsing is
 * possible without consent. The cancel button (left) declines for good, the ok button (right)
 * goes back to the terms; both only dismiss until the caller replaces their listener.
 */
public class DisagreePrivacyDialog extends Dialog {
    private TextView tvCancel;
    private TextView tvOk;

    public DisagreePrivacyDialog(Context context) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_disagree_privacy);
        setCancelable(false);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);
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
    public DisagreePrivacyDialog setButtonText(String cancelText, String okText) {
        tvCancel.setText(cancelText);
        tvOk.setText(okText);
        return this;
    }

    public DisagreePrivacyDialog setOkListener(View.OnClickListener listener) {
        tvOk.setOnClickListener(listener);
        return this;
    }

    public DisagreePrivacyDialog setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
        return this;
    }
}
