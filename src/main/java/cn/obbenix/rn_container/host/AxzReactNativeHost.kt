package cn.obbenix.rn_container.host

import app.reactnative.RnHostConfig
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReactContext
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The container's ReactNativeHost: a state (IDLE until prepared, READY once its React context
 * exists, DIRTY while a page uses it), a reference count for the pages that share it, and
 * callbacks run when its context is ready.
 */
abstract class AxzReactNativeHost(config: RnHostConfig) : ReactNativeHost(config.application) {

    enum class HostState { IDLE, PREPARING, READY, DIRTY }

    @Volatile
    private var hostState = HostState.IDLE
    private val referenceCount = AtomicInteger(0)
    private val readyActions = CopyOnWriteArrayList<(AxzReactNativeHost) -> Unit>()

    val state: HostState
        @JvmName("currentState") get() = hostState

    fun getState(): HostState = hostState

    fun updateState(state: HostState) {
        hostState = state
    }

    fun retain() {
        referenceCount.incrementAndGet()
    }

    fun release() {
        referenceCount.decrementAndGet()
    }

    fun canRelease(): Boolean = referenceCount.get() <= 0

    fun getReferenceCount(): Int = referenceCount.get()

    /** Runs [action] once the React context exists (at once when it already does). */
    fun doOnReady(action: (AxzReactNativeHost) -> Unit) {
        if (hasInstance() && reactInstanceManager.currentReactContext != null) action(this)
        else readyActions.add(action)
    }

    /** Starts creating the React context on the main thread; [onReady] runs when it exists. */
    fun prepare(onReady: (AxzReactNativeHost) -> Unit) {
        hostState = HostState.PREPARING
        readyActions.add(onReady)
        ReactHostCoroutineScope().launch {
            try {
                startReactContext(NoOpFlowCollector)
            } catch (e: Throwable) {
                handleReactContextError(e)
            }
        }
    }

    override fun createReactInstanceManager(): ReactInstanceManager =
        super.createReactInstanceManager().also { manager ->
            manager.addReactInstanceEventListener(object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    if (hostState == HostState.IDLE || hostState == HostState.PREPARING) hostState = HostState.READY
                    val actions = readyActions.toList()
                    readyActions.clear()
                    actions.forEach { it(this@AxzReactNativeHost) }
                }
            })
        }
}
