package setting

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.setting.ui.SignatureActivity
import cn.obbenix.setting.ui.SignatureManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LoginRoutes
import stubs.server.UserRoutes
import java.time.Duration

/** 签名管理 (/setting/SignatureManagementActivity) and its pad (/setting/SignatureActivity): a drawn signature is uploaded, handed in and shown. */
@RunWith(BackendTestRunner::class)
class SignatureTest {

    /** A finger drawn across the pad from its left to its right. */
    private fun stroke(pad: View) {
        val y = pad.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 0.1f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.9f).forEach { (action, x) ->
            val e = MotionEvent.obtain(0, 0, action, pad.width * x, y, 0)
            pad.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    @Test
    fun aSignatureDrawnAndSavedShowsOnSignatureManagement() {
        Backend.shared().reset()
        val user = SignedIn.`as`("13800138031")
        RouteNavigator.getInstance().navigate("/setting/SignatureManagementActivity", BaseApp.getContext())
        val app = shadowOf(BaseApp.getApp())
        var intent = app.nextStartedActivity
        while (intent.component?.className != SignatureManagementActivity::class.java.name) intent = app.nextStartedActivity
        // kept, to pause the page under the pad and show it again
        val managing = Robolectric.buildActivity(SignatureManagementActivity::class.java, intent).setup()
        val manage = managing.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, manage.findViewById<View>(R.id.tvDesc).visibility)
        assertEquals(View.GONE, manage.findViewById<View>(R.id.signature).visibility)

        manage.findViewById<View>(R.id.btn).performClick()
        val pad = SettingTestSteps.started(SignatureActivity::class.java)
        stroke(pad.findViewById(R.id.sign))
        managing.pause()
        pad.findViewById<View>(R.id.btnSave).performClick()
        SettingTestSteps.until("the signature to be saved") { pad.isFinishing }

        val saved = Backend.shared().part(UserRoutes::class.java).signatures[user.id]!!
        val key = java.net.URLDecoder.decode(saved["url"].toString().substringAfter("fileKey="), "UTF-8")
        assertTrue(Backend.shared().part(LoginRoutes::class.java).files[key]!!.isNotEmpty())
        managing.resume()
        SettingTestSteps.until("the signature on the page") { manage.findViewById<View>(R.id.signature).visibility == View.VISIBLE }
        assertEquals(View.GONE, manage.findViewById<View>(R.id.tvDesc).visibility)
        assertEquals("修改签名", manage.findViewById<TextView>(R.id.btn).text.toString())
    }

    @Test
    fun savingAClearedPadAsksForASignature() {
        Backend.shared().reset()
        val user = SignedIn.`as`("13800138032")
        val pad = SettingTestSteps.open("/setting/SignatureActivity", SignatureActivity::class.java)
        stroke(pad.findViewById(R.id.sign))

        pad.findViewById<View>(R.id.btnClear).performClick()
        pad.findViewById<View>(R.id.btnSave).performClick()

        SettingTestSteps.until("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast())
        assertFalse(pad.isFinishing)
        assertEquals(null, Backend.shared().part(UserRoutes::class.java).signatures[user.id])
    }
}
