/*
 * Shows a bottom sheet at 70% of the screen height with an authorization tip and four actions:
 * close, confirm, open an external service page in a browser, and play a help video in
 * VideoPayActivity. Views are bound through ButterKnife in the constructor, so tvEmpower is only
 * available to setEmpowerListener after construction.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.VideoPayActivity;
import com.cyvirex.selltogether.util.CommonUtilMJF;

/**
 * 授权提示
 */
public class EmpowerTipsDialog extends Dialog {

    private Context mContext;

    public EmpowerTipsDialog(Context mContext) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(mContext, R.layout.dialog_empower_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Example: on a 2000-pixel-tall screen the height is 2000 * 7 / 10 = 1400, and integer
        // math drops any fraction.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(mContext) * 7 / 10);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @BindView(R.id.tv_empower)
    TextView tvEmpower;

    /**
     * 确定授权设置监听
     *
     * @param onClickListener 监听
     */
    public void setEmpowerListener(View.OnClickListener onClickListener) {
        // Setting a listener here replaces the binding's click handler on this button, so
        // onViewClicked no longer dismisses for it; the new listener must do that itself.
        if (tvEmpower != null) {
            tvEmpower.setOnClickListener(onClickListener);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_empower, R.id.tv_buy, R.id.tv_video_tutorial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
            case R.id.tv_empower://确定授权设置
                dismiss();
                break;
            case R.id.tv_buy://购买PDD系统服务
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://fuwu.pinduoduo.com/service-market/service-detail?detailId=223")));
                break;
            case R.id.tv_video_tutorial://视频教程
                // The image URL is passed empty and the video URL is fixed, so the player opens
                // only that one video.
                mContext.startActivity(new Intent(mContext, VideoPayActivity.class)
                        .putExtra("imgUrl", "")
                        .putExtra("videoUrl", "http://video.shop.example/video/pdd-help.mp4"));
                break;
            default:
                break;
        }
    }
}
