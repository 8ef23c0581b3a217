/*
 * Shows a fixed web address in a dialog four fifths of the screen wide and offers to copy it. Copy
 * puts the address on the clipboard as plain text, shows a toast and closes; cancel only closes.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;

/**
 * 其他上传入口：上传到一键上传未列出的平台需在电脑端网页进行，可复制网址
 */
public class PCUploadDialog extends Dialog {

    /**
     * The PC upload site, the same address the quick-upload dialog's hint copies
     */
    private static final String PC_UPLOAD_URL = "www.upload-site.example";

    /**
     * Used in the copy listener for the clipboard service and the toast.
     */
    private Context mContext;

    public PCUploadDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pc_upload);
        // e.g. a 720 px wide screen gives 720 * 4 / 5 = 576 px; the height wraps the content.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(mContext) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);

        ((TextView) findViewById(R.id.tv_url)).setText(PC_UPLOAD_URL);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // "text" is only the clip's label; what gets pasted is PC_UPLOAD_URL.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", PC_UPLOAD_URL));
                XToast.toast(mContext, "复制成功");
                dismiss();
            }
        });
    }
}
