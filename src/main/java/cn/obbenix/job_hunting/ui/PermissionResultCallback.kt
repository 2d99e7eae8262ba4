/*
 * A no-op callback: it ignores both the success flag and the permission list.
 */
package cn.obbenix.job_hunting.ui

val PermissionResultCallback: (Boolean, List<String>) -> Unit = { success, permissions ->

}
