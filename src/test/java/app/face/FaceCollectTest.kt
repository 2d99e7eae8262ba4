package app.face

import a.ServiceProvider__TheRouter__7920421
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.camerax.R
import cn.obbenix.camerax.baiduface.CollectionSuccessActivity
import cn.obbenix.camerax.baiduface.FaceLivenessExpActivity
import cn.obbenix.facelib_services.FaceCollectCallback
import cn.obbenix.facelib_services.FaceCollectResult
import cn.obbenix.facelib_services.FaceExpHelperService
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Face collection as the app's callers run it: the service that the router registry hands out for
 * FaceExpHelperService opens the capture screen, the face SDK reports a face, the success screen
 * saves it and the caller's callback gets the saved file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceCollectTest {

    private val service = ServiceProvider__TheRouter__7920421().interception(FaceExpHelperService::class.java)!!

    private class Received : FaceCollectCallback {
        var result: FaceCollectResult? = null
        var cancelled = false
        override fun onSuccess(result: FaceCollectResult) {
            this.result = result
        }

        override fun onCancel() {
            cancelled = true
        }
    }

    @Test
    fun capturedFaceReachesTheCallerAsASavedPicture() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val received = Received()
        service.startCollect(host, callback = received)

        val capture = shadowOf(host).nextStartedActivityForResult
        assertEquals(FaceLivenessExpActivity::class.java.name, capture.intent.component?.className)
        val screen = Robolectric.buildActivity(FaceLivenessExpActivity::class.java, capture.intent).setup().get()
        // the face SDK's callback once it has a face: the crop and the whole frame
        screen.onCaptured(jpegBase64(Color.RED), jpegBase64(Color.BLUE))

        val successStart = shadowOf(screen).nextStartedActivityForResult
        val success = Robolectric.buildActivity(CollectionSuccessActivity::class.java, successStart.intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (success.savedPath() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        success.findViewById<View>(R.id.btn_done).performClick()
        shadowOf(screen).receiveResult(successStart.intent, shadowOf(success).resultCode, shadowOf(success).resultIntent)
        assertTrue(screen.isFinishing)
        shadowOf(host).receiveResult(capture.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        val result = received.result
        assertNotNull(result)
        assertEquals(1, result!!.mode)
        // the whole frame is kept: a blue picture on disk
        val bytes = File(result.originalPath!!).readBytes()
        val saved = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val pixel = saved.getPixel(4, 4)
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50)
    }

    @Test
    fun closingTheCaptureScreenCancels() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val received = Received()
        service.startCollect(host, isOpenActionLive = false, callback = received)
        val capture = shadowOf(host).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(
            Class.forName(capture.intent.component!!.className) as Class<Activity>, capture.intent).setup().get()

        screen.findViewById<View>(R.id.close).performClick()
        shadowOf(host).receiveResult(capture.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        assertTrue(received.cancelled)
        assertNull(received.result)
    }

    private fun CollectionSuccessActivity.savedPath(): String? =
        javaClass.getDeclaredField("savedPath").apply { isAccessible = true }.get(this) as String?

    private fun jpegBase64(color: Int): String {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
