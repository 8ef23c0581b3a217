/*
 * Downloads a list of image or video URLs one at a time into the public Downloads directory,
 * showing a donut progress ring and a done/total counter, then registers each file with the media
 * store. The index field progress is shared state. The constructor starts item 0, and each
 * onSuccess advances the index and calls download for the next URL, so files are fetched strictly
 * in order. The last success fires the optional CallBack or a toast, then dismisses. Any error
 * dismisses at once, and dismiss cancels requests tagged "download" and clears OkGo's
 * DownloadManager.
 */
package com.cyvirex.selltogether.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 下载图片
 */
@SuppressLint("SetTextI18n")
public class DownloadPictureDialog extends Dialog {


    private Context mContext;
    private boolean isCloseActivity = false;//是否关闭 Activity 如果是请用setCloseActivity(true)
    private DonutProgress donutProgress;
    private TextView percent;//百分比
    private TextView loadRatio;//下载进度
    private TextView tvHint;//提示
    private ImageView ivDownloadDefault;//默认图片
    private LinearLayout layProgress;//进度

    /**
     * Replaced by the constructor argument, so the caller's list is used directly; an empty list
     * throws on get(0) in the constructor.
     */
    private List<String> downloadUrls = new ArrayList<>();
    /**
     * Index of the URL being downloaded, advanced only in onSuccess. It also feeds the counter:
     * after the second of five files it reads 2/5.
     */
    private int progress = 0;
    /**
     * Set by download for the current URL and read by that URL's success callback. Because the
     * next download() call overwrites it, onSuccess copies it first.
     */
    String suffix="";

    public DownloadPictureDialog(Context mContext, List<String> downUrls) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download_picture_layout);
        this.downloadUrls = downUrls;
        donutProgress = (DonutProgress) findViewById(R.id.donut_progress);
        percent = (TextView) findViewById(R.id.percent_LoadApkDialog);
        loadRatio = (TextView) findViewById(R.id.loadRatio_LoadApkDialog);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        ivDownloadDefault = (ImageView) findViewById(R.id.iv_download_default);
        layProgress = (LinearLayout) findViewById(R.id.lay_progress);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        donutProgress.setMax(100);
        // Starts at 0/n before any file finishes.
        loadRatio.setText(progress + "/" + downUrls.size());

        // From Android 11 the download starts directly. On older versions it waits for
        // MANAGE_EXTERNAL_STORAGE, and nothing starts unless every requested permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            download(downUrls.get(progress));
        } else {
            XXPermissions.with(mContext)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor(mContext.getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                download(downUrls.get(progress));
                            }
                        }
                    });
        }
    }

    public DownloadPictureDialog setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
        return this;
    }

    public DownloadPictureDialog setCancelables(boolean cancelables) {
        setCancelable(cancelables);
        return this;
    }

    /**
     * 窗口消失
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Stops any in-flight request tagged "download", which also covers requests started by
        // DownloadDialog.
        OkGo.getInstance().cancelTag("download");
        DownloadManager.getInstance().clear();
    }

    public void download(String url) {
        if (TextUtils.isEmpty(url)) return;

        // Reset per file, because the ring shows the current file rather than the whole batch.
        donutProgress.setProgress(0);
        percent.setText("0");

        // The type is guessed by a substring anywhere in the URL, checked in this order, so a URL
        // containing both ".mp4" and ".png" is saved as mp4. Videos show the progress layout, and
        // images show the default picture instead. Anything unmatched is saved as .jpg.
        suffix = "";
        if (url.toLowerCase().contains(".mp4")) {//mp4
            suffix = ".mp4";
            layProgress.setVisibility(View.VISIBLE);
            ivDownloadDefault.setVisibility(View.INVISIBLE);
        } else if (url.toLowerCase().contains(".mov")) {//mov
            suffix = ".mov";
            layProgress.setVisibility(View.VISIBLE);
            ivDownloadDefault.setVisibility(View.INVISIBLE);
        } else if (url.toLowerCase().contains(".gif")) {
            suffix = ".gif";
            layProgress.setVisibility(View.INVISIBLE);
            ivDownloadDefault.setVisibility(View.VISIBLE);
        } else if (url.toLowerCase().contains(".png")) {
            suffix = ".png";
            layProgress.setVisibility(View.INVISIBLE);
            ivDownloadDefault.setVisibility(View.VISIBLE);
        } else if (url.toLowerCase().contains(".webp")) {
            suffix = ".webp";
            layProgress.setVisibility(View.INVISIBLE);
            ivDownloadDefault.setVisibility(View.VISIBLE);
        } else {
            suffix = ".jpg";
            layProgress.setVisibility(View.INVISIBLE);
            ivDownloadDefault.setVisibility(View.VISIBLE);
        }

        // A millisecond timestamp keeps names distinct within the sequence, since each download
        // starts only after the previous one has succeeded.
        String mSaveName = "mjf" + XDateUtils.getCalendarTime(Calendar.getInstance(), "yyyyMMddHHmmssSSS") + suffix;
        GetRequest<File> request = OkGo.<File>get(url).tag("download");
        request.execute(new FileCallback(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), mSaveName) {  //文件下载时，可以指定下载的文件目录和文件名
            @SuppressLint("NewApi")
            @Override
            public void onSuccess(Response<File> response) {
                if (mContext == null) return;

                // Copied before the download() call below reassigns suffix for the next URL.
                // Without the copy, the media-store MIME type would take the next file's
                // extension.
                String _suffix = suffix;
                // Example: with three URLs, finishing index 0 shows 1/3 and starts index 1, while
                // finishing index 2 shows 3/3 and ends the sequence.
                loadRatio.setText((progress + 1) + "/" + downloadUrls.size());
                if (progress + 1 < downloadUrls.size()) {
                    progress = progress + 1;
                    download(downloadUrls.get(progress));
                } else {
                    // When set, the callback replaces the completion toast.
                    if (callBack != null) {
                        callBack.onCallBack();
                    } else {
                        XToast.toast(mContext, "下载完成");
                    }
                    tvHint.setText("下载完成");
                    dismiss();
                }

                // This media-store step runs after the next download has already been started, so
                // it does not hold up the sequence; a failure here is only logged.
                try {
                    // Up to Android 9 the file path is inserted into MediaStore with a MIME type
                    // built from the suffix, e.g. ".mov" gives "video/mov" and ".jpg" gives
                    // "image/jpg". The returned URI is then broadcast for scanning.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        ContentValues values = new ContentValues();
                        Uri uri;
                        values.put(MediaStore.MediaColumns.DATA, response.body().getAbsolutePath());
                        if (TextUtils.equals(_suffix, ".mp4") || TextUtils.equals(_suffix, ".mov")) {//视频
                            values.put(MediaStore.Video.Media.MIME_TYPE, "video/" + _suffix.replaceAll("\\.", ""));
                            uri = mContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        } else {
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + _suffix.replaceAll("\\.", ""));
                            uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        }
                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                uri));
                    } else {
                        // On later versions only a scan broadcast for the file URI is sent, and
                        // only if the file exists.
                        if (response.body().exists()) {
                            Uri contentUri = Uri.fromFile(response.body());
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(contentUri);
                            mContext.sendBroadcast(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // An error stops the sequence: the user is told and the dialog closes.
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dismiss();
                XToast.toast(mContext, "下载失败");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                donutProgress.setProgress((int) (progress.fraction * 100));
                // Shows the bare number without a percent sign, e.g. a fraction of 0.5 shows 50.
                percent.setText((int) (progress.fraction * 100) + "");
            }
        });
    }

    /**
     * Notified once, when the last URL has downloaded successfully; it is not called on error or
     * when the dialog is closed.
     */
    public interface CallBack {
        void onCallBack();
    }

    public CallBack callBack;

    /**
     * Must be set before the last download finishes to take effect; it returns this for chaining.
     */
    public DownloadPictureDialog setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }
}
