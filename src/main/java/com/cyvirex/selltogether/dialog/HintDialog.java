package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvirex.selltogether.R;

/**
 * Centered message with a single button, which only dismisses until the caller replaces its
 * listener. The message may be styled text (e.g. from Html.fromHtml).
 */
public class HintDialog extends Dialog {
    private TextView tvContent;
    private TextView tvOk;

    public HintDialog(Context context, CharSequence content) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint);
        tvContent = findViewById(R.id.tv_content);
        tvOk = findViewById(R.id.tv_ok);
        tvContent.setText(content);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public HintDialog setButtonText(String okText) {
        tvOk.setText(okText);
        return this;
    }

    //确定按钮监听器
    public HintDialog setOkListener(View.OnClickListener listener) {
        tvOk.setOnClickListener(listener);
        return this;
    }

    public HintDialog setContextGravity(int gravity) {
        tvContent.setGravity(gravity);
        return this;
    }

    /**
     * Message text size in sp.
     */
    public HintDialog setContextSize(int size) {
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }
}
