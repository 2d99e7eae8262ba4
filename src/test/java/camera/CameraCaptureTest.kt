package camera

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.View
import cn.obbenix.camera.R
import cn.obbenix.camera.camera.CameraActivity
import cn.obbenix.camera.camera.CameraPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream
import java.io.File

/** ID card capture: the camera screen opened for a side, the picture saved with its crop, and both paths handed back once the preview is accepted. */
@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {

    @Test
    fun acceptedPictureGoesBackToTheCallerWithItsCrop() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CameraActivity.takeIDCardFront(caller)
        val asked = shadowOf(caller).nextStartedActivityForResult
        assertEquals(CameraActivity.REQUEST_CODE_PHOTO_IDCARD_FRONT, asked.requestCode)

        shadowOf(caller.application).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val controller = Robolectric.buildActivity(CameraActivity::class.java, asked.intent).create().start().visible()
        val camera = controller.get()
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.ivBack2).visibility)

        // what takePicture's callback does with the camera's JPEG
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        camera.originalFile = camera.createPhotoFile(camera, "photo", "original.jpg")
        camera.cropFile = camera.createPhotoFile(camera, "photo", "crop.jpg")
        camera.savePictureFiles(jpeg, camera.originalFile, camera.cropFile)
        assertTrue(camera.originalFile.length() > 0)
        CameraPreviewActivity.start(camera, camera.cropFile.absolutePath)
        val preview = shadowOf(camera).nextStartedActivityForResult
        assertEquals(176, preview.requestCode)

        // retake: the camera stays
        camera.onActivityResult(176, Activity.RESULT_CANCELED, null)
        assertFalse(camera.isFinishing)

        val previewScreen = Robolectric.buildActivity(CameraPreviewActivity::class.java, preview.intent).setup().get()
        previewScreen.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(previewScreen).resultCode)
        camera.onActivityResult(176, shadowOf(previewScreen).resultCode, shadowOf(previewScreen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(camera.isFinishing)
        val result = shadowOf(camera).resultIntent
        assertEquals(camera.originalFile.absolutePath, result.getStringExtra("originalPath"))
        assertTrue(File(result.getStringExtra("cropPath")!!).exists())
    }
}
