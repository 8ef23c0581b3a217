// Stand-in for the XXPermissions library (com.hjq.permissions, not served): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that are denied
     * @param never       whether the user chose "don't ask again" for any of them
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
