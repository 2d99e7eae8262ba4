/*
 * Serves web requests from offline files. After the request, the web config and the offline
 * version are checked, a URL carrying "h5v=" and the current version gets the index file. Any
 * other URL gets a per-URL offline file lookup. The file bytes are wrapped in a 200 response, and
 * any missing input, lookup miss or read failure returns null.
 */
package app.webview.cache

import cn.obbenix.app.webview.interceptor.config.CacheConfig
import http.StatusText
import app.permission.OfflineResolver
import java.io.File
import web.Response2
import web.WebConfig

class CacheResourceInterceptor(private val cacheConfig: CacheConfig?) : ResourceInterceptor {
    override fun intercept(request: CacheRequest?): Response2? {
        if (request == null) {
            return null
        }
        if (WebConfig.params.context == null ||
            WebConfig.params.baseUrl == null ||
            WebConfig.params.offlineDir == null
        ) {
            return null
        }

        val url = request.url ?: return null
        val currentVersion = OfflineResolver.version ?: return null

        // 首页走版本不同的逻辑
        val findFile: Pair<File?, Boolean> = if (url.contains("h5v=")
            && url.contains(currentVersion!!)
        ) {
            Pair(
                cacheConfig?.let { OfflineResolver.findIndexFile(it.h5AppPath) },
                true
            )
        } else {
            Pair(
                cacheConfig?.let { OfflineResolver.findOfflineFile(it.h5AppPath, url) },
                false
            )
        }

        // A null cacheConfig also ends here, because both lookups are skipped and the file is
        // null.
        val file = findFile.first ?: return null
        val isIndexPage = findFile.second
        val response = Response2()
        response.setStatusCode(200)
        response.setReasonPhrase(StatusText.reasonPhrase(200))
        try {
            val ins = file.readBytes()
            response.setData(ins)
        } catch (e: Exception) {
            return null
        }

        // Index pages get an explicit text/html type and are marked non-cacheable. Other files
        // carry only the User-Agent header and are cacheable.
        response.setHeaders(
            if (isIndexPage) mapOf(
                "Content-Type" to "text/html",
                "User-Agent" to "ExampleApp_Web Android"
            ) else mapOf(
                "User-Agent" to "ExampleApp_Web Android"
            )
        )
        response.setCacheable(!isIndexPage)
        return response
    }
}
