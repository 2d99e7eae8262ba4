package login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import cn.obbenix.app.login.ui.AuthActivity
import cn.obbenix.camera.camera.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LoginRoutes
import java.io.File

/** Real-name auth: the screen inflates through the login module's bindings, its ID card (front) is taken with the camera screen,
 *  and the photo the camera hands back goes up to the object store (common's uploadFileToOBS: signed URL, then PUT). */
@RunWith(BackendTestRunner::class)
class RealNameAuthTest {

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun idCardFrontIsTakenWithTheCameraAndUploaded() {
        Backend.shared().reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().visible().get()
        // the screen's clicks drop those within 1 s of the clock's start (a device has been up longer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val front = find(auth.window.decorView) { it.contentDescription == "身份证人像面" }!!
        front.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = ShadowDialog.getLatestDialog()
        var option: View = find(chooser.window!!.decorView) { it is TextView && it.text == "拍照" }!!
        while (!option.hasOnClickListeners()) option = option.parent as View
        option.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val camera = shadowOf(auth).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        assertEquals(CameraActivity.REQUEST_CODE_PHOTO_IDCARD_FRONT, camera.requestCode)
        assertEquals(CameraActivity.REQUEST_CODE_PHOTO_IDCARD_FRONT, camera.intent.getIntExtra("type", -1))

        val photo = File.createTempFile("idcard", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(auth).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("originalPath", photo.path).putExtra("cropPath", photo.path))
        val files = Backend.shared().part(LoginRoutes::class.java).files
        SettingTestSteps.until("the uploaded photo", { files.keys }) { files.isNotEmpty() }
        val key = files.keys.single()
        assertTrue(key, key.startsWith("identity/identity/") && key.endsWith(".jpg") && files[key]!!.isNotEmpty())
    }
}
