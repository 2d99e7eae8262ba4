package cn.obbenix.camerax

import android.Manifest
import android.os.Bundle
import androidx.activity.viewModels
import androidx.camera.core.AspectRatio
import androidx.camera.lifecycle.ExperimentalCameraProviderConfiguration
import androidx.camera.lifecycle.ProcessCameraProvider
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import app.ext.formatTimestamp
import app.ext.loadImage
import app.ext.showAppToast
import app.util3.PermissionHelper
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.camerax.databinding.ActivityWaterMarkCameraBinding
import cn.obbenix.camerax.viewmodel.WatermarkCameraViewModel
import cn.obbenix.services.RouteNavigator
import java.io.File
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The watermark camera (/camera/WatermarkCameraActivity), in its plainest form: CameraEngine's
 * preview and picture on the back lens, the time (server time when it is off) and place written on
 * the watermark layer, which WatermarkCameraViewModel.takePhoto draws onto the picture; the saved
 * photo goes to the watermark folder, its thumbnail opens the photo pager.
 */
class WatermarkCameraActivity : BaseDbActivity<ActivityWaterMarkCameraBinding>() {

    private val viewModel: WatermarkCameraViewModel by viewModels()

    private val engine: CameraEngine by lazy { viewModel.getCameraEngine() }

    /** Flash modes in tap order (ImageCapture's FLASH_MODE_AUTO 0, ON 1, OFF 2) and their labels. */
    private val flashTexts = intArrayOf(
        R.string.camera_watermark_flash_auto, R.string.camera_watermark_flash_on, R.string.camera_watermark_flash_off
    )

    override fun getLayout(): Int = R.layout.activity_water_mark_camera

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        viewModel.observe(this, state = ::render, sideEffect = ::handle)
        viewModel.templateLiveData.observe(this) { time ->
            binding.cameraTimeTv.text = (if (time != 0L) time else System.currentTimeMillis()).formatTimestamp("yyyy-MM-dd HH:mm")
        }
        viewModel.checkServiceTime()
        viewModel.syncTemplateTime()
        viewModel.requestLocation(this, false, null)
        viewModel.showLocationPhoto(binding.takePhotoView)
        PermissionHelper.requestPermissions(this, Manifest.permission.CAMERA, onGranted = { allGranted, _ ->
            if (allGranted) openCamera()
        })
        binding.captureButton.setCaptureListener {
            viewModel.takePhoto(binding.constraintLayout, this, binding.previewView, false)
        }
        binding.layoutTurn.setOnClickListener { engine.switchCamera() }
        binding.flashTv.setOnClickListener {
            engine.flashMode = (engine.flashMode + 1) % flashTexts.size
            engine.applyFlashMode(engine.flashMode)
            binding.flashTv.setText(flashTexts[engine.flashMode])
        }
        binding.layoutPhoto.setOnClickListener {
            RouteNavigator.getInstance().navigate("/camera/PhotoPagerActivity", this) {
                it.withString("photoDir", viewModel.getWatermarkDir())
            }
        }
    }

    @androidx.annotation.OptIn(ExperimentalCameraProviderConfiguration::class)
    private fun openCamera() {
        val binding = binding ?: return
        try {
            ProcessCameraProvider.configureInstance(engine.cameraXConfig)
        } catch (e: IllegalStateException) {
            // configured already (a second visit of the screen)
        }
        val rotation = binding.previewView.display?.rotation ?: 0
        engine.setUseCases(
            engine.createPreview(AspectRatio.RATIO_4_3, rotation),
            engine.createImageCapture(AspectRatio.RATIO_4_3, rotation)
        )
        engine.bindActivity(this, binding.previewView, binding.focusView, false, true, false)
    }

    private fun render(state: CameraConfigState) {
        val place = state.latLng?.poiname
        if (!place.isNullOrEmpty()) binding?.cameraLocationTv?.text = place
    }

    private fun handle(event: CameraUiEvent) {
        when (event) {
            is CameraUiEvent.TakePictureSuccess -> {
                val photo = File(event.path)
                val saved = File(viewModel.getWatermarkDir(), photo.name)
                photo.copyTo(saved, overwrite = true)
                photo.delete()
                binding?.takePhotoView?.loadImage(saved)
            }
            is CameraUiEvent.ShowError -> showAppToast(event.msg ?: "")
            else -> {}
        }
    }
}
