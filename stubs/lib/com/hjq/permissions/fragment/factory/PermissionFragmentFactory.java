// Stand-in for XXPermissions' PermissionFragmentFactory (com.hjq.permissions, not served): handed to
// the interceptor with each request; the callers only pass it on.
package com.hjq.permissions.fragment.factory;

import android.app.Activity;

public abstract class PermissionFragmentFactory<A extends Activity, M> {
}
