package cn.obbenix.app.webview.interceptor

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import cachepolicy.CacheMode
import cn.obbenix.app.webview.interceptor.config.CacheConfig
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebCacheTest {

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun forceModeServesAScriptFromTheCacheOnceTheSiteIsGone() {
        var hits = 0
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            hits++
            val body = if (ex.requestURI.path.endsWith(".js")) "window.ready = ${hits};" else "<html></html>"
            ex.responseHeaders.add("Cache-Control", "no-cache")
            ex.sendResponseHeaders(200, body.toByteArray().size.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        // the device's type map (empty under Robolectric)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("js", "text/javascript")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("html", "text/html")
        val context = RuntimeEnvironment.getApplication()
        val cache = WebCacheImpl(context).apply { configure(CacheMode.FORCE, CacheConfig.Builder(context).build()) }

        val first = cache.interceptRequest(request("$base/app/main.js"), 0, "test")!!
        assertEquals("window.ready = 1;", first.data.bufferedReader().readText())
        // a page itself is left to the web engine
        assertNull(cache.interceptRequest(request("$base/app/index.html"), 0, "test"))

        server.stop(0)
        val again = cache.interceptRequest(request("$base/app/main.js"), 0, "test")!!
        assertEquals("window.ready = 1;", again.data.bufferedReader().readText())
        assertEquals(1, hits)
    }
}
