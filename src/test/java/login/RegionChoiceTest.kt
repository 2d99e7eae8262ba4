package login

import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.app.login.ui.AddressChoiceActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner

/** Region choice: the server's region tree shows as provinces; a city tapped in single-choice mode is posted and the page closes. */
@RunWith(BackendTestRunner::class)
class RegionChoiceTest {

    private fun row(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in it.toString() || hasText(it, text) }

    private fun hasText(v: android.view.View, text: String): Boolean = when (v) {
        is android.widget.TextView -> v.text.toString() == text
        is android.view.ViewGroup -> (0 until v.childCount).any { hasText(v.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aCityTappedInSingleChoiceIsPostedWithItsProvince() {
        Backend.shared().reset()
        val posted = mutableListOf<Any>()
        LiveEventBus.get<Any>("choiceRegionResult").observeForever { posted += it }
        RouteNavigator.getInstance().navigate("/login/region/choice", BaseApp.getContext()) {
            it.withBoolean("singleChoice", true)
        }
        val page = SettingTestSteps.started(AddressChoiceActivity::class.java)
        val provinces = page.binding!!.i
        SettingTestSteps.until("the provinces", { provinces.adapter?.itemCount }) { provinces.childCount == 4 }
        row(provinces, "浙江省").performClick()
        val cities = page.binding!!.c
        SettingTestSteps.until("the cities of 浙江省") { cities.childCount == 2 }
        row(cities, "杭州市").performClick()
        SettingTestSteps.until("the result") { posted.isNotEmpty() }
        val result = posted.single().toString()
        assertTrue(result, result.contains("\"province\":\"浙江省\"") && result.contains("\"cityCode\":\"330100\""))
        assertTrue(page.isFinishing)
    }
}
