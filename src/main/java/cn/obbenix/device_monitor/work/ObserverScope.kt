/*
 * Coroutine scope built on a supervisor job and the given dispatcher, which defaults to
 * Dispatchers.Default. When any Observable it watches notifies it, it cancels itself and all its
 * children, and new launches in it then do not run.
 */
package cn.obbenix.device_monitor.work

import java.util.Observable
import java.util.Observer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ObserverScope(val dispatcher: CoroutineDispatcher = Dispatchers.Default): Observer,
    CoroutineScope {
    private fun cancel() {
        // 调用 CoroutineScope 的扩展 cancel，而不是本方法
        (this as CoroutineScope).cancel()
    }

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcher

    override fun update(o: Observable?, arg: Any?) {
        cancel()
    }
}
