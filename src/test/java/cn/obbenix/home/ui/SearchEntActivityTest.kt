package cn.obbenix.home.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemSearchEnterpriseBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes

/** The side menu's enterprise search (/home/SearchEntActivity, WorkspaceViewModel) against the backend stand-in. */
@RunWith(BackendTestRunner::class)
class SearchEntActivityTest {

    private val routes: HomeRoutes get() = Backend.shared().part(HomeRoutes::class.java)

    private fun open(): SearchEntActivity =
        Robolectric.buildActivity(SearchEntActivity::class.java, Intent(BaseApp.getContext(), SearchEntActivity::class.java))
            .setup().get()

    private fun search(activity: SearchEntActivity, keyword: String) {
        val box = activity.findViewById<EditText>(R.id.searchEt)
        box.setText(keyword)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun header(activity: SearchEntActivity) = activity.findViewById<TextView>(R.id.tvSearchResult).text.toString()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun names(activity: SearchEntActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).mapNotNull {
            (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as? ItemSearchEnterpriseBinding)?.tvName?.text?.toString()
        }
    }

    @Test
    fun searchFindsEveryOrganisationWhoseNameHoldsTheKeyword() {
        val me = HomeTestLogin.loginAs("13900005301")
        val group = routes.addEnterprise(me.id, null, "城建集团", true, true)
        routes.addEnterprise(me.id, group, "城建一公司", false, false)
        routes.addEnterprise(me.id, null, "路桥公司", true, false)
        val stranger = Backend.shared().accounts.register("13900005302", null)
        routes.addEnterprise(stranger.id, null, "城建二公司", true, true)

        val activity = open()
        search(activity, "城建")

        HomeTestLogin.until("the result header") { header(activity) == "搜索结果 (2)" }
        HomeTestLogin.until("two rows") { names(activity).size == 2 }
        assertEquals(listOf("城建集团", "城建一公司"), names(activity))
    }

    @Test
    fun aSearchWithoutHitsSaysSo() {
        val me = HomeTestLogin.loginAs("13900005303")
        routes.addEnterprise(me.id, null, "城建集团", true, true)

        val activity = open()
        search(activity, "不存在的企业")

        HomeTestLogin.until("the result header") { header(activity) == "搜索结果 (0)" }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        HomeTestLogin.until("the empty message") { texts(list).contains("暂无搜索结果") }
        assertTrue(names(activity).isEmpty())
    }
}
