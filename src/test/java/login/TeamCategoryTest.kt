package login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.ui.SearchTeamCategoryActivity
import cn.obbenix.app.login.ui.SelectTeamCategoryActivity
import cn.obbenix.app.login.ui.fragments.AllTeamCategoryFragment
import cn.obbenix.app.login.ui.fragments.TeamCategoryDialog
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner

/** Team category choice (/login/selectTeamCategory, opened by LoginUIProvider.selectTeamCategory as the team editor does):
 *  the server's categories by type tab; a category's scopes chosen in its dialog go out on "selectTeamCategory". */
@RunWith(BackendTestRunner::class)
class TeamCategoryTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun tap(list: RecyclerView, text: String) = rows(list).first { text in texts(it) }.performClick()

    private fun open(posted: MutableList<String>): SelectTeamCategoryActivity {
        Backend.shared().reset()
        LiveEventBus.get("selectTeamCategory", String::class.java).observeForever { posted += it }
        RouteNavigator.getInstance().getService(LoginUIProvider::class.java)!!.selectTeamCategory(BaseApp.getContext(), "[]")
        return SettingTestSteps.started(SelectTeamCategoryActivity::class.java)
    }

    /** The category list of the page at [position] once it shows [count] categories. */
    private fun pageList(page: SelectTeamCategoryActivity, position: Int, count: Int): RecyclerView {
        val list = { (page.supportFragmentManager.findFragmentByTag("f$position") as? AllTeamCategoryFragment)?.binding?.recyclerView }
        SettingTestSteps.until("$count categories on page $position", { list()?.adapter?.itemCount }) {
            list()?.adapter?.itemCount == count && list()!!.childCount > 0
        }
        return list()!!
    }

    /** The scope dialog that a tap on a category opened from [host], once [ready] holds for it. */
    private fun scopeDialog(host: Activity, ready: (TeamCategoryDialog) -> Boolean): TeamCategoryDialog {
        var dialog: TeamCategoryDialog? = null
        SettingTestSteps.until("the scope dialog") {
            dialog = (host as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { c -> c.childFragmentManager.fragments } }
                .filterIsInstance<TeamCategoryDialog>().firstOrNull()
            dialog?.let(ready) == true
        }
        return dialog!!
    }

    /** Picks [scope] in the scope dialog that a tap on a category opened from [host] and saves. */
    private fun chooseScope(host: Activity, scope: String) {
        val dialog = scopeDialog(host) { (it.binding?.scopeRecyclerView?.childCount ?: 0) > 0 }
        tap(dialog.binding!!.scopeRecyclerView, scope)
        dialog.binding!!.saveBtn.performClick()
    }

    @Test
    fun aCategoryAndOneOfItsScopesAreChosenFromTheTypeTab() {
        val posted = mutableListOf<String>()
        val page = open(posted)
        val tabs = page.binding!!.recyclerViewType
        SettingTestSteps.until("the type tabs", { rows(tabs).map(::texts) }) { rows(tabs).map(::texts).flatten() == listOf("全部", "房建", "市政") }
        assertEquals(listOf("道路桥梁", "机电安装", "主体结构", "装饰装修"), (pageList(page, 0, 4).adapter as BaseListAdapter<*, *>).data.map { (it as TeamCategory).name })
        tap(tabs, "市政")
        tap(pageList(page, 2, 2), "机电安装")
        chooseScope(page, "暖通")
        SettingTestSteps.until("the choice") { posted.isNotEmpty() }
        val chosen = posted.single()
        assertTrue(chosen, chosen.contains("\"code\":\"AZ01\"") && chosen.contains("\"code\":\"AZ0102\"") && !chosen.contains("AZ0101"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun aCategoryWhoseScopesHaveANullVirtualFlagIsSavedWithoutAScope() {
        val posted = mutableListOf<String>()
        val page = open(posted)
        Backend.shared().route("*", "/yoke/webApi/organizational/node/detail/cmp/teamCategory/queryTree") {
            mapOf("code" to "AZ01", "name" to "机电安装", "children" to listOf(mapOf("code" to "AZ0101", "name" to "水电", "parentCode" to "AZ01", "virtualNode" to null)))
        }
        try {
            tap(pageList(page, 0, 4), "机电安装")
            val dialog = scopeDialog(page) { it.binding != null }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // No scope is listed, and save doesn't wait for one.
            assertEquals(View.GONE, dialog.binding!!.scopeRecyclerView.visibility)
            assertTrue(dialog.binding!!.saveBtn.isEnabled)
            dialog.binding!!.saveBtn.performClick()
            SettingTestSteps.until("the choice") { posted.isNotEmpty() }
            assertTrue(posted.single(), posted.single().contains("\"code\":\"AZ01\"") && !posted.single().contains("AZ0101"))
        } finally {
            Backend.shared().reset()
        }
    }

    @Test
    fun aKeywordFindsCategoriesByTheirScopesAndTheChoiceComesBack() {
        val posted = mutableListOf<String>()
        val page = open(posted)
        pageList(page, 0, 4)
        (page.supportFragmentManager.findFragmentByTag("f0") as AllTeamCategoryFragment).binding!!.tvSearch.performClick()
        val search = SettingTestSteps.started(SearchTeamCategoryActivity::class.java)
        val results = search.binding!!.recyclerView
        SettingTestSteps.until("the categories") { search.categories.size == 4 }
        search.binding!!.etSearch.setText("桥")
        SettingTestSteps.until("the results", { rows(results).map(::texts) }) { rows(results).map(::texts) == listOf(listOf("道路桥梁", "桥梁")) }
        search.binding!!.etSearch.setText("幕墙")
        SettingTestSteps.until("the empty result") { search.binding!!.emptySearchBinding.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, results.visibility)
        search.binding!!.etSearch.setText("桥")
        SettingTestSteps.until("the results again") { results.visibility == View.VISIBLE && rows(results).size == 1 }
        rows(results).single().performClick()
        chooseScope(search, "桥梁")
        SettingTestSteps.until("the search page closes") { search.isFinishing }
        val result = shadowOf(search).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        SettingTestSteps.until("the choice") { posted.isNotEmpty() }
        assertTrue(posted.single(), posted.single().contains("\"code\":\"SZ0102\""))
        assertTrue(page.isFinishing)
    }
}
