/*
 * Builds a full-width bottom sheet whose hint may begin with the given name, and keeps the save
 * button in a field so the caller can swap its click handler.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cyvirex.selltogether.R;

/**
 * 保存专属客服二维码：底部菜单，"保存图片"由调用方通过 setSaveListener 处理，"取消"关闭。
 */
public class SaveWechatQRCodeDialog extends Dialog {

    private TextView tvSave;

    /**
     * @param name the member's display name shown in the hint; empty hides it
     */
    public SaveWechatQRCodeDialog(Context context, String name) {
        super(context, R.style.dialog);
        // The feature request comes before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_save_wechat_qr_code, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        TextView tvHint = view.findViewById(R.id.tv_hint);
        // TextUtils.isEmpty treats null like an empty string, so a null name also gets the plain
        // hint; any other name goes in front with a full-width comma, e.g. "A" gives "A，保存…".
        if (TextUtils.isEmpty(name)) {
            tvHint.setText("保存二维码到相册，打开微信扫一扫添加专属客服");
        } else {
            tvHint.setText(name + "，保存二维码到相册，打开微信扫一扫添加专属客服");
        }
        tvSave = view.findViewById(R.id.tv_save);
        // Until setSaveListener runs, tapping save only closes the sheet, just like cancel.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the save button's default (dismiss only); the listener must dismiss by itself.
     */
    public void setSaveListener(View.OnClickListener listener) {
        tvSave.setOnClickListener(listener);
    }
}
