// Stand-in for the XXPermissions library (com.hjq.permissions, not served): only the members this app calls.
package com.hjq.permissions;

/**
 * Permission names, the same strings as android.Manifest.permission.
 */
public final class Permission {

    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    private Permission() {
    }
}
