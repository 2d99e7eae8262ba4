/*
 * Receives errors caught from the iQIYI check flow and discards them.
 */
package cn.obbenix.setting.viewmodel

class IqiyiErrorHandler {
    fun handle(error: Throwable) = Unit
}
