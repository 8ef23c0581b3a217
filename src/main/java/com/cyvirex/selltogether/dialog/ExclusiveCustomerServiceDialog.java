/*
 * Shows a full-screen dialog with a QR code image loaded by Glide. Tapping the image or the
 * background closes it, and a long press on the image offers to save it through DownloadUtil. The
 * URL is kept in imgUrl so the save action downloads the same address that was displayed.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.DownloadUtil;
import com.cyvirex.selltogether.util.XDateUtils;

/**
 * 专属客服弹窗
 */
public class ExclusiveCustomerServiceDialog extends Dialog {

    private Context mContext;

    public ExclusiveCustomerServiceDialog(Context mContext) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mContext, R.layout.dialog_exclusive_customer_service, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The query parameter is the current date down to the hour, so the URL changes every hour
        // and a cached copy is reused only within that hour.
        imgUrl = "https://img.shop.example/app/images/brand_apply_kefu_qrcode.png?time=" + XDateUtils.getCurrentDate("yyyy-MM-dd HH");
        Glide.with(mContext).load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivImg);
        // Returning true consumes the long press, so the click handler that dismisses the dialog
        // does not also fire.
        ivImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HintDialog dialog = new HintDialog(mContext, "保存图片");
                dialog.setButtonText("保存");
                dialog.show();
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DownloadUtil.pictureDownload(mContext,imgUrl);
                        dialog.dismiss();
                    }
                });
                return true;
            }
        });
    }

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.lay_all)
    FrameLayout layAll;

    /**
     * Field initializers run before the constructor body whatever their position, so this empty
     * default is replaced before any long press can read it.
     */
    private String imgUrl = "";

    @OnClick({R.id.iv_img, R.id.lay_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
            case R.id.lay_all:
                dismiss();
                break;
        }
    }
}
