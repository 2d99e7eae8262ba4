package webconfig

import cachepolicy.CacheMode
import cn.obbenix.app.webview.interceptor.config.CacheConfig

/** A WebView that takes a cache mode; the companion holds what the current page was loaded as. */
interface AxzWebConfig {
    fun applyCache(mode: CacheMode?, cacheConfig: CacheConfig?)

    companion object {
        @Volatile var appId: String? = null
        @Volatile var version: String? = null
        @Volatile var url: String? = null
        /** "online" or "offline". */
        @Volatile var loadMode: String? = null
    }
}
