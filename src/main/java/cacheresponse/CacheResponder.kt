package cacheresponse

import android.webkit.WebResourceResponse

/** Serves a cache request, or null when the request is not the cache's to serve. */
interface CacheResponder {
    fun respond(request: CacheRequest): WebResourceResponse?

    fun destroy()
}
