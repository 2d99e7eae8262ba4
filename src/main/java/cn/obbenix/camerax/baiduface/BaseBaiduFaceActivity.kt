package cn.obbenix.camerax.baiduface

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.TextureView
import android.widget.TextView
import cn.obbenix.base.BaseActivity
import cn.obbenix.camerax.R
import com.baidu.idl.face.platform.FaceCaptureCallback
import com.baidu.idl.face.platform.FaceCaptureStrategy
import com.baidu.idl.face.platform.FaceSDKManager

/**
 * The face capture screens' base (FaceLivenessExpActivity, FaceDetectExpActivity): shows the front
 * camera, hands each preview frame to the face SDK's capture strategy and, once the SDK has taken a
 * face, gives the images (base64 JPEGs of the face crop and of the whole frame) to [onFaceCaptured].
 */
@Suppress("DEPRECATION")
abstract class BaseBaiduFaceActivity : BaseActivity(), TextureView.SurfaceTextureListener,
    Camera.PreviewCallback, FaceCaptureCallback {

    private var camera: Camera? = null
    private var rotation = 0
    private var tips: TextView? = null

    /** Created on first use, with the liveness choice of the screen. */
    protected val strategy: FaceCaptureStrategy by lazy {
        FaceSDKManager.getInstance().getCaptureStrategy(isLivenessEnabled(), this)
    }

    abstract fun isLivenessEnabled(): Boolean

    abstract fun isFaceCheckEnabled(): Boolean

    abstract fun onFaceCaptured(cropFaceBase64: String?, srcFaceBase64: String?)

    override fun getLayout(): Int = R.layout.camerax_activity_take_face

    override fun initData(savedInstanceState: Bundle?) {
        if (!FaceSDKManager.getInstance().isInitialized) FaceSDKManager.getInstance().initialize(this)
        tips = findViewById(R.id.tvDesc)
        findViewById<android.view.View>(R.id.close)?.setOnClickListener { finish() }
        findViewById<TextureView>(R.id.surface)?.surfaceTextureListener = this
    }

    override fun onFaceStatus(faceFound: Boolean) {
        tips?.setText(if (faceFound) R.string.detect_keep else R.string.detect_face_in)
    }

    override fun onCaptured(cropFaceBase64: String, srcFaceBase64: String) {
        tips?.setText(R.string.liveness_good)
        stopCamera()
        onFaceCaptured(cropFaceBase64, srcFaceBase64)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val front = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
            Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: 0
        camera = try {
            Camera.open(front)
        } catch (e: RuntimeException) {
            // no camera, or it is in use: the screen stays with its tip
            null
        }
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(front, it) }
        // a front camera is mirrored: its frames and the display need the opposite turn of the sensor
        rotation = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) (360 - info.orientation) % 360 else info.orientation
        camera?.apply {
            setDisplayOrientation(rotation)
            setPreviewTexture(surface)
            setPreviewCallback(this@BaseBaiduFaceActivity)
            startPreview()
        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val size = camera?.parameters?.previewSize ?: return
        if (data != null) strategy.onPreviewFrame(data, size.width, size.height, rotation)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stopCamera()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    private fun stopCamera() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onDestroy() {
        stopCamera()
        super.onDestroy()
    }
}
