/*
 * Base activity that shows a React Native screen: it gets a host from the engine config or from
 * HostPool, builds a ReactHostDelegate, makes sure a React context exists, loads the bundle and
 * then mounts the root component. Control runs from onCreate (or onHostReady once an
 * engine-managed host is ready) through initReact, loadBundleSource, onInstanceReady and
 * loadScriptFromFile to loadApp and the onReactReady hook. The contextReady, paused and destroyed
 * flags are shared across these steps. Lifecycle, key, permission and result callbacks are
 * forwarded to the delegate when it exists; otherwise they fall back to the superclass or do
 * nothing.
 */
package cn.obbenix.rn_container.core

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import app.reactnative.RnHostConfig
import app.reactnative.bundle.ReactBridgeHelper
import app.lanletia.ReactHostDelegate

import cn.obbenix.rn_container.host.AxzReactNativeHost
import cn.obbenix.rn_container.host.HostPool

import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener

import rn.bundle.BundleSourceType
import rn.bundle.RNBundle

import java.io.File

/**
 * RN Activity 基类：
 * - isEngineManaged=true 时，使用 reactEngine 提供的 ReactNativeHost；
 * - isEngineManaged=false 时，由 HostPool 管理 ReactNativeHost；
 * - 按 bundleSource 加载 assets/文件 bundle。
 */
abstract class DynamicReactActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    /**
     * Stays null until createDelegate runs, and every forwarding call uses a safe call, so events
     * that arrive earlier reach no delegate.
     */
    private var hostDelegate: ReactHostDelegate? = null
    /**
     * Set to true in onInstanceReady; for NETWORK bundles it switches resolveAppKey from null to
     * the app name.
     */
    private var contextReady = false
    /**
     * Makes onHostPause fire only once per pause; onResume clears it.
     */
    private var paused = false
    @Volatile
    private var destroyed = false

    /** RN 引擎配置；isEngineManaged 为 true 时由其提供 ReactNativeHost*/
    abstract val reactEngine: RnHostConfig

    /**
     * scriptType picks how the bundle is loaded; scriptSource is the asset name or a path relative
     * to filesDir, and it is also the HostPool key.
     */
    abstract val bundleSource: RNBundle

    /** 当前Activity的RN启动参数，由具体业务进行实现*/
    abstract val launchOptions: Bundle?

    abstract val isEngineManaged: Boolean
    /**
     * The first access fixes the host: engine-managed activities cast the engine's host, and
     * others pull one from the pool keyed by engine and scriptSource, which onDestroy gives back.
     */
    val reactHost: AxzReactNativeHost by lazy {
        if (isEngineManaged) reactEngine.host as AxzReactNativeHost
        else HostPool.getInstance().pullHost(reactEngine, bundleSource.scriptSource)
    }

    /**
     * Deferred path used by doOnReady in onCreate; it does the same two steps as the immediate
     * path there.
     */
    private fun onHostReady(bundle: Bundle?, host: AxzReactNativeHost) {
        hostDelegate = createDelegate()
        initReact(bundle)
    }

    /**
     * The delegate gets its app key when it is created, so a NETWORK bundle created before the
     * context is ready gets null and mounts nothing yet.
     */
    fun createDelegate() = ReactHostDelegate(reactHost, this, resolveAppKey(), launchOptions)

    /** 网络 bundle 需要等脚本注入完成后再挂载根组件。*/
    fun resolveAppKey(): String? {
        val source = bundleSource
        // Example: NETWORK with contextReady false gives null, and gives appName after
        // onInstanceReady; ASSETS and FILE always give appName.
        return if (!contextReady && source.scriptType == BundleSourceType.NETWORK) null else source.appName
    }

    fun releaseDelegate() {
        // Used by initReact instead of initDelegate for engine-managed hosts: it forwards onCreate
        // with no saved state.
        hostDelegate?.onCreate(null)
    }

    /**
     * ready is the first value from loadBundleSource; contextReady is set even when it is false,
     * and in that case nothing is mounted.
     */
    private fun onInstanceReady(ready: Boolean, scriptPath: String?) {
        contextReady = true
        if (ready) loadScriptFromFile(scriptPath)
    }

    private fun onScriptLoadedOnUi(context: ReactContext, scriptPath: String?) {
        // Checked again because this runs from a UI-thread post that may come after the activity
        // has finished.
        if (destroyed || isFinishing || isDestroyed) return
        ReactBridgeHelper.emitBundleChanged(context, scriptPath)
        loadApp(resolveAppKey())
    }


    /**
     * Calls action with (loaded, scriptPath): engine-managed gives (true, null) without loading
     * anything; ASSETS gives (true, null) after loading; FILE gives loadFileBundle's result and
     * the absolute path; every other type gives (false, null).
     */
    fun loadBundleSource(action: (Boolean, String?) -> Unit) {
        val source = bundleSource
        if (isEngineManaged) {
            action(true, null)
            return
        }

        val srcType = source.scriptType
        val srcName = source.scriptSource
        val mInstanceManager = ReactBridgeHelper.getCatalystInstance(reactHost)

        when (srcType) {
            BundleSourceType.ASSETS -> {
                ReactBridgeHelper.loadAssetBundle(
                    bundleSource.appName, applicationContext, mInstanceManager, srcName, false
                )
                action(true, null)
            }

            BundleSourceType.FILE -> {
                // Example: srcName "a/main.bundle" resolves to filesDir plus "/a/main.bundle".
                val filePath =
                    File(applicationContext.filesDir.path + File.separator + srcName).absolutePath
                val loaded = ReactBridgeHelper.loadFileBundle(
                    bundleSource.appName, filePath, mInstanceManager, filePath, false
                )
                action(loaded, filePath)
            }

            else -> action(false, null)
        }
    }

    private fun loadApp(appKey: String?) {
        hostDelegate?.loadApp(appKey)
        // The hook runs even when hostDelegate is null.
        onReactReady()
    }

    /**
     * 加载应用之后调用的扩展点。
     */
    open fun onReactReady() {}

    /**
     * The delegate is set up first (released for engine-managed, initDelegate otherwise), then
     * onReactInitialized runs, and only after that is the bundle loaded, either at once or after
     * the context is first created.
     */
    fun initReact(bundle: Bundle?) {
        val instanceManager = reactHost.reactInstanceManager
        if (isEngineManaged) {
            releaseDelegate()
        } else {
            hostDelegate?.initDelegate(bundle)
        }
        onReactInitialized()

        if (!instanceManager.hasStartedCreatingInitialContext() || ReactBridgeHelper.getCatalystInstance(reactHost) == null) {
            // One-shot listener: the finally block removes it even on an early return or an
            // exception, so the bundle is loaded once.
            instanceManager.addReactInstanceEventListener(object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    try {
                        if (destroyed || isFinishing || isDestroyed) return
                        if (isEngineManaged) {
                            reactHost.reactInstanceManager.devSupportManager
                                .onNewReactContextCreated(context)
                        }
                        loadBundleSource { isError, scriptPath -> onInstanceReady(isError, scriptPath) }
                    } finally {
                        instanceManager.removeReactInstanceEventListener(this)
                    }
                }
            })
            // Started only after the listener is added, so the initialization event is not missed.
            instanceManager.createReactContextInBackground()
        } else {
            loadBundleSource { isError, scriptPath -> onInstanceReady(isError, scriptPath) }
        }
    }

    fun loadScriptFromFile(scriptPath: String?) {
        val path = scriptPath?.let { "file://${it.take(it.lastIndexOf(File.separator) + 1)}" }
        val source = bundleSource
        // Without a current context the method returns and nothing is mounted.
        val ctx = reactHost.reactInstanceManager.currentReactContext ?: return
        if (source.scriptType == BundleSourceType.NETWORK) {
            // NETWORK bundles mount through a UI-thread post; the other types mount on the calling
            // thread.
            runOnUiThread { onScriptLoadedOnUi(ctx, path) }
        } else {
            if (!destroyed && !isFinishing && !isDestroyed) {
                ReactBridgeHelper.emitBundleChanged(ctx, path)
                loadApp(resolveAppKey())
            }
        }
    }

    /** 委托初始化之后、加载 bundle 之前调用的扩展点。*/
    open fun onReactInitialized() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hostDelegate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The delegate consumes back presses when it returns true; null or false falls through to
        // the default handling.
        if (hostDelegate?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun invokeDefaultOnBackPressed() {
        // Reached when JS does not handle back; it calls super directly so the delegate is not
        // entered again.
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hostDelegate?.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves hostDelegate null, so the later lifecycle forwards do nothing.
        if (isFinishing) return
        if (isEngineManaged) {
            val externalHost = reactEngine.host as AxzReactNativeHost
            // A host that is preparing or in use gets the delegate and initReact from onHostReady
            // once its context is ready; a READY or IDLE host gets both immediately below, where
            // initReact starts an IDLE host's context.
            if (externalHost.state != AxzReactNativeHost.HostState.READY
                && externalHost.state != AxzReactNativeHost.HostState.IDLE) {
                externalHost.doOnReady { host -> onHostReady(savedInstanceState, host) }
                return
            }
            hostDelegate = createDelegate()
            initReact(savedInstanceState)
        } else {
            hostDelegate = createDelegate()
            initReact(savedInstanceState)
        }
    }

    override fun onDestroy() {
        // Set first so that pending callbacks and UI posts see it and stop.
        destroyed = true
        // A null delegate means reactHost was never read; reading it here would pull a new host
        // from the pool only to release it.
        if (!isEngineManaged && hostDelegate != null) {
            HostPool.getInstance().releaseHost(reactHost, reactEngine, bundleSource.scriptSource)
        }
        hostDelegate?.onHostDestroy()
        super.onDestroy()
    }

    /**
     * Key events go to the delegate first, and super handles them only if the delegate does not
     * consume them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        hostDelegate?.onKeyDown(keyCode, event) == true || super.onKeyDown(keyCode, event)

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean =
        hostDelegate?.onKeyLongPress(keyCode, event) == true || super.onKeyLongPress(keyCode, event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean =
        hostDelegate?.shouldShowDevMenuOrReload(keyCode, event) == true || super.onKeyUp(keyCode, event)

    override fun onNewIntent(intent: Intent) {
        // The new intent is stored before forwarding, so getIntent returns it whether or not the
        // delegate consumes it.
        setIntent(intent)
        if (hostDelegate?.onNewIntent(intent) != true) {
            super.onNewIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        if (!paused) {
            paused = true
            // Failures are printed instead of thrown, so the pause still completes.
            runCatching { hostDelegate?.onHostPause() }.onFailure { it.printStackTrace() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        hostDelegate?.deferPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets the next onPause forward again.
        paused = false
        runCatching { hostDelegate?.onHostResume() }
    }

    override fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int,
        listener: PermissionListener?
    ) {
        // super is not called, so with no delegate no permission request is made.
        hostDelegate?.requestPermissions(permissions, requestCode, listener)
    }
}
