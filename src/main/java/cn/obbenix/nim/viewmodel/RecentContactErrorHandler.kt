/*
 * Takes the throwable from a failed recent-contact query; the body takes no action.
 */
package cn.obbenix.nim.viewmodel

internal fun RecentContactErrorHandler(throwable: Throwable) {
    // todo:查询失败
}
