/*
 * Binds the WebView process to MainProcessCommandService and forwards web commands across that
 * binding as suspend calls. Binding and unbinding run in submission order on one executor thread.
 * Disconnects, binding death and binder death each schedule a rebind. executeCommand does not wait
 * for a connection: with no live binder it fails at once, so a bind must have completed first.
 */
package cn.obbenix.app.webview.process

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import cn.obbenix.app.webview.mainprocess.MainProcessCommandService
import cn.obbenix.base.BaseApp
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.IWebviewProcessToMainProcessInterface
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class WebViewProcessCommandDispatcher : ServiceConnection {
    /**
     * A single thread keeps bind and unbind requests in the order they were scheduled.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val deathRecipient = IBinder.DeathRecipient { reconnect() }

    private var service: IWebviewProcessToMainProcessInterface? = null

    /**
     * The result of bindService. Unbinding a connection that was never bound throws, hence the
     * check in unbindService.
     */
    private var bound: Boolean = false

    fun scheduleBind() {
        executor.submit { bindService() }
    }

    fun scheduleUnbind() {
        executor.submit { unbindService() }
    }

    private fun bindService() {
        Intent(BaseApp.getContext(), MainProcessCommandService::class.java).let {
            bound = BaseApp.getContext().bindService(it, this, Context.BIND_AUTO_CREATE)
        }
    }

    private fun unbindService() {
        if (bound) {
            BaseApp.getContext().unbindService(this)
            bound = false
        }
    }

    /**
     * Rebinds only while a service is recorded. A death notice that arrives after a disconnect
     * callback has already cleared it and rebound does not queue a second bind.
     */
    private fun reconnect() {
        if (service != null) {
            scheduleBind()
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        this.service = IWebviewProcessToMainProcessInterface.Stub.asInterface(service)
        try {
            // linkToDeath throws RemoteException if the remote process is already dead. The
            // service stays recorded, and executeCommand's isBinderAlive check then rejects calls.
            service?.linkToDeath(deathRecipient, 0)
        } catch (e: RemoteException) {
            // ignore
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
        scheduleBind()
    }

    override fun onBindingDied(name: ComponentName?) {
        service = null
        scheduleBind()
    }

    companion object {
        @Volatile
        private var sInstance: WebViewProcessCommandDispatcher? = null

        @JvmStatic
        fun getInstance(): WebViewProcessCommandDispatcher {
            // Double-checked locking, so only the first callers synchronize.
            if (sInstance != null) return sInstance!!
            synchronized(WebViewProcessCommandDispatcher::class) {
                if (sInstance == null) {
                    sInstance = WebViewProcessCommandDispatcher()
                }
            }
            return sInstance!!
        }
    }

    /**
     * Resolves with the callback name and response from the main process. A missing or dead binder
     * ends the call with IllegalStateException instead.
     */
    suspend fun executeCommand(commandName: String, params: String): Pair<String?, String?> {
        return suspendCancellableCoroutine { continuation ->
            try {
                if (service == null) {
                    continuation.resumeWithException(IllegalStateException("aidl not support"))
                    return@suspendCancellableCoroutine
                }
                val aidl = service!!
                if (!aidl.asBinder().isBinderAlive) {
                    continuation.resumeWithException(IllegalStateException("aidl binder death"))
                    return@suspendCancellableCoroutine
                }
                aidl.handleWebCommand(commandName, params, object : ICallbackFromMainprocessToWebviewProcessInterface.Stub() {
                    override fun onResult(callbackname: String?, response: String?) {
                        // Invoked on a binder thread of this process, resuming the suspended
                        // caller once.
                        continuation.resume(Pair(callbackname, response))
                    }
                })
            } catch (e: RuntimeException) {
                continuation.resumeWithException(e)
            }
        }
    }
}
