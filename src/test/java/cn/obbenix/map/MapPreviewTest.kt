package cn.obbenix.map

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.map.dialog.NavigateDialog
import cn.obbenix.map.ui.MapPreviewActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.AxzTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner
import java.time.Duration

/** A project's place on the map (/map/MapPreviewActivity, as labour's order items open it): its address, and navigation from the icon. */
@RunWith(BackendTestRunner::class)
class MapPreviewTest {

    @Test
    fun thePlaceIsShownAndTheIconOffersNavigation() {
        val app = BaseApp.getContext() as android.app.Application
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        RouteNavigator.getInstance().navigate("/map/MapPreviewActivity", app) {
            it.withDouble("initLatitude", 30.27)
            it.withDouble("initLongitude", 120.15)
            it.withString("fullName", "浙江省杭州市西湖区文三路100号")
        }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MapPreviewActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MapPreviewActivity::class.java, intent).setup().get()
        assertEquals("浙江省杭州市西湖区文三路100号", activity.findViewById<AxzTitleBar>(R.id.titleBar).titleView.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.ivNavigation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(NavigateDialog::class.simpleName) as NavigateDialog
        // its close picture shows and closes it
        val close = dialog.requireView().findViewById<View>(R.id.ivClose)
        assertTrue(close.width > 0 && close.height > 0)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(NavigateDialog::class.simpleName))
    }
}
