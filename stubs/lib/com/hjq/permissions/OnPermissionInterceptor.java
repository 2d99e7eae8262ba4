// Stand-in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions, not served): the hooks
// around a request. By default launch asks the system for the permissions that are not granted yet
// and finish does nothing.
package com.hjq.permissions;

import android.app.Activity;
import com.hjq.permissions.fragment.factory.PermissionFragmentFactory;
import com.hjq.permissions.permission.base.IPermission;
import java.util.List;

public interface OnPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<IPermission> requestList,
            PermissionFragmentFactory<?, ?> fragmentFactory, OnPermissionDescription description,
            OnPermissionCallback callback) {
        PermissionRequestFragment.request(activity, requestList, callback, this);
    }

    /** skipRequest: nothing was asked because everything was granted already. */
    default void finishPermissionRequest(Activity activity, List<IPermission> requestList,
            boolean skipRequest, OnPermissionCallback callback) {
    }
}
