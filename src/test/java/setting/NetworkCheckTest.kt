package setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.setting.R
import cn.obbenix.setting.ui.NetTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.BackendTestRunner

/** Network check (/setting/networkCheck): every site gets a row; the main site is the server the app uses, and a site that can't be reached shows as failed. */
@RunWith(BackendTestRunner::class)
class NetworkCheckTest {

    private fun rows(page: NetTestActivity): List<String> {
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView).text.toString() }
    }

    @Test
    fun eachSiteIsCheckedTheAppsServerAnswersAndUnreachableOnesShowAsFailed() {
        val page = SettingTestSteps.open("/setting/networkCheck", NetTestActivity::class.java)

        // the app's other sites (reserved .example names here) can never be reached
        SettingTestSteps.until("the site rows to be answered", { rows(page) }) {
            rows(page).count { it.endsWith("连接失败") } >= 5 && rows(page).none { it.startsWith("爱奇艺：检测中") || it.startsWith("主站状态：检测中") }
        }
        val rows = rows(page)
        assertEquals(10, rows.size)
        // the main site is the app's base URL: the backend replacement here
        assertTrue(rows.toString(), rows.any { it.startsWith("主站状态：网络正常，延时") })
        for (site in listOf("副站状态：", "CDN1状态：", "CDN2状态：", "CDN3状态：", "CDN4状态：")) {
            assertTrue(rows.toString(), rows.contains(site + "连接失败"))
        }
    }
}
