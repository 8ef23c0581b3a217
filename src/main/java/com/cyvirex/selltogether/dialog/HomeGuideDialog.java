/*
 * Full-screen guide overlay for the home screen, dismissed by a tap on iv_go or on the lay_all
 * background through ButterKnife bindings. The constructor also writes the first-install guide
 * flag to false. That write happens when the dialog is built, not when it is shown or dismissed.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.SPUtils;

/**
 * 首页引导弹窗
 *
 */

public class HomeGuideDialog extends Dialog {

    @BindView(R.id.iv_go)
    ImageView ivGo;

    private Context mContext;

    public HomeGuideDialog(Context context) {
        super(context, R.style.dialog);

        this.mContext = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.GuideScreenStyle);
        View view = View.inflate(this.mContext, R.layout.dialog_home_guide, null);
        setContentView(view);
        // ivGo is null until this bind runs, which is why setGoListener checks for null.
        ButterKnife.bind(this, view);

        // The window is stretched to match the parent in both directions, so the guide background
        // covers the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.LEFT);

        getWindow().setBackgroundDrawableResource(R.color.color_guide_bg);

        // Building the dialog is enough to clear the flag, even if show() is never called.
        SPUtils.setIsFirstInstallGuide(mContext, false);
    }

    /**
     * This replaces the ButterKnife listener on iv_go, so that button stops dismissing the dialog
     * unless the given listener dismisses it itself.
     */
    public void setGoListener(View.OnClickListener clickListener) {
        if (ivGo != null) {
            ivGo.setOnClickListener(clickListener);
        }
    }

    @OnClick({R.id.iv_go, R.id.lay_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_go:
                dismiss();
                break;
            case R.id.lay_all:
                dismiss();
                break;
        }
    }

}
