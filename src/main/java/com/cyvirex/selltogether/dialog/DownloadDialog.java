/*
 * Shows a non-cancelable progress dialog that downloads an APK from the given URL into the public
 * Downloads directory and then hands the file to the system installer. The constructor builds the
 * views and starts the download right away. The chained setters therefore only affect what happens
 * after the download completes. The download callback drives the progress bar. On success,
 * installApk first uses isSignedAsThisApp to check that the file carries this app's package name
 * and signatures. Only then does it fire a view intent, optionally finishing the hosting Activity.
 */
package com.cyvirex.selltogether.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 更新APK
 */
public class DownloadDialog extends Dialog {

    private Context mContext;
    /**
     * Read only in installApk, after the installer intent has been started, and it takes effect
     * only when the context is an Activity.
     */
    private boolean isCloseActivity = false;//是否关闭 Activity 如果是请用setCloseActivity(true)
    private ProgressBar progressbar;
    private TextView percent;//百分比
    private TextView loadRatio;//下载进度
    private TextView tvHint;//提示
    private String mSavePath = "";
    /**
     * The name is fixed, so each download lands at the same path as the previous one. installApk
     * rebuilds that path from these two fields rather than taking it from the response.
     */
    private String mSaveName = "mjf.apk";

    public DownloadDialog(Context mContext, String downUrl) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download_apk_layout);
        setCancelable(false);
        // Must be set before download(...) on the last line of the constructor, because the file
        // callback is built with this directory.
        mSavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        progressbar = (ProgressBar) findViewById(R.id.progressbar_LoadApkDialog);
        percent = (TextView) findViewById(R.id.percent_LoadApkDialog);
        loadRatio = (TextView) findViewById(R.id.loadRatio_LoadApkDialog);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        // Progress arrives as a 0..1 fraction scaled by 100, so a max of 100 makes the bar read in
        // percent.
        progressbar.setMax(100);
        // The request starts inside the constructor, before the caller has shown the dialog.
        download(downUrl);
    }

    public DownloadDialog setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
        return this;
    }

    public DownloadDialog setCancelables(boolean cancelables) {
        setCancelable(cancelables);
        return this;
    }

    /**
     * 窗口消失
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void download(String url) {
        // An empty or null URL starts no request, so the bar stays at zero.
        if (TextUtils.isEmpty(url)) return;
        // The "download" tag is the same one DownloadPictureDialog cancels in its dismiss, so
        // cancelling by that tag reaches requests from both dialogs.
        GetRequest<File> request = OkGo.<File>get(url).tag("download");
        request.execute(new FileCallback(mSavePath, mSaveName) {  //文件下载时，可以指定下载的文件目录和文件名
            @SuppressLint("NewApi")
            @Override
            public void onSuccess(Response<File> response) {
                XLog.d(XLog.LOG_TAG, "下载成功 : " + response.body());
                percent.setText("下载完成");
                installApk();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dismiss();
                XToast.toast(mContext, "下载失败");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                XLog.d(XLog.LOG_TAG, "下载进度 ： " + progress.fraction);
                // Example: a fraction of 0.437 gives 43, because the int cast truncates rather
                // than rounds.
                progressbar.setProgress((int) (progress.fraction * 100));
                percent.setText((int) (progress.fraction * 100) + "%");
            }
        });
    }

    /**
     * 安装APK
     */
    private void installApk() {
        try {
            File apkFile = new File(mSavePath, mSaveName);
            // A file that fails the check is deleted and reported as a failed download, so it is
            // never offered to the installer.
            if (!isSignedAsThisApp(apkFile)) {
                apkFile.delete();
                dismiss();
                XToast.toast(mContext, "下载失败");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //表明是 7 以上的系统，一定要添加兼容方式，否则会报错
                Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", apkFile);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            mContext.startActivity(intent);
            // The Activity is finished only after startActivity has returned.
            if (mContext instanceof Activity && isCloseActivity) {
                ((Activity) mContext).finish();
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验APK包名与签名是否与当前应用一致
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedAsThisApp(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            String packageName = mContext.getPackageName();
            // GET_SIGNATURES makes the parser read the archive's signer certificates; a null
            // result means the file could not be parsed as a package.
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !packageName.equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Comparing as sets ignores order and duplicates. Example: installed {A} against
            // archive {A} passes, but against archive {A, B} it fails.
            return installedInfo.signatures != null
                    && new HashSet<>(Arrays.asList(installedInfo.signatures)).equals(new HashSet<>(Arrays.asList(archiveInfo.signatures)));
        } catch (Exception e) {
            // A missing installed package or any parser error counts as a failed check.
            e.printStackTrace();
            return false;
        }
    }
}
