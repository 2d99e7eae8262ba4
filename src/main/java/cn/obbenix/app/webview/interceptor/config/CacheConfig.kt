/*
 * Holds WebView cache settings whose setters are private, so values are set only by Builder.build,
 * which copies the builder's current fields into a new config. Builder starts from defaults taken
 * from the context, and callers may change its public fields before building.
 */
package cn.obbenix.app.webview.interceptor.config

import cachepolicy.CacheStrategy
import cachepolicy.DefaultCacheStrategy
import android.content.Context
import app.permission.CacheDefaults
import app.permission.WebViewVersions
import java.io.File

class CacheConfig {
    var cacheDir: String? = null
        private set
    var cacheVersion = 0
        private set
    var maxCacheSize: Long = 0
        private set
    var maxAge = 0
        private set
    var cacheStrategy: CacheStrategy? = null
        private set
    /**
     * Lateinit, but build always assigns it, so a config made by Builder can be read without an
     * initialisation error.
     */
    lateinit var h5AppPath: String
        private set

    class Builder(context: Context) {
        /**
         * Defaults to a "cached_webview_force" folder under the app cache directory.
         */
        var cacheDir = context.cacheDir.toString() + File.separator + "cached_webview_force"
        var cacheVersion = WebViewVersions.currentVersion(context)
        var maxCacheSize = DEFAULT_MAX_CACHE_SIZE
        var maxAge = CacheDefaults.defaultMaxAge()
        var cacheStrategy: CacheStrategy = DefaultCacheStrategy()
        /**
         * Ends with a separator, giving the path filesDir/h5/.
         */
        var h5AppPath = context.applicationContext.filesDir.path + File.separator + H5_PATH + File.separator

        fun build(): CacheConfig {
            val config = CacheConfig()
            config.cacheDir = this.cacheDir
            config.cacheVersion = this.cacheVersion
            config.maxCacheSize = this.maxCacheSize
            // The strategy object is shared, not copied, by every config built from the same
            // builder.
            config.cacheStrategy = this.cacheStrategy
            config.maxAge = this.maxAge
            config.h5AppPath = this.h5AppPath
            return config
        }

        /**
         * 100 * 1024 * 1024 is 104857600 bytes; it is computed as an Int, which it fits, then
         * widened to Long.
         */
        companion object {
            /**
             * 默认最大缓存容量（100 MB）
             */
            const val DEFAULT_MAX_CACHE_SIZE = (100 * 1024 * 1024).toLong()

            /**
             * H5工程App路径
             */

            private const val H5_PATH = "h5"
        }
    }
}
