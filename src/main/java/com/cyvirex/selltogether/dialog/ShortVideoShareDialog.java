/*
 * Bottom sheet for sharing one goods item. The first button downloads the item's image and sends
 * it to WXShareUtil, the second opens a poster dialog, and the third closes the sheet. The
 * download path depends on the OS level. On Android 11 and above it downloads directly. Below that
 * it first requests storage access through XXPermissions and downloads only when every requested
 * permission is granted. The file lands in the public Downloads directory and is shared from the
 * download callback, together with the item's id, name and keywords.
 */
package com.cyvirex.selltogether.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class ShortVideoShareDialog extends Dialog {

    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_wechat_moments)
    TextView tvWechatMoments;
    private Context mContext;
    /**
     * Each button branch checks it for null before use.
     */
    private GoodsBean mGoodsData;

    public ShortVideoShareDialog(Context context, GoodsBean data) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mGoodsData = data;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setWindowAnimations(R.style.ChooseStyle);
        @SuppressLint("InflateParams") View layout = View.inflate(context, R.layout.dialog_short_video_share, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechat_moments, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                // Neither branch does anything when the goods data is missing or has no image URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (mGoodsData != null && !TextUtils.isEmpty(mGoodsData.getImages())) {
                        shareDownload(mGoodsData.getImages(), mGoodsData.getProductName(), mGoodsData.getKeywords());
                    }
                } else {
                    // The interceptor is given the storage explanation string. Only the onGranted
                    // path is handled here, and a partial grant does nothing.
                    XXPermissions.with(mContext)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor(mContext.getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        if (mGoodsData != null && !TextUtils.isEmpty(mGoodsData.getImages())) {
                                            shareDownload(mGoodsData.getImages(), mGoodsData.getProductName(), mGoodsData.getKeywords());
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.tv_wechat_moments:
                if (mGoodsData != null) {
                    new GoodsPosterSetDialog(mContext, mGoodsData).show();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Downloads path with OkGo under the tag "download", so the request can be cancelled by that
     * tag. The file is named mjf, followed by the current time formatted to the second, followed
     * by .jpg, so two calls within the same second target the same name. An empty path returns
     * before any request is made.
     */
    public void shareDownload(String path, String title, String describe) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ((GetRequest) OkGo.get(path).tag("download"))
                .execute(new FileCallback(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getPath(), "mjf" +
                        XDateUtils.ConverToString(Calendar.getInstance().getTime(), "yyyy-MM-dd-HH-mm-ss") + ".jpg") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The share is skipped if the context is null when the download finishes.
                        if (mContext == null) {
                            return;
                        }
                        WXShareUtil.shareGoods(
                                mContext, response.body(), mGoodsData.getPro_ID(),
                                title, describe);
                    }
                });
    }
}
