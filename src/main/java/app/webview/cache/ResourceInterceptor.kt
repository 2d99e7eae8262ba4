/*
 * Contract for turning a request that may be null into a response, or into null.
 */
package app.webview.cache

import web.Response2

interface ResourceInterceptor {

    fun intercept(request: CacheRequest?): Response2?

}
