package cn.obbenix.webview_services

import android.content.Context
import androidx.lifecycle.Lifecycle
import cn.obbenix.services.hook.ThirdPartNativeModel

/** The web container's services for other modules. */
interface WebviewProviderService {
    /** A native model bound to [context]; [type]: 1 = RN page, 3 = app router / RN launch options. */
    fun nativeModel(context: Context, type: Int, lifecycle: Lifecycle? = null): ThirdPartNativeModel?

    /** Loads an offline H5 applet into a pooled WebView ahead of its first opening. */
    fun preloadH5App(context: Context, appId: String, url: String, version: String)

    /** Drops the pooled WebViews. */
    fun releaseWebPool()
}
