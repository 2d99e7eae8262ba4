/*
 * Shows the captured face and, on confirmation, returns it to the caller as a saved file. The
 * base64 image is taken from the shared FaceImageCache and decoded, then written to a temp file on
 * a background thread. The path and the image view go to a main-looper handler, which loads the
 * file into the view. onRecollectDone returns that path only after the write has finished.
 * onDestroy drops the handler and clears the cache.
 */
package cn.obbenix.camerax.baiduface

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import cn.obbenix.base.BaseActivity
import cn.obbenix.camerax.R
import cn.obbenix.growingio_services.TingYunInitService
import cn.obbenix.services.RouteNavigator
import com.baidu.idl.face.platform.utils.BitmapUtils
import com.google.android.material.imageview.ShapeableImageView
import faceutil.FaceFileUtils
import faceutil.FaceImageCache
import faceutil.StatusBarUtils
import app.ext.loadImage
import java.io.File
import java.lang.ref.WeakReference

class CollectionSuccessActivity : BaseActivity() {
    private var faceImageView: ShapeableImageView? = null
    private var destroyType: String? = null
    @Volatile
    private var savedPath: String? = null
    /**
     * The handler runs on the main looper, so handleMessage may touch views. onDestroy sets this
     * to null, and a save that finishes afterwards then posts nothing.
     */
    private var handler: Handler? = MyHandler(this)
    private val trackingService: TingYunInitService? by lazy { RouteNavigator.getInstance().getService(TingYunInitService::class.java) }
    override fun getLayout(): Int {
        return R.layout.camerax_activity_collect_success
    }

    override fun initData(savedInstanceState: Bundle?) {
        faceImageView = findViewById(R.id.imageView)
        initFaceImage()
        initPadding()
    }

    private fun initFaceImage() {

        if (intent != null) {
            destroyType = intent.getStringExtra("destroyType")
            // The image comes from the cache that the capturing activity fills before it starts
            // this screen, not from the intent. If it is null or empty, nothing is saved and
            // savedPath stays null.
            val imageBase64 = FaceImageCache.getInstance().getFaceBase64()
            if (TextUtils.isEmpty(imageBase64)) {
                return
            }
            val bitmap: Bitmap = FaceFileUtils.base64ToBitmap(imageBase64!!)
            saveFaceImage(bitmap)
        }
    }

    fun saveFaceImage(bitmap: Bitmap) {
        // Writes the bitmap off the main thread, then hands the path to the handler for display
        val saveImageRunnable = Runnable {
            try {
                val savePath: String = FaceFileUtils.getTempFilePath(
                    this.applicationContext, "faceTemp"
                )
                val file = File(savePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                BitmapUtils.saveBitmap(file, bitmap)
                // The bitmap is not used after it is written, so it is recycled here on the worker
                // thread.
                bitmap.recycle()
                // This is written on the worker thread. Until it runs, onRecollectDone returns
                // no result and leaves the screen open.
                savedPath = savePath
                val message = Message()
                message.what = 100
                message.obj = Pair(savedPath, faceImageView)
                if (handler != null) {
                    handler!!.sendMessage(message)
                }
            } catch (e: Exception) {
                // On any failure savedPath stays null, so the confirm button keeps returning
                // without a result.
                System.err.print(e.message)
            }
        }
        Thread(saveImageRunnable).start()
    }

    private fun initPadding() {
        val statusHeight = StatusBarUtils.getStatusBarHeight(this)
        StatusBarUtils.setTopPadding(this, statusHeight + 100)
    }

    fun onBack(v: View?) {
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        handler = null
        // The cached face data is released whenever this screen closes, whether or not the user
        // confirmed.
        FaceImageCache.getInstance().clear()
    }

    fun onRecollectDone(v: View?) {
        // Returns early while the background save is still running or if it failed.
        val path = savedPath ?: return
        val intent = Intent()
        // Only one image is saved, so the same path is returned as both originalPath and cropPath.
        intent.putExtra("originalPath", path)
        intent.putExtra("cropPath", path)
        intent.putExtra("mode", 1)
        setResult(RESULT_OK, intent)
        trackingService?.debugLog("faceAuth","采集成功")
        finish()
    }

    private class MyHandler(context: Context) : Handler(Looper.getMainLooper()) {
        private val ref: WeakReference<Context>

        init {
            ref = WeakReference(context)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 100 carries (image path, target view)
            if (msg.what == 100) {
                (msg.obj as? Pair<*,*>)?.let {
                    // Both casts are checked, so a message with any other payload shape is
                    // ignored.
                    val path = it.first as? String ?: return
                    val imageView = it.second as? ShapeableImageView ?: return
                    imageView.loadImage(path)
                }
            }
        }
    }


}
