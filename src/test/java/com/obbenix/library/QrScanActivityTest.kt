package com.obbenix.library

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import app.scan.QrScanner
import app.scan.ScanOptions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class QrScanActivityTest {

    @Test
    fun generatedQrCodeReadsBack() {
        val bitmap = QrScanner.buildQrBitmap("https://qr.example/team?id=42", ScanOptions)
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).setPhotoMode(true).create()
        assertEquals(listOf("https://qr.example/team?id=42"), ScanUtil.decodeWithBitmap(null, bitmap, options).map { it.originalValue })
    }

    @Test
    fun scanResultReachesTheAskingPageOnce() {
        val activity = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()
        activity.finishWithResult(HmsScan("team:42", HmsScanBase.QRCODE_SCAN_TYPE))
        activity.finishWithResult(HmsScan("team:43", HmsScanBase.QRCODE_SCAN_TYPE))

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        val read = mutableListOf<String>()
        QrScanner.onScanResult(activity, 1, shadow.resultCode, shadow.resultIntent) { read.add(it.originalValue) }
        QrScanner.onScanResult(activity, 1, Activity.RESULT_CANCELED, shadow.resultIntent) { read.add(it.originalValue) }
        assertEquals(listOf("team:42"), read)
    }

    @Test
    fun albumWithoutPermissionAsksAndADenialOffersSettings() {
        val activity = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()

        activity.findViewById<ImageView>(R.id.img_btn).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(0x1113, asked.requestCode)
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("permissionTipsDialog"))

        activity.onRequestPermissionsResult(0x1113, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val denied = activity.supportFragmentManager.findFragmentByTag("permissionDeniedDialog") as PermissionDeniedDialog
        denied.requireView().findViewById<android.view.View>(R.id.tvYes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertNull(activity.supportFragmentManager.findFragmentByTag("permissionDeniedDialog"))
    }
}
