package cn.obbenix.app.webview

import android.os.Looper
import cn.obbenix.app.webview.native_hook.AxzNativeModel
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendTestRunner

/** A page's call that the container doesn't answer itself goes to the app's bridge command of that name. */
@RunWith(BackendTestRunner::class)
@Config(application = BaseApp::class)
class WebCommandTest {

    @Test
    fun pageCallRunsTheRegisteredCommand() {
        val model = AxzNativeModel(RuntimeEnvironment.getApplication(), 2)

        // what the page does: window.Android.IGC_JS2Native("toast", '{"msg":"已提交"}', "cb_toast")
        WebViewActivity.JsBridge(model).IGC_JS2Native("toast", """{"msg":"已提交"}""", "cb_toast")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("已提交", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resourcesRouteOpensTheWebContainer() {
        // the privacy and location dialogs' way to a page when no one-key login service shows it
        RouteNavigator.getInstance().navigate("/resources/WebViewActivity", BaseApp.getContext()) {
            it.withString("url", "https://example.com/privacy")
        }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://example.com/privacy", started.getStringExtra("url"))
    }
}
