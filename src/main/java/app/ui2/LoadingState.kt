package app.ui2

import com.kingja.loadsir.core.LoadService

interface LoadingState {

    /**
     * When null, showSuccessState and showMessageCallback do nothing.
     */
    val loadService: LoadService<Any>?

    val isEmptyCallbackEnabled: Boolean

    /**
     * 显示加载状态
     * @param msg CharSequence
     */
    fun showLoading(msg: CharSequence? = "加载中...")

    /**
     * 隐藏加载状态
     */
    fun hideLoading()
}
