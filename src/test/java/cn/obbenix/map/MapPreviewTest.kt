package cn.obbenix.map

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

    @Test
    fun aBuildingNumberInTheAddressReachesTheMapApp() {
        val app = BaseApp.getContext() as android.app.Application
        val amap = ComponentName("com.autonavi.minimap", "com.autonavi.map.Route")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        shadowOf(app.packageManager).addActivityIfNotPresent(amap)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            amap, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("amapuri"); addCategory(Intent.CATEGORY_DEFAULT) })
        RouteNavigator.getInstance().navigate("/map/MapPreviewActivity", app) {
            it.withDouble("initLatitude", 30.27)
            it.withDouble("initLongitude", 120.15)
            it.withString("fullName", "浙江省杭州市西湖区文三路100号3#楼")
        }
        val activity = Robolectric.buildActivity(MapPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.ivNavigation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(NavigateDialog::class.simpleName) as NavigateDialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals("浙江省杭州市西湖区文三路100号3#楼", started.data!!.getQueryParameter("dname"))
        assertEquals("0", started.data!!.getQueryParameter("dev"))
    }
}
