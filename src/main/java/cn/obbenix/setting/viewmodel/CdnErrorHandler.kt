/*
 * Receives errors caught from the CDN check flow and discards them.
 */
package cn.obbenix.setting.viewmodel

class CdnErrorHandler {
    fun handle(error: Throwable) = Unit
}
