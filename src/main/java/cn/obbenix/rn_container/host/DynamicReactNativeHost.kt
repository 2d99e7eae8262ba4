package cn.obbenix.rn_container.host

import app.reactnative.RnHostConfig
import com.facebook.react.ReactPackage
import modules.ContainerReactPackage

/**
 * The application's host (ReactApplication.reactNativeHost): loads the common bundle of
 * RnHostConfig without developer support and, once a listener is set, prepares itself and
 * reports itself to the listener when its React context is ready.
 */
class DynamicReactNativeHost(val reactNativeEngine: RnHostConfig) : AxzReactNativeHost(reactNativeEngine) {

    override fun getUseDeveloperSupport(): Boolean = false

    override fun getBundleAssetName(): String = reactNativeEngine.commonSource

    override fun getJSMainModuleName(): String = reactNativeEngine.jsMainModuleName

    override fun getPackages(): MutableList<ReactPackage?> {
        val packages = mutableListOf<ReactPackage?>(ContainerReactPackage())
        packages.addAll(reactNativeEngine.packages)
        return packages
    }

    fun setHostListener(listener: (AxzReactNativeHost) -> Unit) {
        prepare(onReady = listener)
    }
}
