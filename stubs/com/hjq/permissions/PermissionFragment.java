// Stand-in for the XXPermissions library (com.hjq.permissions, not served): only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that runs one request: the all-files settings screen first (Android 11+, when
 * MANAGE_EXTERNAL_STORAGE is asked for), then the system dialogs, then reports and removes itself.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE_RUNTIME = 0x3E1;
    private static final int REQUEST_CODE_MANAGE_STORAGE = 0x3E2;

    private List<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;

    public static void beginRequest(Activity activity, List<String> permissions,
                                    IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        // Any Activity that is not a FragmentActivity is reported as denied here, with never false
        // and no dialog shown. XXPermissions instead adds its own fragment, which is a platform
        // Fragment, so it can ask from any Activity.
        if (!(activity instanceof FragmentActivity)) {
            interceptor.deniedPermissions(activity, permissions,
                    XXPermissions.getDenied(activity, permissions), false, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPermissions == null) {
            // Recreated by the system after the request was lost; nothing to report to.
            remove();
            return;
        }
        if (mPermissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName()));
            if (intent.resolveActivity(requireContext().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            }
            startActivityForResult(intent, REQUEST_CODE_MANAGE_STORAGE);
        } else {
            requestRuntimePermissions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MANAGE_STORAGE) {
            requestRuntimePermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_RUNTIME) {
            finishRequest();
        }
    }

    private void requestRuntimePermissions() {
        List<String> runtime = XXPermissions.getRuntimePermissions(requireContext(), mPermissions);
        if (runtime.isEmpty()) {
            finishRequest();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE_RUNTIME);
        }
    }

    private void finishRequest() {
        Activity activity = requireActivity();
        List<String> denied = XXPermissions.getDenied(activity, mPermissions);
        List<String> granted = new ArrayList<>(mPermissions);
        granted.removeAll(denied);
        remove();
        if (denied.isEmpty()) {
            mInterceptor.grantedPermissions(activity, mPermissions, granted, true, mCallback);
            return;
        }
        boolean never = false;
        for (String permission : XXPermissions.getRuntimePermissions(activity, denied)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
            }
        }
        mInterceptor.deniedPermissions(activity, mPermissions, denied, never, mCallback);
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissions(activity, mPermissions, granted, false, mCallback);
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
