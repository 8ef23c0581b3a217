/*
 * Shows a non-cancelable dialog with the constructor's text before the permission library asks the
 * system. The positive button passes the same activity, callback and permission list to the
 * interface's default request. The negative button reports the full list to onDenied with false as
 * the second argument.
 */
package com.cyvirex.selltogether.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Before the system asks for permissions, shows why the app needs them; the request goes on only
 * when the user agrees, otherwise the callback hears of a denial.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private final String explain;

    public PermissionInterceptor(String explain) {
        this.explain = explain;
    }

    @Override
    public void requestPermissions(final Activity activity, final OnPermissionCallback callback, final List<String> allPermissions) {
        new AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(explain)
                .setCancelable(false)
                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestNow(activity, callback, allPermissions);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The callback may be null; the positive path passes it on unchecked.
                        if (callback != null) {
                            callback.onDenied(allPermissions, false);
                        }
                    }
                })
                .show();
    }

    private void requestNow(Activity activity, OnPermissionCallback callback, List<String> allPermissions) {
        // Calls the interface's default implementation; calling this.requestPermissions would show
        // the dialog again instead of requesting.
        IPermissionInterceptor.super.requestPermissions(activity, callback, allPermissions);
    }
}
