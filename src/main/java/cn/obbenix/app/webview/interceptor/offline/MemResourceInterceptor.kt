/*
 * Serves web resources from an in-memory LRU cache keyed by each request's cache key. On a miss it
 * passes the request down the chain and stores a cacheable, valid response for later. The cache
 * exists only when the configured memory size is above zero; without it, every call just proceeds.
 * Entries are weighed by body length, so the limit bounds total body size rather than entry count.
 * One shared instance is handed out by getOrCreate.
 */
package cn.obbenix.app.webview.interceptor.offline

import androidx.collection.LruCache

import cn.obbenix.app.webview.interceptor.config.CacheConfig

import resource.Destroyable
import resource.WebResource

import interceptor.Chain
import interceptor.ResourceInterceptor

import weblog.WebLog

class MemResourceInterceptor(cacheConfig: CacheConfig?) : ResourceInterceptor, Destroyable {


    private var cache: LruCache<String, WebResource>? = null

    init {
        // A null config yields 0, so no cache is built and caching stays off.
        val maxSize = cacheConfig?.getMemCacheSize()?:0
        if (maxSize > 0) {
            this.cache = ResourceMemCache(maxSize)
        }
    }


    override fun intercept(chain: Chain?): WebResource? {
        if (chain == null) {
            return null
        }
        val request = chain.request()?: return null

        if (this.cache != null) {
            // A request without a cache key skips the lookup and is never stored.
            val cacheKey = request.getCacheKey()
            val resource = cacheKey?.let {
                cache?.get(it)
            }
            if (isCacheable(resource)) {
                WebLog.debug("mem cache hit: " + request.getUrl())
                return resource
            }
        }

        val response = chain.proceed(request)?: return chain.proceed(request)
        if (this.cache != null  && isCacheable(response) && response.isValid()) {
            request.getCacheKey()?.let { this.cache?.put(it, response) }
        }

        return response
    }



    override fun destroy() {
    }

    class ResourceMemCache(maxSize: Int): LruCache<String, WebResource>(maxSize) {
        /**
         * An entry weighs its body length, e.g. a 2048-element body uses 2048 of maxSize; a
         * missing body weighs 0.
         */
        public override fun sizeOf(key: String, value: WebResource): Int = value.getBody()?.size?:0

    }

    /**
     * Only resources with a body and non-empty headers are kept in memory; JSON responses are skipped.
     */
    fun isCacheable(resource: WebResource?): Boolean {
        if (resource == null || resource.getBody() == null) {
            return false
        }
        return !(resource.getBody()?.size!! < 0 || resource.getHeaders() == null || resource.getHeaders()!!.isEmpty() ||
                resource.getHeaders()!!.containsValue("application/json") || resource.getHeaders()!!.containsValue(
            "application/json; charset=utf-8"
        ))
    }

    companion object {
        @Volatile
        private var instance: MemResourceInterceptor? = null

        /**
         * Double-checked locking: only the first call's config is used, and later calls get that
         * same instance.
         */
        fun getOrCreate(cacheConfig: CacheConfig?): MemResourceInterceptor {
            return instance ?: synchronized(this) {
                instance ?: MemResourceInterceptor(cacheConfig).also {
                    instance = it
                }
            }
        }
    }
}
