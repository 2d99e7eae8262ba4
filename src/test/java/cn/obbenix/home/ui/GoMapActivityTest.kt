package cn.obbenix.home.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Map jump: the chosen map app opens with the route to the place, or the person is told it is missing. */
@RunWith(RobolectricTestRunner::class)
class GoMapActivityTest {

    private fun open(): GoMapActivity {
        val intent = Intent(BaseApp.getContext(), GoMapActivity::class.java)
            .putExtra("lat", "31.2304").putExtra("lng", "121.4737").putExtra("dname", "城南项目部")
        return Robolectric.buildActivity(GoMapActivity::class.java, intent).setup().get()
    }

    @Test
    fun chosenInstalledMapOpensTheRouteToThePlace() {
        val activity = open()
        // AMap is installed: it answers the route URI
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("com.autonavi.minimap", "com.autonavi.map.Route"))
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            ComponentName("com.autonavi.minimap", "com.autonavi.map.Route"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("amapuri"); addCategory(Intent.CATEGORY_DEFAULT) })

        activity.findViewById<View>(R.id.tvAMap).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", started.`package`)
        val uri = started.data!!
        assertEquals("31.2304", uri.getQueryParameter("dlat"))
        assertEquals("121.4737", uri.getQueryParameter("dlon"))
        assertEquals("城南项目部", uri.getQueryParameter("dname"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingMapAppIsReportedAndNothingOpens() {
        val activity = open()

        activity.findViewById<View>(R.id.tvBaiduMap).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("未安装百度地图", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }
}
