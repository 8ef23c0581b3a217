/*
 * Shows an update notice with the given text, in one of two modes. In forced mode only the confirm
 * button is available; in optional mode, cancel and close buttons are shown too. The constructor
 * inflates the layout and attaches default listeners that all dismiss. After dismissal, callers
 * read isCancel to learn whether the cancel button specifically was used. isToUpdate changes only
 * through its setter.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

public class NewVersionDialog extends Dialog {
    private Context mContext;
    private TextView tvContent;
    private TextView tvOk;
    private TextView tvCancel;
    private ImageView ivClose;
    /**
     * Set to true only by the cancel button or setIsCancel; closing through ivClose or confirm
     * leaves it unchanged.
     */
    private boolean isCancel = false;
    private boolean isToUpdate = false;

    public NewVersionDialog(Context context, String content, boolean isForce) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);
        tvContent = findViewById(R.id.tv_content);
        tvContent.setText(CommonUtilMJF.stringEmpty(content));
        tvOk =  findViewById(R.id.tv_ok);
        tvCancel =  findViewById(R.id.tv_cancel);
        ivClose = findViewById(R.id.iv_close);

        //是否强制更新
        if (isForce) {
            tvCancel.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
        }

        // The default confirm action only dismisses; setOkListener replaces it entirely.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancel = true;
                NewVersionDialog.this.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewVersionDialog.this.dismiss();
            }
        });
    }

    //按钮显示
    public NewVersionDialog setButtonText(String button) {
        // Null or empty text keeps the layout's own label. Returns this so calls can be chained.
        if (tvOk != null) {
            if (!TextUtils.isEmpty(button))
                tvOk.setText(button);
        }
        return this;
    }
    //确定按钮监听器
    public void setOkListener(View.OnClickListener listener){
        // Replaces the default dismiss-on-confirm listener, so the supplied listener must dismiss
        // the dialog itself if that is wanted.
        if(tvOk != null){
            tvOk.setOnClickListener(listener);
        }
    }

    public boolean getIsCancel() {
        return isCancel;
    }

    public boolean getIsToUpdate() {
        return isToUpdate;
    }

    public void setIsCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public void setIsToUpdate(boolean isToUpdate) {
        this.isToUpdate = isToUpdate;
    }

    //设置是否可取消
    public NewVersionDialog setCancelables(boolean flag){
        // Wraps setCancelable so the call can be chained after setButtonText.
        setCancelable(flag);
        return this;
    }
}
