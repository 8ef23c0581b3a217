/*
 * Shows a full-screen notice that closes when the confirm button, the close icon or the
 * surrounding layout is tapped. The window is stretched to match its parent, so lay_all covers the
 * whole screen and acts as the tap-outside area. setOkListener can swap the confirm behaviour
 * while the other two routes keep dismissing.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirex.selltogether.R;

public class NoticeHintDialog extends Dialog {
    private Context mContext;
    private TextView tvOk;
    private ImageView ivClose;
    private FrameLayout layAll;

    public NoticeHintDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notice_hint);
        // Applied after setContentView so the window fills the screen; lay_all then receives taps
        // anywhere its children do not consume.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivClose = findViewById(R.id.iv_close);
        tvOk =  findViewById(R.id.tv_ok);
        layAll = findViewById(R.id.lay_all);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeHintDialog.this.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeHintDialog.this.dismiss();
            }
        });

        layAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeHintDialog.this.dismiss();
            }
        });
    }
    //确定按钮监听器
    public NoticeHintDialog setOkListener(View.OnClickListener listener){
        // Replaces the dismissing listener on tvOk, so the caller's listener must dismiss if
        // needed; ivClose and lay_all still dismiss. Returns this for chaining.
        if(tvOk != null){
            tvOk.setOnClickListener(listener);
        }
        return this;
    }
}
