package cn.obbenix.map

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.ui.PublishRecruitActivity
import cn.obbenix.splash.ui.SplashActivity
import com.amap.api.location.AMapLocationClient
import java.time.Duration
import labour.LabourSteps.route
import labour.LabourSteps.signIn
import labour.LabourSteps.texts
import labour.LabourSteps.until
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.JobHuntingRoutes

/**
 * The device's position (the host's setting -Dlocation) reaches the app through the location SDK once the user has
 * agreed to the privacy terms: the recruit form shows where the device is and loads (its copy-history entry); a device
 * with no position gets the SDK's failure, and the form loads without it.
 */
@RunWith(BackendTestRunner::class)
class DevicePositionTest {
    private val position: String? = System.getProperty(AMapLocationClient.POSITION_SETTING)

    @After
    fun positionBack() {
        if (position == null) System.clearProperty(AMapLocationClient.POSITION_SETTING)
        else System.setProperty(AMapLocationClient.POSITION_SETTING, position)
    }

    /** The recruit form of a boss who has published before, with the location permission given. */
    private fun openTheForm(phone: String): PublishRecruitActivity {
        val boss = signIn(phone)
        Backend.shared().part(JobHuntingRoutes::class.java).jobs[boss.id + 8_000_000] =
            mutableMapOf("jobId" to boss.id + 8_000_000, "title" to "招木工", "status" to "RECRUITMENT", "ownerId" to boss.id)
        shadowOf(BaseApp.getApp()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return Robolectric.buildActivity(PublishRecruitActivity::class.java, route("/job_hunting/publishRecruit")).setup().get()
    }

    @Test
    fun afterTheSplashsConsentTheFormShowsWhereTheDeviceIs() {
        System.setProperty(AMapLocationClient.POSITION_SETTING, "22.5405,113.9510")
        // a fresh install: no consent handed to the SDK yet
        AMapLocationClient.updatePrivacyAgree(BaseApp.getContext(), false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val privacy: Dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val app = BaseApp.getContext()
        privacy.findViewById<TextView>(app.resources.getIdentifier("txtPrivacyAgree", "id", app.packageName)).performClick()

        val page = openTheForm("13900009521").window.decorView
        until("the device's address, and the form loaded") { "科技园" in texts(page) && "复制历史岗位" in texts(page) }
        assertTrue(texts(page).toString(), "广东省深圳市南山区高新中一道" in texts(page))
    }

    @Test
    fun withNoPositionTheFormLoadsWithoutAnAddress() {
        System.setProperty(AMapLocationClient.POSITION_SETTING, "")
        AMapLocationClient.updatePrivacyShow(BaseApp.getContext(), true, true)
        AMapLocationClient.updatePrivacyAgree(BaseApp.getContext(), true)
        val page = openTheForm("13900009522").window.decorView
        until("the copy-history entry, once the form has loaded") { "复制历史岗位" in texts(page) }
        assertFalse(texts(page).toString(), "科技园" in texts(page))
    }
}
