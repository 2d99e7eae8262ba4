package cn.obbenix.map

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.obbenix.map.dialog.NavigateDialog
import cn.obbenix.map_services.LocationHelperService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner
import java.time.Duration

/** The map of a place (LocationHelperService.getMapFragment, as the router hands the service out): its address, and navigation on a tap. */
@RunWith(BackendTestRunner::class)
class MapFragmentTest {

    private val full = "浙江省杭州市西湖区文三路100号"

    private fun open(showFullAddress: Boolean, openMap: Boolean): Pair<FragmentActivity, Fragment> {
        val service = TheRouter.get(LocationHelperService::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val fragment = service.getMapFragment(30.27, 120.15, full, shortAddress = "文三路100号",
            showFullAddress = showFullAddress, openMap = openMap)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // taps are dropped within the first moments of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.requireView().findViewById<View>(R.id.map).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun Fragment.navigationShown() = childFragmentManager.fragments.any { it is NavigateDialog }

    @Test
    fun theShortAddressIsShownAndATapOffersTheMapApps() {
        val (_, fragment) = open(showFullAddress = false, openMap = true)
        assertEquals("文三路100号", fragment.requireView().findViewById<TextView>(R.id.detailAddress).text.toString())
        assertTrue(fragment.navigationShown())
    }

    @Test
    fun aMapThatMayNotOpenShowsTheFullAddressAndIgnoresTaps() {
        val (_, fragment) = open(showFullAddress = true, openMap = false)
        assertEquals(full, fragment.requireView().findViewById<TextView>(R.id.detailAddress).text.toString())
        assertTrue(!fragment.navigationShown())
    }

    @Test
    fun aMapContainerBelowOtherViewsShowsItsMapAtItsOwnTop() {
        val service = TheRouter.get(LocationHelperService::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        column.addView(View(activity), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        val container = service.getStaticMapContainer(activity.supportFragmentManager, activity, 30.27, 120.15, full, "", 4, 200)
        column.addView(container)
        activity.setContentView(column)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val map = container.getChildAt(0)
        assertEquals(listOf(0, 200, container.width), listOf(map.top, map.height, map.width))
    }
}
