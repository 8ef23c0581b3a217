/*
 * Shows an image loaded from a URL with Glide in a title-less dialog, with a close button that
 * dismisses it by default.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvirex.selltogether.R;

/**
 * 通知弹框
 */
public class SinglesDayDialog extends Dialog {

    private ImageView tvContent;
    private ImageView ivClose;
    private Context mContext;

    public SinglesDayDialog(Context context, String imageUrl) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_singles_day);

        tvContent = (ImageView) findViewById(R.id.dialog_singles_day);
        Glide.with(mContext).load(imageUrl).into(tvContent);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 关闭按钮监听
     */
    public void setOkListener(View.OnClickListener listener) {
        // Replaces the default dismiss listener, so the dialog stays open on close unless the
        // given listener dismisses it. The null check only guards against a layout without
        // iv_close.
        if (ivClose != null) {
            ivClose.setOnClickListener(listener);
        }
    }
}
