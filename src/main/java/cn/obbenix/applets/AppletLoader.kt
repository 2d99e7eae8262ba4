/*
 * Resolves an H5 applet's item from the panel service, the network or an offline cache, then turns
 * it into the app-info map built by H5AppCacheManager. prepareApplet is the only public entry. It
 * runs on Dispatchers.IO and hops to Main only to show and hide loading on a LoadingState context.
 * It then picks the kiosk, cache-first (requestAppItem) or network-first (loadAppItem) lookup. The
 * repository and panel service are built on first use and reused afterwards.
 */
package cn.obbenix.applets

import android.content.Context
import cn.obbenix.applets.pojo.Bench
import cn.obbenix.applets.utils.H5AppCacheManager
import cn.obbenix.applets.utils.OfflineCacheManager
import cn.obbenix.base.pojo.get
import cn.obbenix.panelbusiness_service.services.IPanelBusinessService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.NetworkMonitor
import app.applets.AppletsRepository
import app.ui2.LoadingState

object AppletLoader {

    /**
     * Each lazy is created when its delegated property is first read; Kotlin's default lazy is
     * synchronized, so each is built once.
     */
    private val apiLazy = lazy {
        createApiClient()
    }

    private val panelServiceLazy = lazy {
        createPanelService()
    }

    /**
     * May be null; the kiosk call is then skipped by the safe call.
     */
    private val panelService: IPanelBusinessService? by panelServiceLazy

    private val api: AppletsRepository by apiLazy

    private fun createApiClient(): AppletsRepository {
        return AppletsRepository()
    }

    private fun createPanelService(): IPanelBusinessService? {
        return RouteNavigator.getInstance().getService(IPanelBusinessService::class.java)
    }

    // Cached item first; the network is only asked while connected
    private suspend fun requestAppItem(appId: String): Bench.App.AppItem {
        val cachedItem = OfflineCacheManager.instance.loadAppItem(appId)
        if (cachedItem != null) {
            return cachedItem
        }
        if (NetworkMonitor.isConnected()) {
            try {
                return api.getAppItem(appId, "h5").get()
            } catch (e: Exception) {
                throw IllegalStateException("网络连接已断开，请检查网络后尝试")
            }
        }
        throw IllegalStateException("网络连接已断开，请检查网络后尝试")
    }

    // Network first; the cached item is used when the request fails
    private suspend fun loadAppItem(appId: String): Bench.App.AppItem {
        try {
            // The request is attempted even without a connection; the cache is read only after it
            // throws.
            return api.getAppItem(appId, "h5").get()
        } catch (e: Exception) {
            val cachedItem = OfflineCacheManager.instance.loadAppItem(appId)
            if (cachedItem != null) {
                return cachedItem
            }
            throw IllegalStateException("网络连接已断开，请检查网络后尝试")
        }
    }

    /**
     * Kiosk clients always ask the panel service, even without a connection. Other clients fetch
     * while connected, cache-first when isOffline and network-first otherwise. They fall back to
     * the cache alone when disconnected. The result is H5AppCacheManager.buildAppInfo for the item
     * (allowOpen, clearCache, domain, versionCode, type), downloading it when needed.
     */
    suspend fun prepareApplet(
        context: Context,
        appId: String,
        isOffline: Boolean = false
    ): Map<String, Any?> {
        return withContext(Dispatchers.IO) {
            // The else branch reads the cache only: it shows no loading and saves nothing.
            val appItem = if (ClientContext.isKioskClient() || NetworkMonitor.isConnected()) {
                withContext(Dispatchers.Main) {
                    if (context is LoadingState) {
                        (context as LoadingState).showLoading()
                    }
                }
                val item = try {
                    if (ClientContext.isKioskClient()) {
                        val resp = panelService?.checkApplet(appId, "h5")
                        // Round-trip through JSON to turn the panel service's result into an AppItem
                        val json = JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(resp)
                        JsonHolder.moshi.adapter(Bench.App.AppItem::class.java).lenient()
                            .fromJson(json)
                    } else {
                        if (isOffline) {
                            requestAppItem(appId)
                        } else {
                            loadAppItem(appId)
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                // Runs after the try, so loading is hidden on failure as well as on success.
                withContext(Dispatchers.Main) {
                    if (context is LoadingState) {
                        (context as LoadingState).hideLoading()
                    }
                }

                if (item == null || item.appId == null) {
                    throw IllegalStateException("AppID错误")
                }
                // Saved under the requested appId rather than item.appId, so later cache reads
                // with the same key find it; items that came from the cache are written back too.
                OfflineCacheManager.instance.saveAppItem(appId, item)
                item
            } else {
                OfflineCacheManager.instance.loadAppItem(appId)
                    ?: throw IllegalStateException("网络连接已断开，请检查网络后尝试")
            }
            // Applies to fetched and cached items alike, before any app info is built.
            if (appItem.domain.isNullOrEmpty()) throw IllegalStateException("domain异常")
            H5AppCacheManager.buildAppInfo(appItem, true)
        }
    }
}
