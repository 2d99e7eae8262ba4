/*
 * Holds one process-wide CameraX session, reached through getInstance, that binds preview, still
 * capture, analysis and video use cases to an activity's lifecycle and turns preview touches into
 * focus and zoom. Callers register use cases with setUseCases, keyed by class simple name, then
 * call bindActivity, which resolves the camera provider, picks a lens from the facing flag and
 * passes everything to bindUseCases. switchCamera, the flash, picture and recording methods later
 * read that same map and the stored screen fields. The CameraX configuration it supplies routes
 * camera work to a replaceable single-thread executor. When the bound lifecycle is destroyed, that
 * executor is shut down and the screen references, flags and use cases are cleared, so the next
 * bind starts from defaults.
 */
package cn.obbenix.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.obbenix.camerax.listener.CameraxTouchListener
import cn.obbenix.camerax.weight.FocusView
import com.google.common.util.concurrent.ListenableFuture
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Implements CameraXConfig.Provider to supply the executor and scheduler handler CameraX uses, and
 * LifecycleEventObserver so ON_DESTROY of a bound activity resets the engine.
 */
class CameraEngine : CameraXConfig.Provider, LifecycleEventObserver {
    /** Shut down when a bound screen is destroyed; getCameraExecutor then starts a new one. */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Runs takePicture callbacks one at a time; created on first use and never shut down here.
     */
    private val captureExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * One thread shared by the Recorder built in createVideoCapture and by the Recording event
     * callbacks in startRecording.
     */
    private val videoExecutor: ExecutorService by lazy {
        Executors.newFixedThreadPool(1)
    }

    private val workerExecutor: ExecutorService by lazy {
        Executors.newFixedThreadPool(2)
    }
    /**
     * Bound to the looper of whichever thread first reads it; on a thread without a looper the
     * read throws, and because lazy keeps no value after a failed initializer, the next read tries
     * again.
     */
    private val schedulerHandler: Handler by lazy {
        val looper = Looper.myLooper()
        if (looper != null) {
            Handler(looper)
        } else {
            throw RuntimeException(
                "Can't create handler inside thread " + Thread.currentThread()
                    + " that has not called Looper.prepare()"
            )
        }
    }

    /**
     * true selects the front lens in bindActivity; switchCamera flips it after rebinding, and
     * ON_DESTROY sets it back to true.
     */
    private var facingFlag = true

    var cameraSelector: CameraSelector? = null
    var cameraProvider: ProcessCameraProvider? = null

    var previewView: PreviewView? = null
    var camera: Camera? = null //相机
    var zoomEnabled = false //是否开启缩放
    var flashMode = 0
    var focusView: FocusView? = null //曝光组件

    var activity: AppCompatActivity? = null
    var landscape = false

    /**
     * 同时只能有一个ImageCapture\ImageAnalysis\...
     */
    private var useCases = ConcurrentHashMap<String, UseCase>()


    /**
     * Draws an antialiased opaque circle on a transparent ARGB_8888 canvas of the source size,
     * then paints the source through it so only pixels under the circle keep their colour. The
     * centre is (width/2, height/scale) and the radius width/scale; for a 400x600 bitmap with
     * scale 2 that is centre (200, 300), radius 200.
     */
    fun circleCrop(originBitmap: Bitmap, scale: Float): Bitmap {
        val bitmap = Bitmap.createBitmap(
            originBitmap.width,
            originBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val rect = Rect(0, 0, originBitmap.width, originBitmap.height)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = 0xFF424242.toInt()
        canvas.drawCircle(
            originBitmap.width / 2f,
            originBitmap.height / scale,
            originBitmap.width / scale, paint
        )
        // SRC_IN keeps source pixels only where the destination already has alpha, which here is
        // just the circle drawn above.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(originBitmap, rect, rect, paint)
        return bitmap
    }

    /**
     * The handler is built on first access and posts to the main looper from any thread.
     */
    object MainHandlerHolder {
        val mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Only an ImageCapture registered through setUseCases is changed; with none registered the
     * call does nothing.
     */
    fun applyFlashMode(mode: Int) {
        val take = useCases["ImageCapture"] as? ImageCapture
        take?.flashMode = mode
    }

    /**
     * The use case is returned but not stored; it takes part only after being passed to
     * setUseCases. Flash starts in auto mode.
     */
    fun createImageCapture(ratio: Int, mRotation: Int): UseCase {
        val imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(ratio)
            .setTargetRotation(mRotation) //当前屏幕的方向
            .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
            .build()
        return imageCapture
    }

    fun createPreview(ratio: Int, mRotation: Int): UseCase {
        return Preview
            .Builder()
            .setTargetAspectRatio(ratio)
            .setTargetRotation(mRotation)
            .build()
    }

    /**
     * Synchronized so two callers after a shutdown cannot each create an executor; a shut-down
     * executor is replaced by a new single-thread one that becomes the current one.
     */
    @JvmName("getCameraExecutorLazy")
    @Synchronized
    fun getCameraExecutor(): ExecutorService {
        return cameraExecutor?.takeUnless { it.isShutdown } ?: Executors.newSingleThreadExecutor().also { cameraExecutor = it }
    }

    fun getCameraProviderFuture(context: Context): ListenableFuture<ProcessCameraProvider> {
        return ProcessCameraProvider.getInstance(context)
    }

    /**
     * Returns null until setUseCases has registered an ImageAnalysis, and again after ON_DESTROY
     * clears the map.
     */
    fun getImageAnalysis(): ImageAnalysis? {
        return if (useCases.containsKey("ImageAnalysis") && useCases["ImageAnalysis"] is ImageAnalysis) {
            useCases["ImageAnalysis"] as ImageAnalysis
        } else {
            null
        }
    }

    /**
     * 有个useCase不是空，就不为空
     */
    fun getImageCapture(): ImageCapture? {
        // Same lookup as getImageAnalysis, under the key ImageCapture.
        return if (useCases.containsKey("ImageCapture") && useCases["ImageCapture"] is ImageCapture) {
            useCases["ImageCapture"] as ImageCapture
        } else {
            null
        }
    }

    @JvmName("getSchedulerHandlerLazy")
    fun getSchedulerHandler(): Handler {
        return schedulerHandler
    }

    @JvmName("getCaptureExecutorLazy")
    fun getCaptureExecutor(): ExecutorService {
        return captureExecutor
    }

    @JvmName("getVideoExecutorLazy")
    fun getVideoExecutor(): ExecutorService {
        return videoExecutor
    }

    companion object {
        @Volatile
        private var instance: CameraEngine? = null

        /**
         * Double-checked: the volatile read skips the lock once the instance exists, and the
         * second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): CameraEngine {
            return instance ?: synchronized(this) {
                instance ?: CameraEngine().also {
                    instance = it
                }

            }
        }
    }

    /**
     * The recorder asks for 2560 * 1000 = 2,560,000 bits per second and works on the video
     * executor; the result must go through setUseCases, which stores it under VideoCapture, for
     * startRecording to find it.
     */
    fun createVideoCapture(ratio: Int): UseCase {
        val recorder: Recorder =
            Recorder.Builder()
                .setAspectRatio(ratio)
                .setExecutor(getVideoExecutor())
                .setTargetVideoEncodingBitRate(2560 * 1000)
                .build()
        return VideoCapture.withOutput(recorder)
    }

    /**
     * Runs f inline when already on the main thread, otherwise posts it, so it may run after this
     * call returns.
     */
    fun runOnMainThread(context: Context, f: (Context) -> Unit) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            f(context)
        } else {
            MainHandlerHolder.mainHandler.post { f(context) }
        }
    }

    /**
     * 获取焦点
     * @param width 焦点坐标，相对与preview屏幕
     * @param height 焦点坐标，相对与preview屏幕
     */
    fun onClickFocus(context: Context, width: Float, height: Float) {
        val preview = previewView ?: return
        // The bus event is posted before the support check below, so it goes out even when
        // focusing is then skipped.
        LiveEventBus.get<Any>("clickFocusView").post(true)
        val factory = preview.meteringPointFactory
        // createPoint turns view coordinates into a normalized metering point, taking the
        // preview's scale type and transform into account.
        val point = factory.createPoint(width, height)
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .setAutoCancelDuration(3, TimeUnit.SECONDS)
            .build()
        // A null camera also makes this comparison fail, so nothing more happens before a camera
        // is bound.
        if (camera?.cameraInfo?.isFocusMeteringSupported(action) != true) {
            return
        }
        // Cancelling first ends any earlier focus request still inside its 3-second auto-cancel
        // window.
        camera?.cameraControl?.cancelFocusAndMetering()
        Log.i("CameraEngine", "focus: $width,$height")
        focusView?.disappear = false
        focusView?.showAt(Point(width.toInt(), height.toInt()))
        //开始聚焦
        val future = camera?.cameraControl?.startFocusAndMetering(action) ?: return
        future.addListener(
            {
                // A future that completes with an error leaves result null, which leads to the
                // error indicator.
                var result: FocusMeteringResult? = null
                try {
                    result = future.get()
                } catch (e: ExecutionException) {
                }
                // The listener runs on the camera executor, so the view updates are handed to the
                // main thread.
                runOnMainThread(context) { _: Context ->
                    focusView?.disappear = true
                    if (result != null && result!!.isFocusSuccessful) {
                        focusView?.showSuccess()
                    } else {
                        focusView?.showError()
                    }
                }
            },
            getCameraExecutor()
        )
    }

    @SuppressLint("RestrictedApi")
    fun bindActivity(
        activity: AppCompatActivity,
        previewView: PreviewView?,
        focusView: FocusView?,
        facingFlag: Boolean,
        isFullScreen: Boolean,
        landscape: Boolean
    ) {
        // Removing before adding leaves one registration of this observer on the activity.
        activity.lifecycle.removeObserver(this)
        registerLifecycle(activity)
        this.landscape = landscape
        val cameraProviderFuture = getCameraProviderFuture(activity.baseContext)

        // get() waits on the calling thread for the provider, so cameraProvider is already set
        // when the listener below runs.
        cameraProvider = cameraProviderFuture.get()
        this.facingFlag = facingFlag
        // The listener runs on the main thread; exceptions from binding, including the
        // IllegalStateException bindUseCases throws for missing inputs, are printed and not
        // rethrown.
        cameraProviderFuture.addListener(
            {
                cameraSelector = if (facingFlag) {
                    CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
                } else {
                    CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                }
                //执行绑定方法
                try {
                    bindUseCases(
                        activity,
                        previewView,
                        cameraProvider,
                        cameraSelector,
                        focusView,
                        isFullScreen
                    )
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            },
            ContextCompat.getMainExecutor(activity.baseContext)
        )
    }

    private fun registerLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 拍照
     */
    suspend fun takePicture(
        flip: Boolean
    ) = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<Bitmap?> {
            // The cast is unchecked, so this throws when no ImageCapture is registered; the
            // coroutine resumes only through the continuation handed to takePictureCallback.
            val imageCapture = useCases["ImageCapture"] as ImageCapture
            imageCapture.takePicture(
                captureExecutor,
                takePictureCallback(it, this@CameraEngine, flip)
            )
        }

    }


    /**
     * 视频录制
     */
    @SuppressLint("CheckResult", "MissingPermission", "SimpleDateFormat")
    suspend fun startRecording(
        context: Context,
        saveUri: String,
        enableAudio: Boolean,
        maxDuration: Int,
        eventBlock: Consumer<VideoRecordEvent>,
    ): Recording? {
        // The limit is given in milliseconds and kept at one second or more: maxDuration 0 or
        // negative becomes 1000 ms, 15 becomes 15000 ms.
        val mediaStoreOutput = FileOutputOptions.Builder(
            File(saveUri)//创建输出文件
        ).setDurationLimitMillis(maxDuration.coerceAtLeast(1) * 1000L)//设置最大时长(毫秒)
            .build()
        // With no VideoCapture registered this is null and the method returns null without
        // starting anything.
        val videoCapture = (useCases["VideoCapture"] as? VideoCapture<Recorder>)?.output
        return (videoCapture?.let {
            val pendingRecording = it.prepareRecording(context, mediaStoreOutput)
            if (enableAudio) pendingRecording.withAudioEnabled()
            pendingRecording
        })?.start(getVideoExecutor(), eventBlock)
    }


    //切换摄像头
    @SuppressLint("RestrictedApi")
    fun switchCamera(): Boolean {
        //在有activity的前提下才会有相机
        val activity = activity ?: return facingFlag
        val previewView = previewView ?: return facingFlag
        val cameraProvider = cameraProvider ?: return facingFlag
        //在有cameraSelector的前提下才会有相机流转
        cameraSelector = cameraSelector ?: return facingFlag
        // The new selector is the opposite of the current flag; the flag is flipped only after
        // binding, so the return value names the lens now in use, true meaning front.
        cameraSelector = if (facingFlag) {
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        } else {
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
        }
        // The full-screen choice is read back from the current scale type, so the rebind keeps
        // FILL_CENTER or FIT_CENTER as it was.
        bindUseCases(activity, previewView, cameraProvider, cameraSelector, focusView, previewView.scaleType == PreviewView.ScaleType.FILL_CENTER)
        facingFlag = !facingFlag
        return facingFlag
    }

    /**
     * CameraX runs camera operations on the current cameraExecutor and schedules on
     * schedulerHandler.
     */
    override fun getCameraXConfig(): CameraXConfig {
        // The executor lambda looks up the current executor for each task, so work still lands on
        // a live executor after ON_DESTROY has shut the previous one down.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setCameraExecutor { getCameraExecutor().execute(it) }
            .setSchedulerHandler(getSchedulerHandler())
            .build()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // shutdown lets queued tasks finish but refuses new ones until getCameraExecutor
                // creates a replacement.
                getCameraExecutor().shutdown()
                previewView = null
                activity = null
                focusView = null
                flashMode = 0
                facingFlag = true
                source.lifecycle.removeObserver(this)
                // Emptying the map means setUseCases must run again before the next bind can
                // attach any use case.
                useCases.clear()
            }
            else -> {}
        }
    }

    //需要在cameraSelector和useCaseArrays初始化后执行
    fun bindUseCases(
        appActivity: AppCompatActivity?,
        previewView: PreviewView?,
        cameraProvider: ProcessCameraProvider?,
        cameraSelector: CameraSelector?,
        focusView: FocusView?,
        isFullScreen: Boolean
    ) {
        if (appActivity == null) throw IllegalStateException("need bind lifecycleActivity")
        if (previewView == null) throw IllegalStateException("previewView need not be null")
        activity = appActivity
        this.previewView = previewView
        if (cameraSelector == null) throw IllegalStateException("need init CameraSelector")
        if (cameraProvider == null) throw IllegalStateException("need init CameraProvider")
        // unbindAll releases everything the provider had bound, so afterwards only this set is
        // bound to appActivity.
        cameraProvider.unbindAll()
        // If the combination cannot be bound, camera becomes null and the touch listener setup
        // below is skipped.
        camera = try {
            cameraProvider
                .bindToLifecycle(
                    appActivity,
                    cameraSelector,
                    *useCases.values.toTypedArray()
                )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
        (useCases["Preview"] as? Preview)?.setSurfaceProvider(previewView.surfaceProvider)//绑定画面

        //设置等比居中
        previewView.scaleType = if (isFullScreen) {
            PreviewView.ScaleType.FILL_CENTER
        } else {
            PreviewView.ScaleType.FIT_CENTER
        }

        //影响视图、吞吐量、质量、易用性
        previewView.implementationMode =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) PreviewView.ImplementationMode.PERFORMANCE else PreviewView.ImplementationMode.COMPATIBLE
        // A null focusView keeps the previous one and installs no touch listener.
        if (focusView != null) {
            this.focusView = focusView
            Log.i("CameraEngine", "enable focus")
            camera?.let {
                setupTouchListener(appActivity.baseContext,
                    it, previewView, focusView)
            }
        }
    }

    /**
     * Replaces rather than adds to the registered set; two cases of the same class keep only the
     * last one given.
     */
    fun setUseCases(vararg cases: UseCase) {
        useCases.clear()
        //同时只能有一个ImageCapture
        for (c in cases) {
            useCases[c.javaClass.simpleName] = c
        }
    }

    fun setupTouchListener(
        context: Context,
        boundCamera: Camera,
        previewView: PreviewView,
        focusView: FocusView,
    ) {
        val cameraInfo = boundCamera.cameraInfo
        val zoomState = cameraInfo.zoomState
        val cameraxTouchListener = CameraxTouchListener(context)
        cameraxTouchListener.setCallback(object : CameraxTouchListener.TouchCallback {
            // Double taps are received but do nothing.
            override fun onDoubleTap(x: Float, y: Float) {
            }

            // Multiplies the current zoom ratio by the gesture factor; a null factor keeps the
            // ratio, and nothing happens while zoomEnabled is false or before the camera reports a
            // zoom state.
            override fun onScale(scaleFactor: Float?) {
                if (zoomEnabled) {
                    val zoomRatio = zoomState.value?.zoomRatio ?: return
                    boundCamera.cameraControl.setZoomRatio(zoomRatio * (scaleFactor ?: 1f))
                }
            }

            override fun onSingleTap(x: Float, y: Float) {
                // A single tap goes through onClickFocus with view coordinates, which that method
                // expects.
                onClickFocus(context, x, y)
            }
        })
        // Replaces any earlier touch listener on the preview, so each rebind leaves one listener
        // tied to the newly bound camera.
        previewView.setOnTouchListener(cameraxTouchListener)
    }

    /**
     * Scales each edge and truncates toward zero: (10, 20, 110, 220) with scaleW 2 and scaleH 0.5
     * gives (20, 10, 220, 110).
     */
    fun scaleRect(rectSrc: Rect, scaleW: Float, scaleH: Float): Rect {
        val rect = Rect()
        rect.left = (rectSrc.left * scaleW).toInt()
        rect.top = (rectSrc.top * scaleH).toInt()
        rect.right = (rectSrc.right * scaleW).toInt()
        rect.bottom = (rectSrc.bottom * scaleH).toInt()
        return rect
    }

    //传入比例Rect
    //看情况是否要裁剪
    fun cropBitmap(context: Context, originBitmap: Bitmap, rect: Rect): Bitmap {
        var newBitmap: Bitmap?
        val height = originBitmap.height
        var bitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, height)
        //相机帧的宽高比
        val whRatio = bitmap.height * 1f / bitmap.width
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        //screen宽高比
        val screenWhRatio = screenHeight * 1f / screenWidth
        // The frame is relatively taller than the screen, so keep its full width and cut a centred
        // band. Example: a 1080x2400 frame on a 1080x1920 screen gives bandHeight = 1920 and a top
        // offset of (2400-1920) shr 1 = 240.
        val cropRect: Rect = if (whRatio > screenWhRatio) { //截帧的高，保留原帧宽度进行裁剪
            val bandHeight = (bitmap.width * screenWhRatio).toInt()
            bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                (bitmap.height - bandHeight) shr 1,
                bitmap.width,
                bandHeight,
                null,
                true
            )
            // rect is in screen pixels and is scaled by band size over screen size; in the example
            // above a 1080x1920 band on a 1080x1920 screen leaves rect unchanged.
            scaleRect(
                rect,
                bitmap.width * 1f / screenWidth,
                bitmap.height * 1f / screenHeight
            )
        } else {//,截帧的宽，保留原帧高度进行裁剪，不需要重新取点
            // Here the frame is relatively wider, so its full height is kept and a centred band is
            // cut: a 1920x1080 frame on a 1080x1920 screen gives bandWidth = 1080 / 1.777 = 607
            // and a left offset of (1920 - 607) shr 1 = 656.
            val bandWidth = (bitmap.height / screenWhRatio).toInt()
            bitmap = Bitmap.createBitmap(
                bitmap,
                (bitmap.width - bandWidth) shr 1,
                0,
                bandWidth,
                bitmap.height,
                null,
                true
            )
            // For that band the factors are 607 / 1080, about 0.562, across and 1080 / 1920 =
            // 0.5625 down, so rect shrinks almost evenly.
            scaleRect(
                rect,
                bitmap.width * 1f / screenWidth,
                bitmap.height * 1f / screenHeight
            )
        }
        // cropRect must lie inside bitmap, or createBitmap throws IllegalArgumentException.
        newBitmap = Bitmap.createBitmap(
            bitmap,
            cropRect.left,
            cropRect.top,
            cropRect.width(),
            cropRect.height(),
            null,
            true
        )
        return newBitmap
    }
}
