/*
 * React Native host with developer support turned on, the JS entry module "index" and the asset
 * bundle "index.android.bundle". Its package list starts with ContainerReactPackage, followed by
 * any packages from the engine config.
 */
package cn.obbenix.rn_container.host

import app.reactnative.RnHostConfig
import modules.ContainerReactPackage

import com.facebook.react.ReactPackage

/**
 * 启用开发者支持的ReactNativeHost，入口模块为 index
 */
class DevReactNativeHost(val reactNativeEngine: RnHostConfig) : AxzReactNativeHost(reactNativeEngine) {

    override fun getUseDeveloperSupport(): Boolean = true

    override fun getJSMainModuleName(): String = "index"

    override fun getBundleAssetName(): String = "index.android.bundle"

    override fun getPackages(): MutableList<ReactPackage?> {
        val packages = mutableListOf<ReactPackage?>(
            ContainerReactPackage()
        )
        if (reactNativeEngine.packages.isNotEmpty()) packages.addAll(reactNativeEngine.packages)
        return packages
    }
}
