/*
 * Copies a web request's URL, headers, cache key and mode when it is built, and stores a flag
 * saying whether the request may be cached.
 */
package app.webview.cache

import http.WebRequest

class CacheRequest(request: WebRequest, cacheable: Boolean) {
    // 请求的URL
    val url: String? = request.url

    // 请求的头部
    val headers: Map<String, String>? = request.headers

    // 本次请求的缓存key
    val cacheKey: String? = request.cacheKey

    // 本次请求的缓存模式
    val mode: Int = request.mode

    // 是否能够缓存
    val isCacheable: Boolean = cacheable
}
