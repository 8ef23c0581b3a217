/*
 * Bottom sheet offering two share targets and cancel. The constructor gives every choice the same
 * listener that closes the sheet; each setter replaces that listener for one target with the
 * caller's, so the caller's listener must dismiss the sheet itself if it should close.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyvirex.selltogether.R;

/**
 * 邀请分享：选择分享给微信好友或朋友圈。The caller sets what each choice does (and dismisses);
 * until then a choice only closes the dialog.
 */
public class PullNewShareDialog extends Dialog {

    /**
     * Held as fields so the setters can replace the constructor's listeners after construction.
     */
    private View layWechat;
    private View layWechatMoments;

    public PullNewShareDialog(Context context) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(R.layout.dialog_pull_new_share);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full screen width, pinned to the bottom edge, height wrapping the content.
        getWindow().setGravity(Gravity.BOTTOM);

        layWechat = findViewById(R.id.lay_wechat);
        layWechatMoments = findViewById(R.id.lay_wechat_moments);
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        layWechat.setOnClickListener(dismissListener);
        layWechatMoments.setOnClickListener(dismissListener);
        // Cancel has no setter, so it always only closes the sheet.
        findViewById(R.id.tv_cancel).setOnClickListener(dismissListener);
    }

    /**
     * 分享给微信好友
     */
    public PullNewShareDialog setWechatListener(View.OnClickListener listener) {
        // Replaces the closing listener rather than adding to it.
        layWechat.setOnClickListener(listener);
        return this;
    }

    /**
     * 分享到朋友圈
     */
    public PullNewShareDialog setWechatMomentsListener(View.OnClickListener listener) {
        // Same as setWechatListener: the caller's listener alone decides whether the sheet closes.
        layWechatMoments.setOnClickListener(listener);
        return this;
    }
}
