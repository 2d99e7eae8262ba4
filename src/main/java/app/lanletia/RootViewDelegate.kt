/*
 * Supplies a ReactDelegate whose root view comes from the owning ReactHostDelegate, so Fabric-off
 * root-view setup stays in one place; ReactHostDelegate.onCreate builds it.
 */
package app.lanletia

import android.app.Activity
import android.os.Bundle
import com.facebook.react.ReactDelegate
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView

/**
 * RN 页面用于替换该方法替换 ReactRootView
 */
class RootViewDelegate(
    componentName: String?,
    private val reactHostDelegate: ReactHostDelegate,
    activity: Activity,
    reactNativeHost: ReactNativeHost,
    launchOptions: Bundle?
) : ReactDelegate(activity, reactNativeHost, componentName, launchOptions, false) {

    override fun createRootView(): ReactRootView {
        return reactHostDelegate.createReactRootView()
    }
}
