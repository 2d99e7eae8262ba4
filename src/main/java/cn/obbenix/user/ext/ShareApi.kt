/*
 * Wraps a WeChat open SDK API object whose lifetime follows an Android lifecycle owner. The
 * factory builds the instance and registers it as a lifecycle observer. Building it creates the
 * IWXAPI at once, with the app id read from a startup config service that the route navigator
 * looks up. When the owner reaches ON_DESTROY, the API is detached and the observer removes
 * itself, so api should not be used after that.
 */
package cn.obbenix.user.ext

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 分享相关 API
 */
class ShareApi private constructor(context: Context) : LifecycleEventObserver {

    private val wxApi: IWXAPI by lazy { createWxApi(context, this) }

    /**
     * This is null when the navigator returns no StartUpConfigService, and then the app id handed
     * to the SDK is null too.
     */
    private val configService: StartUpConfigService? by lazy {
        fetchConfigService()
    }

    // Create the WeChat API eagerly; the config service delegate must exist before this runs
    init {
        wxApi
    }

    val api: IWXAPI
        get() = wxApi

    companion object Factory {
        fun create(
            context: Context,
            lifecycleOwner: LifecycleOwner
        ): ShareApi {
            // The constructor is private, so this is the only way to build one, and each instance
            // is tied to the given lifecycle.
            return ShareApi(context).also {
                lifecycleOwner.lifecycle.addObserver(it)
            }
        }

        private fun fetchConfigService(): StartUpConfigService? {
            return RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
        }

        private fun createWxApi(
            context: Context,
            api: ShareApi
        ): IWXAPI {
            // The application context is passed rather than the caller's context.
            return WXAPIFactory.createWXAPI(context.applicationContext, api.configService?.wxAppId, true)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                wxApi.detach()
                // Removing itself means the finished lifecycle no longer holds this observer, and
                // the API is detached once.
                source.lifecycle.removeObserver(this)
            }
            else -> {
                // pass
            }
        }
    }
}
