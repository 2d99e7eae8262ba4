/*
 * Builds one OkHttp client shared across the process through a lazily created singleton, with a
 * disk cache under the app cache directory, 20-second read, write and connect timeouts, and
 * redirects turned off. Callers reach the client through getClient, and any Context passed after
 * the first call is ignored.
 */
package cn.obbenix.app.webview.interceptor.okhttp

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

class OkHttpClientProvider(context: Context) {
    private val client: OkHttpClient = createClient(context)

    private fun createClient(context: Context): OkHttpClient {
        val cacheDirectory = context.cacheDir.toString() + File.separator + "cached_webview_okhttp"

        val setupCache = OkHttpClient.Builder()
            .cache(Cache(File(cacheDirectory), (100 * 1024 * 1024).toLong())) // 设置缓存大小、目录等。

        return setupCache
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .followSslRedirects(false)
            .followRedirects(false)
            .build()
    }

    companion object {
        @Volatile
        private var instance: OkHttpClientProvider? = null

        fun getInstance(context: Context): OkHttpClientProvider {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two providers.
                instance ?: OkHttpClientProvider(context).also { instance = it }
            }
        }

        fun getClient(context: Context): OkHttpClient = getInstance(context).client
    }
}
