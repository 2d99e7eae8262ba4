package app.h5

import android.app.Application
import cn.obbenix.app.webview.WebViewActivity
import cn.obbenix.app.webview.native_hook.AxzNativeModel
import cn.obbenix.services.hook.HookResultCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A page's H5 storage lives in MMKV ("H5Kv"), here the host's in-memory stand-in (host.shadows.ShadowMMKV). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class H5NativeStorageTest {

    /** A page of [appId]: its JS bridge, and the answers its callbacks get. */
    private class Page(appId: String) {
        val answers = mutableMapOf<String?, Any?>()
        val bridge = WebViewActivity.JsBridge(AxzNativeModel(RuntimeEnvironment.getApplication(), 2).apply {
            this.appId = appId
            setHookResultCallback(object : HookResultCallback {
                override fun handlerResult(methodName: String?, result: Any?) {
                    answers[methodName] = result
                }
            })
        })
    }

    @Test
    fun aPageStoresAValueThatALaterPageOfTheAppReadsBack() {
        val first = Page("applet-7")
        first.bridge.IGC_JS2Native("setStorage", """{"key":"token","data":"t-1"}""", "s1")
        first.bridge.IGC_JS2Native("setStorage", """{"key":"token","data":"t-2"}""", "s2")
        assertEquals(true, first.answers["setStorage_s2"])

        val later = Page("applet-7")
        later.bridge.IGC_JS2Native("getStorage", """{"key":"token"}""", "g")
        assertEquals("t-2", later.answers["getStorage_g"])
        // another app's pages don't see it
        val other = Page("applet-8")
        other.bridge.IGC_JS2Native("getStorage", """{"key":"token"}""", "g")
        assertEquals("", other.answers["getStorage_g"])

        later.bridge.IGC_JS2Native("clearStorage", "{}", "c")
        later.bridge.IGC_JS2Native("getStorage", """{"key":"token"}""", "g2")
        assertEquals("", later.answers["getStorage_g2"])
    }
}
