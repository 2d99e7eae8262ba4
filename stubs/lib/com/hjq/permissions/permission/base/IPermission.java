// Stand-in for XXPermissions' IPermission (com.hjq.permissions, not served): one runtime permission.
package com.hjq.permissions.permission.base;

public interface IPermission {
    /** The manifest name, e.g. android.permission.CAMERA. */
    String getPermissionName();
}
