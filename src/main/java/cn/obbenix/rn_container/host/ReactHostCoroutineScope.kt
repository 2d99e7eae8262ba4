/*
 * Coroutine scope that runs on the Android main dispatcher.
 */
package cn.obbenix.rn_container.host

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * AxzReactNativeHost 使用的协程作用域。
 *
 * 每次读取 coroutineContext 都会重新创建上下文。
 */
internal class ReactHostCoroutineScope : CoroutineScope {
    /**
     * A new SupervisorJob is made on every read, so coroutines launched through separate reads
     * share no parent job that could cancel them all.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main
}
