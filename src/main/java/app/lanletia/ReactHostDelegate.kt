/*
 * Bridges an Activity to a React Native ReactDelegate: each lifecycle, key, intent and
 * activity-result call is forwarded to mReactDelegate, whose root view comes back from
 * createReactRootView with Fabric off. onCreate or initDelegate must run before any other method,
 * since they are the only places that set that delegate. Permission results take a two-step path:
 * requestPermissions stores the listener, deferPermissionResult queues a callback, and the next
 * onHostResume runs that callback to hand the results to the stored listener.
 */
package app.lanletia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import com.facebook.infer.annotation.Assertions
import com.facebook.react.ReactDelegate
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Callback
import com.facebook.react.modules.core.PermissionListener
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@Suppress("unused", "FunctionName")
@NBSInstrumented
class ReactHostDelegate(
    val reactNativeHost: ReactNativeHost,
    val activity: Activity,
    val mainComponentName: String?,
    var launchOptions: Bundle?
) {

    /**
     * Set only by onCreate or initDelegate; every forwarding method reads it, so calling one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mReactDelegate: ReactDelegate

    /**
     * Creates the root view used by the [ReactDelegate], with Fabric disabled.
     */
    fun createReactRootView(): ReactRootView {
        // Reached through the createRootView override of RootViewDelegate and RootViewDelegateAlt.
        val reactRootView = ReactRootView(context)
        reactRootView.setIsFabric(false)
        return reactRootView
    }

    /**
     * Returns the activity itself, so the cast in plainActivity always succeeds.
     */
    val context: Context
        get() = Assertions.assertNotNull(activity)
    val plainActivity: Activity
        get() = context as Activity

    fun loadApp(appKey: String?) {
        // An IllegalStateException from loadApp is printed and swallowed, so setContentView below
        // still runs with whatever root view the delegate holds.
        try {
            mReactDelegate.loadApp(appKey)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        plainActivity.setContentView(mReactDelegate.reactRootView)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mReactDelegate.onActivityResult(requestCode, resultCode, data, true)
    }

    fun onBackPressed(): Boolean {
        return mReactDelegate.onBackPressed()
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        mReactDelegate.onConfigurationChanged(newConfig)
    }

    open fun onCreate(savedInstanceState: Bundle?) {
        // The app loads here only for a non-empty name; null or "" leaves the delegate created but
        // nothing loaded.
        mReactDelegate = RootViewDelegate(mainComponentName, this, plainActivity, reactNativeHost, launchOptions)
        if (!mainComponentName.isNullOrEmpty()) {
            loadApp(mainComponentName)
        }
    }

    fun initDelegate(savedInstanceState: Bundle?) {
        // Unlike onCreate, this only creates the delegate; showing anything needs a later loadApp
        // call.
        mReactDelegate = RootViewDelegateAlt(mainComponentName, this, plainActivity, reactNativeHost, launchOptions)
    }

    fun onHostDestroy() {
        mReactDelegate.onHostDestroy()
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return mReactDelegate.onKeyDown(keyCode, event)
    }

    fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        // Only keyCode is passed on; the event is not used.
        return mReactDelegate.onKeyLongPress(keyCode)
    }

    fun shouldShowDevMenuOrReload(keyCode: Int, event: KeyEvent?): Boolean {
        return mReactDelegate.shouldShowDevMenuOrReload(keyCode, event)
    }

    fun onNewIntent(intent: Intent?): Boolean {
        return mReactDelegate.onNewIntent(intent)
    }

    fun onHostPause() {
        mReactDelegate.onHostPause()
    }

    /**
     * Holds at most one pending result; a second deferPermissionResult before the next resume
     * replaces the first.
     */
    var permissionCallback: Callback? = null

    // The result is delivered to the listener on the next onHostResume
    fun deferPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray?
    ) {
        // The closure captures this request's arguments so they survive until onHostResume runs
        // it.
        permissionCallback = Callback { args ->
            dispatchPermissionResult(
                this,
                requestCode,
                permissions,
                grantResults,
                args
            )
        }
    }

    /**
     * Set by requestPermissions and cleared only when the listener reports the result as handled.
     */
    var permissionListener: PermissionListener? = null
    open fun onHostResume() {
        mReactDelegate.onHostResume()
        if (permissionCallback != null) {
            // Invoked with no arguments, then cleared so the result is delivered once.
            permissionCallback?.invoke()
            permissionCallback = null
        }
    }

    fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int,
        listener: PermissionListener?
    ) {
        // Stored before the request so the deferred result can find it on resume.
        permissionListener = listener
        plainActivity.requestPermissions(permissions, requestCode)
    }

    companion object {
        private fun dispatchPermissionResult(
            delegate: ReactHostDelegate,
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray?,
            args: Array<out Any?>
        ) {
            // With no listener the result is dropped; a listener returning false stays registered
            // for later results.
            val listener = delegate.permissionListener
            if (listener != null) {
                if (listener != null) {
                    if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults!!)) {
                        delegate.permissionListener = null
                    }
                }
            }
        }
    }
}
