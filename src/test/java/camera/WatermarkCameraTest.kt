package camera

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.CameraEngine
import cn.obbenix.camerax.WatermarkCameraActivity
import cn.obbenix.camerax.databinding.ActivityWaterMarkCameraBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubs.server.Backend
import stubs.server.BackendTestRunner

/**
 * The watermark camera (/camera/WatermarkCameraActivity) on a back camera given to the host: CameraX binds the
 * preview and the picture use case to it and opens it, the watermark shows the time, and the flash button steps
 * the picture's flash mode auto -> on -> off. (Taking the picture itself needs frames that the host's camera2
 * doesn't produce: see notes/camera.md.)
 */
@RunWith(BackendTestRunner::class)
class WatermarkCameraTest {

    private fun giveBackCamera(app: Application, phone: String) {
        val backend = Backend.shared()
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(backend.accounts.register(phone, null)))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        val size = Size(320, 240) // within the host's 320x470 screen
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(0x21 /* JPEG (BLOB) */, size).addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(ImageFormat.PRIVATE, size).build())
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", back)
    }

    private fun awaitOpen(engine: CameraEngine) {
        val end = System.currentTimeMillis() + 10_000
        while (engine.camera?.cameraInfo?.cameraState?.value?.type != CameraState.Type.OPEN && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
    }

    @Test
    fun theScreenOpensTheBackCameraAndStepsTheFlash() {
        val app = BaseApp.getContext() as Application
        giveBackCamera(app, "13900007001")

        RouteNavigator.getInstance().navigate("/camera/WatermarkCameraActivity", app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WatermarkCameraActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(WatermarkCameraActivity::class.java, intent).setup().get()
        val binding = screen.binding as ActivityWaterMarkCameraBinding
        val engine = CameraEngine.getInstance()
        awaitOpen(engine)
        assertEquals(CameraState.Type.OPEN, engine.camera?.cameraInfo?.cameraState?.value?.type)
        assertTrue(binding.cameraTimeTv.text.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))

        binding.flashTv.performClick()
        assertEquals("闪光灯 开", binding.flashTv.text.toString())
        assertEquals(ImageCapture.FLASH_MODE_ON, engine.getImageCapture()!!.flashMode)
        binding.flashTv.performClick()
        assertEquals(ImageCapture.FLASH_MODE_OFF, engine.getImageCapture()!!.flashMode)
    }

    @Test
    fun theCameraOpensAgainWhenTheScreenIsOpenedASecondTime() {
        val app = BaseApp.getContext() as Application
        giveBackCamera(app, "13900007002")
        val engine = CameraEngine.getInstance()
        val first = Robolectric.buildActivity(WatermarkCameraActivity::class.java).setup()
        awaitOpen(engine)
        first.pause().stop().destroy()

        Robolectric.buildActivity(WatermarkCameraActivity::class.java).setup()
        awaitOpen(engine)
        assertEquals(CameraState.Type.OPEN, engine.camera?.cameraInfo?.cameraState?.value?.type)
        assertEquals("ran", engine.getCameraExecutor().submit<String> { "ran" }.get())
    }
}
