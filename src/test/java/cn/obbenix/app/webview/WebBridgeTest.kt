package cn.obbenix.app.webview

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import cn.obbenix.app.webview.native_hook.AxzNativeModel
import cn.obbenix.services.hook.HookResultCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBridgeTest {

    @Test
    fun pageCallRunsTheAbilityAndAnswersItsCallback() {
        val app = RuntimeEnvironment.getApplication()
        val answers = mutableListOf<Pair<String?, Any?>>()
        val model = AxzNativeModel(app, 2)
        model.setHookResultCallback(object : HookResultCallback {
            override fun handlerResult(methodName: String?, result: Any?) {
                answers += methodName to result
            }
        })

        // what the page does: window.Android.IGC_JS2Native("copy", '{"text":"工号 A-17"}', "cb_copy")
        WebViewActivity.JsBridge(model).IGC_JS2Native("copy", """{"text":"工号 A-17"}""", "cb_copy")

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("工号 A-17", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // the answer comes back under "<ability>_<callback name>", which the container strips to the callback name
        assertEquals(listOf<Pair<String?, Any?>>("copy_cb_copy" to true), answers)
    }
}
