package cn.obbenix.applets.service

import java.util.Observable
import java.util.Observer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * With SupervisorJob, one failing child coroutine does not cancel the others.
 */
class ScopedObserver(val dispatcher: CoroutineDispatcher = Dispatchers.IO) : Observer, CoroutineScope {

    // One job for the whole scope, so that cancelling it stops the coroutines launched in it
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher

    /**
     * Any notification cancels the scope for good. Coroutines launched afterwards are cancelled at
     * once.
     */
    override fun update(o: Observable?, arg: Any?) {
        // Cancel the scope
        cancelScope()
    }

    private fun cancelScope() {
        cancel()
    }


}
