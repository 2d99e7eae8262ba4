/*
 * Contract for screens that drive a LoadSir LoadService. Implementers supply the service and the
 * empty-callback switch, and showLoading and hideLoading map onto the callback helpers.
 */
package app.ui2

import com.kingja.loadsir.core.LoadService

interface LoadingState {

    fun getLoadService(): LoadService<Any>?

    fun isEmptyCallbackEnabled(): Boolean

    /**
     * 显示加载状态
     * @param msg CharSequence
     */
    fun showLoading(msg: CharSequence? = "加载中...") = showMessageCallback(msg)

    /**
     * 隐藏加载状态
     */
    fun hideLoading() = showSuccessState()
}
