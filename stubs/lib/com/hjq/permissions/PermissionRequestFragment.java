// Part of the XXPermissions stand-in (com.hjq.permissions, not served): a headless fragment that asks
// the system for the permissions and reports the answer to the callback and the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import com.hjq.permissions.permission.base.IPermission;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionRequestFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5150;
    private List<IPermission> permissions;
    private OnPermissionCallback callback;
    private OnPermissionInterceptor interceptor;
    private boolean requested;

    static void request(Activity activity, List<IPermission> permissions, OnPermissionCallback callback,
            OnPermissionInterceptor interceptor) {
        if (XXPermissions.getDeniedPermissions(activity, permissions).isEmpty()) {
            if (callback != null) callback.onGranted(permissions, true);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        fragment.interceptor = interceptor;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissions == null) { // re-created by the system: nobody waits for it any more
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) names[i] = permissions.get(i).getPermissionName();
        if (!requested) {
            requested = true;
            requestPermissions(names, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_CODE || permissions == null) return;
        Activity activity = getActivity();
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (IPermission permission : permissions) {
            int index = indexOf(names, permission.getPermissionName());
            if (index >= 0 && results[index] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!activity.shouldShowRequestPermissionRationale(permission.getPermissionName())) doNotAskAgain = true;
            }
        }
        if (callback != null) {
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
        permissions = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) if (names[i].equals(name)) return i;
        return -1;
    }
}
