// Stand-in for the XXPermissions library (com.hjq.permissions, not served): only the members this app calls.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request chain: {@code XXPermissions.with(context).permission(..).interceptor(..).request(..)}.
 */
public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * Reports at once when everything is already granted; otherwise asks through the interceptor,
     * which by default shows the system dialogs (or the all-files settings screen).
     */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new IPermissionInterceptor() {
        };
        List<String> permissions = new ArrayList<>(mPermissions);
        Activity activity = findActivity(mContext);
        // An empty permission list passes this check, so it is reported as all granted.
        // XXPermissions treats an empty list as an invalid argument: it throws in debug mode and
        // otherwise returns without calling back.
        if (isGranted(mContext, permissions.toArray(new String[0]))) {
            interceptor.grantedPermissions(activity, permissions, permissions, true, callback);
        } else if (activity == null || activity.isFinishing()) {
            interceptor.deniedPermissions(activity, permissions, getDenied(mContext, permissions), false, callback);
        } else {
            interceptor.requestPermissions(activity, callback, permissions);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * The runtime permissions to show system dialogs for: all-files access is a settings screen on
     * Android 11+, and the two storage permissions before that.
     */
    static List<String> getRuntimePermissions(Context context, List<String> permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            List<String> names = Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new ArrayList<String>()
                    : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    : Arrays.asList(permission);
            for (String name : names) {
                if (!result.contains(name) && !isGranted(context, name)) {
                    result.add(name);
                }
            }
        }
        return result;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
