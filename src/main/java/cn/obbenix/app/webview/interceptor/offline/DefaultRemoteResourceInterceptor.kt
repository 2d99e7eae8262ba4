/*
 * Serves a web resource through an OkHttp-based loader as one step of a resource chain, wrapping
 * the chain's request in a CacheRequest first.
 */
package cn.obbenix.app.webview.interceptor.offline

import android.content.Context
import cache.CacheRequest
import app.webview.cache.ResourceInterceptor
import chain.ChainInterceptor
import chain.ResourceChain
import cn.obbenix.app.webview.interceptor.loader.OkHttpResourceLoader
import resource.Response2

class DefaultRemoteResourceInterceptor(context: Context) : ChainInterceptor {

    val resourceLoader: ResourceInterceptor = OkHttpResourceLoader(context = context)

    override fun intercept(chain: ResourceChain?): Response2? {
        if (chain == null) {
            return null
        }
        val chainRequest = chain.request() ?: return null
        val cacheRequest = CacheRequest(chainRequest, true)
        val response = resourceLoader.intercept(cacheRequest)
        // A null loader result passes the same request on to the next chain step.
        return response ?: chain.proceed(chainRequest)
    }
}
