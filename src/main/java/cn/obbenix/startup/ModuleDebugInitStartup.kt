/*
 * Shows a draggable floating debug badge over each activity while the app reports debugger mode
 * and the dev flag is on, and lets a long press upload a screenshot of the window. create sets the
 * dev flag and registers lifecycle callbacks that add, re-add or recycle one EasyWindow per
 * activity in floatWindows. A long press vibrates, asks for confirmation and storage permission,
 * then starts ScreenshotUploadTask, which calls back into saveBitmapToCache and the OSS and Ding
 * services here.
 */
package cn.obbenix.startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.util3.ImageSaver
import app.util3.PermissionHelper
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.common_services.DingRepositoryService
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup.tools.AxzToolsDialog
import cn.obbenix.startup.utils.ApiEnvironments
import cn.obbenix.ui.dialogs.showCommDialog
import com.hjq.window.EasyWindow
import com.hjq.window.draggable.SpringBackWindowDraggableRule
import com.rousetime.android_startup.AndroidStartup
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class ModuleDebugInitStartup : AndroidStartup<String>() {

    /**
     * Looked up once, on first use, and may be null, so every use goes through a safe call and
     * null counts as not in debugger mode.
     */
    private val appRepositoryService: AppRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    /**
     * Public so ScreenshotUploadTask can reach it; if it is null, the upload step is skipped.
     */
    val ossService: OssEngineService? by lazy {
        RouteNavigator.getInstance().getService(OssEngineService::class.java)
    }

    val dingService: DingRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(DingRepositoryService::class.java)
    }

    /**
     * Holds one badge per activity. An entry leaves when its activity is destroyed, or all entries
     * leave when resume finds the dev flag off, and each removed window is recycled.
     */
    private val floatWindows by lazy {
        mutableMapOf<Activity, EasyWindow<*>>()
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    /**
     * The dev flag starts equal to the debugger check. If context is not an Application, no
     * callbacks are registered.
     */
    override fun create(context: Context): String {
        val application = (context as? Application)
        // 是否调试环境运行
        val debuggerMode: Boolean = appRepositoryService?.isDebugger() == true
        ClientContext.instance.setDevEnabled(debuggerMode)

        application?.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                showDebugFloatWindow(activity)
            }

            override fun onActivityStarted(activity: Activity) = Unit

            // Keeps badges in step with the dev flag. When the flag is on, an activity without a
            // badge gets one, for example after all badges were cleared while it was off. When it
            // is off, the badges of every activity are recycled.
            override fun onActivityResumed(activity: Activity) {
                if (ClientContext.instance.isDevEnabled()) {
                    if (floatWindows[activity] == null) {
                        showDebugFloatWindow((activity))
                    }
                } else {
                    floatWindows.forEach {
                        it.value.recycle()
                    }
                    floatWindows.clear()
                }
            }

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) {
                floatWindows.remove(activity)?.recycle()
            }
        })

        return "DebugKit"
    }

    /**
     * Checks both flags again because onActivityCreated calls this unconditionally. The badge text
     * is the environment name resolved from apiHost.
     */
    private fun showDebugFloatWindow(activity: Activity) {
        if (appRepositoryService?.isDebugger() == true && ClientContext.instance.isDevEnabled()) {
            val name = appRepositoryService?.apiHost ?: ""
            val env = ApiEnvironments.resolveEnvName(name)
            val easyWindow = EasyWindow.with(activity).setContentView(R.layout.layout_easy_float)
                .setWindowDraggableRule(SpringBackWindowDraggableRule())
                .setTextByTextView(R.id.envNameTv, env)
                .setWindowLocation(8388693, 0, 200)
                .setOnClickListener { easyWindow, _ ->
                    AxzToolsDialog().showDialog(activity, "AxzToolsDialog" + UUID.randomUUID())
                }
                .setOnLongClickListener { _, _ ->
                    longClick(activity);
                    return@setOnLongClickListener true
                }

            easyWindow.show()

            // Stored after show, so onActivityResumed sees that this activity already has a badge.
            floatWindows[activity] = easyWindow
        }
    }

    /**
     * Suspends until the pixels are ready. On API 26+, PixelCopy fills the bitmap asynchronously
     * and ScreenshotCaptureListener resumes with it, or with null if the copy fails. Older APIs
     * draw synchronously and resume at once.
     */
    private suspend fun captureView(view: View, window: Window?): Bitmap? {
        return suspendCoroutine { continuation ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 创建 Bitmap
                val bitmap =
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

                // 获取 View 在窗口中的位置
                val location = IntArray(2)
                // The copy rect is the view's bounds in window coordinates, e.g. a 1080x2400 decor
                // view at (0,0) gives Rect(0, 0, 1080, 2400).
                view.getLocationInWindow(location)
                window?.let {
                    PixelCopy.request(
                        window,
                        Rect(
                            location[0],
                            location[1],
                            location[0] + view.width,
                            location[1] + view.height
                        ),
                        bitmap,
                        ScreenshotCaptureListener(continuation, bitmap),
                        Handler(Looper.getMainLooper())
                    )
                }
            } else {
                // Fallback for older APIs
                val bitmap = Bitmap.createBitmap(
                    view.width,
                    view.height,
                    Bitmap.Config.RGB_565
                )
                // Software draw into a 16-bit RGB_565 bitmap; setBitmap(null) detaches the canvas
                // before the bitmap is returned.
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                canvas.setBitmap(null)
                continuation.resume(bitmap)
            }
        }
    }

    /**
     * Captures the view, round-trips it through PNG bytes to decode it at reduced size, saves that
     * copy with ImageSaver and returns its path. It returns an empty string when capture yields no
     * bitmap.
     */
    suspend fun saveBitmapToCache(view: View, context: Context, window: Window?): String {
        val options = BitmapFactory.Options()
        // Halves each side on decode, e.g. 1080x2400 becomes 540x1200.
        options.inSampleSize = 2

        val bitmap = captureView(view, window)
        bitmap?.run {
            val byteArrayOutputStream = ByteArrayOutputStream()
            this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val decodedBitmap =
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
            val path = ImageSaver.saveBitmapToGallery(decodedBitmap!!, context)
            decodedBitmap.recycle()
            bitmap.recycle()
            return path
        }
        return ""
    }

    /**
     * Gives a 100 ms buzz, then asks for confirmation. The upload launches only after storage
     * permission is granted, and only for an AppCompatActivity, in that activity's lifecycle
     * scope.
     */
    private fun longClick(activity:Activity) {
        //震动
        val vibrator:Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vibratorManager?.defaultVibrator
        } else {
            activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(100)
            }
        }
        activity.showCommDialog {
            content("是否上传该截图到钉钉群，仅debug有效")
            positiveButton("上传"){
                PermissionHelper.requestStorage(activity) {
                    if (activity is AppCompatActivity) {
                        activity.lifecycleScope.launch {
                            ScreenshotUploadTask(activity, this@ModuleDebugInitStartup).upload()
                        }
                    }
                }
            }
        }
    }

    /**
     * The main thread does not block waiting for this startup.
     */
    override fun waitOnMainThread(): Boolean {
        return false
    }
}
