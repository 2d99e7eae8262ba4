package network

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * The app's network package for React Native. RN's networking module (MainReactPackage) already
 * uses the app's OkHttp client (App sets AppOkHttpClientFactory); the tree names no module or view
 * of this package, so it adds none.
 */
class NetworkPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
