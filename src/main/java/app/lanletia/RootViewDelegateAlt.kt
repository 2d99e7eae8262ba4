/*
 * Same root-view override as RootViewDelegate, but ReactHostDelegate.initDelegate builds this one
 * and leaves loading the app to a later loadApp call.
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
class RootViewDelegateAlt(
    componentName: String?,
    private val reactHostDelegate: ReactHostDelegate,
    activity: Activity,
    reactNativeHost: ReactNativeHost,
    launchOptions: Bundle?
) : ReactDelegate(activity, reactNativeHost, componentName, launchOptions, false) {

    /**
     * Routes root-view creation back through the host delegate.
     */
    override fun createRootView(): ReactRootView {
        return reactHostDelegate.createReactRootView()
    }
}
