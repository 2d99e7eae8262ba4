/*
 * Runs a full-screen camera scanner for QR codes inside a fixed central box and returns the first
 * decoded code to the caller as a SCAN_RESULT extra with RESULT_OK. A code can come from the live
 * camera view or from an image picked from local files, and both paths end in finishWithResult.
 * Two flags are shared by the callbacks: resultSent blocks further actions once a result is sent
 * or teardown starts, and scanStopped lets stopScanning pause the view only once until onResume
 * clears it. When the scan view reports error code 2, a tips dialog is shown and image-read
 * permission is requested, and a refusal shows the denied dialog.
 */
package com.obbenix.library

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.scan.CameraCrashGuard
import app.scan.IntentHelper
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.huawei.hms.scankit.drawable.ScanDrawable
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class QrScanActivity : FragmentActivity() {
    @JvmField
    var remoteView: RemoteView? = null
    @JvmField
    var scanDrawable: ScanDrawable? = null
    /**
     * Set to true once a result is delivered or destruction begins, and never reset, so later
     * callbacks and clicks do nothing.
     */
    @JvmField
    var resultSent: Boolean = false
    /**
     * True while scanning is paused, so a stop from onPause, onStop and onDestroy in turn pauses
     * the scan view only once.
     */
    @JvmField
    var scanStopped: Boolean = false
    /**
     * Both dialog fields are kept so that dismissDialogs can close whichever dialog is showing.
     */
    @JvmField
    var tipsDialog: PermissionTipsDialog? = null
    @JvmField
    var deniedDialog: PermissionDeniedDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        remoteView?.onActivityResult(requestCode, resultCode, data)
        // The scan view gets every activity result first, and only a successful result for request
        // code 10009 is decoded here as a still image.
        if (resultCode == RESULT_OK && requestCode == 10009) {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data?.data)
            val optionsBuilder = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                HmsScanBase.QRCODE_SCAN_TYPE
            ).setPhotoMode(true).setErrorCheck(true)
            val result = ScanUtil.decodeWithBitmap(this, bitmap, optionsBuilder.create())
            // A null or empty result list is ignored and the activity stays open. Otherwise the
            // first code is returned.
            if (!result.isNullOrEmpty()) {
                result.firstOrNull()?.let { finishWithResult(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CameraCrashGuard.installHandler()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.qr_capture_new)
        val rootLayout = findViewById<FrameLayout>(R.id.layout)

        val density = resources.displayMetrics.density
        val dm = resources.displayMetrics
        // The box is 300 dp square and centred on the display. At density 3.0 on a 1080x2340 px
        // screen it is 900 px, giving left 90, right 990, top 720 and bottom 1620.
        val scanBoxSize = (300 * density).toInt()
        val rect = Rect()
        rect.left = dm.widthPixels / 2 - scanBoxSize / 2
        rect.right = dm.widthPixels / 2 + scanBoxSize / 2
        rect.top = dm.heightPixels / 2 - scanBoxSize / 2
        rect.bottom = dm.heightPixels / 2 + scanBoxSize / 2

        val builder = RemoteView.Builder().setContext(this).setBoundingBox(rect)
        remoteView = builder.setContinuouslyScan(false)
            .setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
            .build()
        // The scan view must receive each lifecycle call, so this method and the overrides below
        // forward to it.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        rootLayout.addView(remoteView, params)

        // A null or empty result array is ignored, and so is any result that arrives after one was
        // already sent.
        remoteView?.setOnResultCallback { result ->
            if (!resultSent && result?.isNotEmpty() == true) {
                result.firstOrNull()?.let { finishWithResult(it) }
            }
        }

        remoteView?.setOnLightVisibleCallback { visible ->
            if (!resultSent && visible) {
                val lightLayout = findViewById<ViewGroup>(R.id.flash_light_layout)
                lightLayout.visibility = View.VISIBLE
            }
        }

        findViewById<ImageView>(R.id.img_btn).setOnClickListener {
            if (!resultSent) {
                remoteView?.selectPictureFromLocalFile()
            }
        }
        val flashView = findViewById<ImageView>(R.id.ivFlash)
        flashView.setOnClickListener {
            if (resultSent) {
                return@setOnClickListener
            }
            // The icon's selected state follows the light: when the light was on, it is switched
            // off and deselected, otherwise it is switched on and selected.
            if (remoteView?.lightStatus == true) {
                remoteView?.switchLight()
                flashView.isSelected = false
            } else {
                remoteView?.switchLight()
                flashView.isSelected = true
            }
        }
        findViewById<View>(R.id.back_layout).setOnClickListener {
            finish()
        }

        scanDrawable = ScanDrawable(resources)
        findViewById<ImageView>(R.id.scanHint).setImageDrawable(scanDrawable)

        // Translucent bars let the scan view draw behind the status and navigation bars. In
        // multi-window mode the navigation bar flag is cleared again.
        val isMultiWindow = isInMultiWindowMode
        window?.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        if (isMultiWindow) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        applyCutoutMode(this)

        remoteView?.setOnErrorCallback { errorCode ->
            if (errorCode == 2 && !resultSent) {
                try {
                    tipsDialog?.dismissAllowingStateLoss()
                    val dialog = PermissionTipsDialog()
                    tipsDialog = dialog
                    val fm = supportFragmentManager
                    WindowShowInjector.dialogFragmentShow(dialog, fm, "permissionTipsDialog")
                    dialog.show(fm, "permissionTipsDialog")
                } catch (_: Exception) {
                }
                // API 33 and later ask for READ_MEDIA_IMAGES, and earlier levels ask for
                // READ_EXTERNAL_STORAGE. The request code 0x1113 is the one
                // onRequestPermissionsResult checks for.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 0x1113)
                } else {
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 0x1113)
                }
            }
        }
    }

    override fun onDestroy() {
        // Setting resultSent first stops callbacks that arrive during teardown from acting. Errors
        // from the scan view's own teardown are swallowed.
        resultSent = true
        stopScanning()
        runCatching { remoteView?.onDestroy() }
        remoteView = null
        super.onDestroy()
    }

    override fun onPause() {
        stopScanning()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes, and results that arrive after a scan result was sent, are neither
        // handled nor forwarded to the scan view.
        if (requestCode == 0x1113 && !resultSent) {
            // A single refusal counts as denied. An empty grantResults array counts as granted and
            // takes the forwarding branch.
            val denied = grantResults.any { it != PackageManager.PERMISSION_GRANTED }
            if (denied) {
                try {
                    val dialog = PermissionDeniedDialog()
                    // Either button closes both dialogs, and only the confirm button (0) opens the
                    // settings screen built from the requested permission names.
                    dialog.setCallback { which ->
                        dismissDialogs()
                        if (which == 0) {
                            val list = ArrayList<String>()
                            permissions.forEach { list.add(it) }
                            dialog.startActivity(IntentHelper.buildPermissionSettingsIntent(this, list))
                        }
                    }
                    deniedDialog = dialog
                    val fm = supportFragmentManager
                    WindowShowInjector.dialogFragmentShow(dialog, fm, "permissionDeniedDialog")
                    dialog.show(fm, "permissionDeniedDialog")
                } catch (_: Exception) {
                    dismissDialogs()
                }
            } else {
                dismissDialogs()
                // A full grant closes the tips dialog and is then handed to the scan view.
                remoteView?.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Once a result is sent, resuming does nothing, so scanning does not restart while the
        // activity finishes. Otherwise, clearing scanStopped lets the next stopScanning pause the
        // view again.
        if (!resultSent) {
            scanStopped = false
            runCatching { remoteView?.onResume() }
            scanDrawable?.start()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!resultSent) {
            runCatching { remoteView?.onStart() }
        }
    }

    override fun onStop() {
        // stopScanning does nothing here when onPause already ran. Dialogs are closed after
        // super.onStop, which is why dismissDialogs allows state loss.
        stopScanning()
        runCatching { remoteView?.onStop() }
        super.onStop()
        dismissDialogs()
    }

    /**
     * Runs at most once, because the check-and-set of resultSent turns a second code from the
     * camera or from a picked image into a no-op.
     */
    fun finishWithResult(result: HmsScan) {
        if (resultSent) {
            return
        }
        resultSent = true
        stopScanning()
        val intent = Intent()
        intent.putExtra("SCAN_RESULT", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Stops the scan animation and pauses the scan view together, swallowing any error the view
     * throws.
     */
    fun stopScanning() {
        if (scanStopped) {
            return
        }
        scanStopped = true
        scanDrawable?.stop()
        runCatching { remoteView?.onPause() }
    }

    fun dismissDialogs() {
        // Each dialog is dismissed with state loss allowed, so this works even after state is
        // saved, and then its field is cleared. An exception silently skips the remaining steps.
        try {
            deniedDialog?.dismissAllowingStateLoss()
            deniedDialog = null
            tipsDialog?.dismissAllowingStateLoss()
            tipsDialog = null
        } catch (_: Exception) {
        }
    }

    /**
     * On API 28 and later, lets the window extend into short-edge display cutouts. The attributes
     * are set back on the window so that the change takes effect.
     */
    fun applyCutoutMode(activity: Activity?) {
        if (activity != null) {
            val attributes = activity.window.attributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            activity.window.attributes = attributes
        }
    }

    companion object
}
