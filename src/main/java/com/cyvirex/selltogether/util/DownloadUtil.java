/*
 * Saves a remote image into the device's public Pictures directory with an OkGo file download.
 * After the download succeeds it asks the media scanner to index the file, so the gallery can show
 * it, and it reports the outcome with a toast.
 */
package com.cyvirex.selltogether.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Calendar;

/**
 * Picture downloads into the public Pictures folder, so they show in the gallery.
 */
public class DownloadUtil {

    /** Downloads an image and tells the user whether it was saved. */
    public static void pictureDownload(final Context context, String url) {
        // Returns before any request is made, so no file is created and no callback runs for a
        // blank URL.
        if (TextUtils.isEmpty(url)) {
            XToast.toast(context, "图片地址为空");
            return;
        }
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        // The "yyyyMMddHHmmssSSS" pattern gives 17 digits (4+2+2+2+2+2+3) between the "mjf" prefix
        // and ".jpg".
        String name = "mjf" + XDateUtils.ConverToString(Calendar.getInstance().getTime(), "yyyyMMddHHmmssSSS") + ".jpg";
        // The "download" tag groups these requests so OkGo can cancel them together by tag.
        OkGo.<File>get(url)
                .tag("download")
                .execute(new FileCallback(dir, name) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        // The application context keeps the scan from holding an activity. The
                        // null MIME types and null listener leave type detection to the scanner
                        // and skip any completion notice.
                        MediaScannerConnection.scanFile(context.getApplicationContext(),
                                new String[]{file.getPath()}, null, null);
                        XToast.toast(context, "图片已保存到相册");
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Calls the library's own error handling before the failure toast is
                        // shown.
                        super.onError(response);
                        XToast.toast(context, "图片保存失败");
                    }
                });
    }
}
