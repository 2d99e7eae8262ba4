/*
 * Installs a debug-only floating tools button at app startup and turns gestures on it into
 * developer actions. create stores the context and initializes the robot service. Unless the app
 * repository reports a non-debug build, it registers lifecycle callbacks that show a draggable
 * floating window on each resumed activity and cancel it on pause. Touches on that window feed a
 * GestureDetector whose listener is this class: a single tap opens the tools dialog, and a long
 * press vibrates and offers to upload a screenshot of the top activity. saveBitmapToCache and
 * captureView turn a view into a downscaled bitmap saved through BitmapUploader.
 */
package cn.obbenix.startup

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.TextView

import helper.BitmapUploader
import helper.PermissionRequester

import cn.obbenix.services.RouteNavigator
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.common_services.DingRepositoryService
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.smart_robot_services.SmartRobotInitService
import cn.obbenix.startup.utils.formatUrl
import cn.obbenix.ui.dialogs.CommDialogs

import com.hjq.window.EasyWindow
import com.hjq.window.draggable.SpringBackDraggable
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.rousetime.android_startup.AndroidStartup

import java.io.ByteArrayOutputStream
import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import stack.ActivityStackManager
import unnamed.AxzToolsDialog

@NBSInstrumented
class AxzoToolsStartUp : AndroidStartup<String>(), GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Resolved from RouteNavigator on first access and then cached by lazy; the type is nullable,
     * so callers here reach it only through safe calls.
     */
    val appRepositoryService: AppRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }
    val ossService: OssEngineService? by lazy {
        RouteNavigator.getInstance().getService(OssEngineService::class.java)
    }
    val dingService: DingRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(DingRepositoryService::class.java)
    }
    /**
     * Same lazy lookup; create calls init on it before the debug check, so it runs in every build.
     */
    private val smartRobotInitService: SmartRobotInitService? by lazy {
        RouteNavigator.getInstance().getService(SmartRobotInitService::class.java)
    }

    /**
     * Set in create and read by onLongPress, which abandons the upload offer while it is still
     * null.
     */
    private var context: Context? = null
    /**
     * Initialized only on the debug path of create; the floating view's touch listener is its only
     * reader.
     */
    lateinit var gestureDetector: GestureDetector
    private var isShowDialog = false

    /**
     * With the android-startup library, true runs create on the main thread, where the view
     * inflation and window calls happen; waitOnMainThread false means the main thread does not
     * block waiting for this startup.
     */
    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = false

    override fun create(context: Context): String {
        this.context = context
        smartRobotInitService?.init()
        // Only an explicit false returns early; if the service is missing, null == false is false,
        // so the floating window is still installed.
        if (appRepositoryService?.isDebugger() == false) return "SampleKit"
        // 监听activity 生命周期 来监听 当前的activity
        (context as Application).let {
            // Shared by both callbacks: each resume replaces it with a new window, and each pause
            // cancels whichever window was shown last.
            var easyFloat: EasyWindow<*>? = null
            gestureDetector = GestureDetector(context, this)
            // On every resumed activity a fresh float is inflated, labelled with the formatted API
            // host (an empty host if the service is absent), anchored bottom-right with a vertical
            // offset of 200, and shown. Its touch listener gives each event to the gesture
            // detector first and falls back to the view's own handling only when the detector does
            // not consume it.
            val activityCallbacks = ToolsActivityCallbacks(onStart = { activity ->
                // 显示浮窗
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_easy_float, null, false)
                view.findViewById<TextView>(R.id.envNameTv).text =
                    appRepositoryService?.getApiHost()
                        .orEmpty()
                        .formatUrl()
                val draggable = SpringBackDraggable(0).apply {
                    // 是否允许拖到屏幕刘海区域
                    setAllowMoveToScreenNotch(false)
                }
                easyFloat = EasyWindow.with(activity)
                    // 设置浮窗布局
                    .setContentView(view)
                    .setDraggable(draggable)
                    .setGravity(Gravity.END or Gravity.BOTTOM)
                    .setYOffset(200)
                easyFloat?.show()
                view.setOnTouchListener { v, e ->
                    gestureDetector.onTouchEvent(e) || v.onTouchEvent(e)
                }
            }, onPause = {
                easyFloat?.cancel()
            })
            // Registration happens only on the debug path, so builds that return early never show
            // the float.
            it.registerActivityLifecycleCallbacks(activityCallbacks)
        }
        return "SampleKit"
    }

    /**
     * Returning true claims the gesture, so GestureDetector keeps delivering the rest of it and
     * can report taps and long presses.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    /**
     * Builds a new dialog on each tap; the random UUID in the tag keeps every fragment tag
     * distinct, and nothing is shown when no current activity is tracked.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val fragment: BaseBottomSheetDialogFragment = AxzToolsDialog()
        ActivityStackManager.getInstance().currentActivity()?.let { activity ->
            fragment.showDialog(
                activity,
                "AxzToolsDialog${UUID.randomUUID()}"
            )
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Runs only if the current activity has both a window and a decor view: it vibrates for 100
     * ms, then asks whether to upload a screenshot.
     */
    override fun onLongPress(e: MotionEvent) {
        ActivityStackManager.getInstance().currentActivity()?.let {
            val activity = it
            val top = (activity as Activity)
            val topView = top.window?.decorView
            val topWindow = top.window
            if (topView != null && topWindow != null) {

                // VibratorManager exists only from API 31 (S); older releases fetch the Vibrator
                // service directly.
                val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (top.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                        .defaultVibrator
                } else {
                    top.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                if (vibrator.hasVibrator()) {
                    // VibrationEffect needs API 26 (O); below that the deprecated millisecond
                    // overload gives the same 100 ms buzz.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                        )
                    } else {
                        vibrator.vibrate(100)
                    }
                }
                // This return comes after the vibration, so without a context from create the
                // press still buzzes but no dialog appears.
                val superContext = context ?: return
                CommDialogs.showCommDialog(top) {
                    content("是否上传该截图到钉钉群，仅debug有效")
                    positiveButton("上传") {
                        // Write-storage permission is requested before capture; only the granted
                        // callback launches the upload in the app's coroutine scope, and the
                        // denial callback does nothing.
                        PermissionRequester.request(
                            top, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), null,
                            { _, _ ->
                                appRepositoryService?.getAppCoroutineScope()?.launch {
                                    // The task receives this instance together with the decor
                                    // view, stored context and window captured at press time.
                                    ScreenshotUploadTask(
                                        this@AxzoToolsStartUp,
                                        topView,
                                        superContext,
                                        topWindow
                                    ).run()
                                }
                            }, { _, _ -> }
                        )
                    }
                }
            }

        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Returns the string BitmapUploader.saveBitmap produces, or an empty string when capture
     * yields no bitmap.
     */
    suspend fun saveBitmapToCache(view: View, context: Context, window: Window?): String {
        var baseUrl = ""

        // inSampleSize 2 halves each dimension on decode, so a 1080x2400 capture is stored as
        // 540x1200, a quarter of the pixels.
        val options = BitmapFactory.Options().apply {
            inSampleSize = 2
        }
        val bitmap = captureView(view, window)
        bitmap?.let {
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect; the encode and decode round
            // trip is what lets the sample size be applied.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val bytes = baos.toByteArray()
            val compressedBitmap: Bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(
                bytes, 0, bytes.size,
                options
            )

            baseUrl = BitmapUploader.saveBitmap(compressedBitmap, context)
            // Both bitmaps are recycled right after saving, so saveBitmap must be finished with
            // the bitmap by the time it returns.
            compressedBitmap.recycle()
            bitmap.recycle()
        }
        return baseUrl
    }


    /**
     * Suspends until a bitmap the size of the view is produced. On API 26+ the result arrives
     * through PixelCopy's callback on the main looper; below that it is resumed at once.
     */
    private suspend fun captureView(view: View, window: Window?): Bitmap? =
        suspendCoroutine { continuation ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val locationOfViewInWindow = IntArray(2)
                view.getLocationInWindow(locationOfViewInWindow)
                window?.let {
                    // The source rect is the view's bounds in window coordinates: a view at (0,
                    // 120) sized 1080x2280 copies Rect(0, 120, 1080, 2400).
                    PixelCopy.request(
                        it,
                        Rect(
                            locationOfViewInWindow[0],
                            locationOfViewInWindow[1],
                            locationOfViewInWindow[0] + view.width,
                            locationOfViewInWindow[1] + view.height
                        ),
                        bitmap,
                        PixelCopyCallback(continuation, bitmap),
                        Handler(Looper.getMainLooper())
                    )
                }
            } else {
                Log.e("TAG", "captureView version O 以下")
                // 如果版本低于SDK 26，使用另一种截屏方式，例如使用View的draw方法
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                // Drawing the view into a canvas replaces PixelCopy below API 26; RGB_565 drops
                // alpha and uses half the memory of ARGB_8888.
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                // Detaches the bitmap from the canvas before it is handed back.
                canvas.setBitmap(null)
                continuation.resume(bitmap)
            }
        }

}
