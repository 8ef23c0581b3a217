/*
 * Asks whether to open WeChat. Both buttons close the dialog; the open button then asks the
 * package manager for WeChat's launch intent and starts it, or shows a toast when none is found.
 * Clicks reach onViewClicked through ButterKnife, bound to the inflated view in the constructor.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.XToast;

/**
 * 素材圈发朋友圈提示：the copy is on the clipboard and the images are saved, so the user is offered
 * to open WeChat and post them to Moments.
 */
public class MaterialCircleShareWechatMomentsHintDialog extends Dialog {

    /**
     * Used after the dialog is dismissed, for the package manager, the toast and starting the
     * activity.
     */
    private Context mContext;

    public MaterialCircleShareWechatMomentsHintDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_material_circle_share_wechat_moments_hint, null);
        setContentView(view);
        // Without this bind the @OnClick method below is never called and neither button responds.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_open_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_open_wechat:
                dismiss();
                openWechat();
                break;
        }
    }

    /**
     * 打开微信；未安装时提示
     */
    private void openWechat() {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        if (intent == null) {
            XToast.toast(mContext, "您还未安装微信客户端");
            return;
        }
        // NEW_TASK lets startActivity work when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
