/*
 * Gives callers one entry point to the React Native bridge. getCatalystInstance walks from the
 * host through the instance manager and its current context to reach the CatalystInstance. The two
 * load methods pass that instance to BundleLoader to run asset or file bundles. emitBundleChanged
 * sends a bundle path to JavaScript as a device event. A null input ends the work early, giving
 * null or skipping the call.
 */
package app.reactnative.bundle

import android.content.Context
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.ReactContext

/**
 * React Bridge通信助手
 * 提供Bundle加载和通信相关工具方法
 */
object ReactBridgeHelper {
    /**
     * 获取CatalystInstance
     * 任一环节为空时返回null
     */
    fun getCatalystInstance(host: ReactNativeHost?): CatalystInstance? {
        if (host == null) {
            return null
        }

        val manager = host.getReactInstanceManager() ?: return null
        val context = manager.getCurrentReactContext() ?: return null
        return context.getCatalystInstance()
    }

    /**
     * 加载资产包
     * 委托给BundleLoader
     */
    fun loadAssetBundle(
        appName: String?,
        context: Context?,
        instance: CatalystInstance?,
        assetName: String,
        isSync: Boolean
    ) {
        BundleLoader.loadAssetScript(context, instance, assetName, isSync)
    }

    /**
     * 加载文件包
     * 委托给BundleLoader
     */
    fun loadFileBundle(
        appName: String?,
        fileName: String?,
        instance: CatalystInstance?,
        sourceUrl: String,
        isSync: Boolean
    ): Boolean {
        // A null fileName or instance makes the load a no-op; false means the load failed.
        return BundleLoader.loadFileScript(fileName, instance, sourceUrl, isSync)
    }

    /**
     * 发送Bundle变更事件
     * 通知JavaScript层
     */
    fun emitBundleChanged(reactContext: ReactContext, bundleAssetPath: String?) {
        if (bundleAssetPath == null) {
            return
        }

        // Emits the path through the device event emitter JS module under the event name
        // "sm-bundle-changed".
        reactContext.getJSModule(BridgeReactContext.RCTDeviceEventEmitter::class.java)
            .emit("sm-bundle-changed", bundleAssetPath)
    }
}
