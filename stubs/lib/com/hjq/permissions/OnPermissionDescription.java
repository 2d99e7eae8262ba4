// Stand-in for XXPermissions' OnPermissionDescription (com.hjq.permissions, not served): what explains
// a request to the person; the callers show their own dialog, so nothing here is called.
package com.hjq.permissions;

public interface OnPermissionDescription {
}
