package com.cyvirex.selltogether.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Screenshots of views and saving bitmaps as JPEG files: to the gallery, or to the app's cache
 * folder for sharing.
 */
public class ScreenShotUtils {

    /** Saves the bitmap to the gallery (public Pictures folder); returns its path, or "" on failure. */
    public static String saveLayoutBitmap(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String path = save(dir, "mjf" + System.currentTimeMillis() + ".jpg", bitmap);
        if (!path.isEmpty()) {
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
        }
        return path;
    }

    /** Saves the bitmap to the share folder (for a share thumbnail); returns its path, or "" on failure. */
    public static String saveLayoutBitmaps(Context context, Bitmap bitmap) {
        return save(shareDir(context), "share" + System.currentTimeMillis() + ".jpg", bitmap);
    }

    /** Saves the bitmap under the given file name in the share folder; returns its path, or "". */
    public static String saveMyBitmap(Context context, String fileName, Bitmap bitmap) {
        return save(shareDir(context), fileName, bitmap);
    }

    /** What the activity's window shows now; null before it is laid out. */
    public static Bitmap takeScreenShotBitmap(Activity activity) {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static File shareDir(Context context) {
        File base = context.getExternalCacheDir();
        return new File(base != null ? base : context.getCacheDir(), "share");
    }

    private static String save(File dir, String fileName, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            XLog.d(XLog.LOG_TAG, "save bitmap failed: " + e.getMessage());
            return "";
        }
    }
}
