package modules

import cn.obbenix.app.rn_package.AxzReactNativeModule
import cn.obbenix.rn_container.module.StorageModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * The container's own native modules, first in every host's package list: the bridge to the
 * app's native model (AxzNativeModule) and the per-applet storage (axzStorage).
 */
class ContainerReactPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(AxzReactNativeModule(reactContext), StorageModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
