/*
 * React Native host with developer support turned off. The bundle asset name comes from
 * commonSource and the JS entry module from jsMainModuleName in the engine config. Packages are
 * ContainerReactPackage followed by the engine's packages.
 */
package cn.obbenix.rn_container.host

import app.reactnative.RnHostConfig
import modules.ContainerReactPackage

import com.facebook.react.ReactPackage

/**
 * 关闭开发者支持的ReactNativeHost，bundle 名与入口模块取自 RnHostConfig
 */
class ReleaseReactNativeHost(val reactNativeEngine: RnHostConfig) : AxzReactNativeHost(reactNativeEngine) {

    override fun getUseDeveloperSupport(): Boolean = false

    override fun getBundleAssetName(): String = reactNativeEngine.commonSource

    override fun getJSMainModuleName(): String = reactNativeEngine.jsMainModuleName

    override fun getPackages(): MutableList<ReactPackage?> {
        val packages = mutableListOf<ReactPackage?>(
            ContainerReactPackage()
        )
        // The container package always comes first; the engine's packages are added in their own
        // order after it.
        if (reactNativeEngine.packages.isNotEmpty()) packages.addAll(reactNativeEngine.packages)
        return packages
    }
}
