// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served): the result of
// one request.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;
import java.util.List;

public interface OnPermissionCallback {
    /** allGranted: every requested permission is granted. */
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /** doNotAskAgain: the system will not ask for at least one of them again. */
    default void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
    }
}
