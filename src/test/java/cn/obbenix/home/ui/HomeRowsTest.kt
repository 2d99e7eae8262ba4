package cn.obbenix.home.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemMenuEnterpriseBinding
import cn.obbenix.home.models.WorkspaceViewModel
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.home.ui.widget.MenuHomeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes

/** Rows that take their own height: the to-do list (/home/MessageActivity's to-dos) and the side menu's enterprises. */
@RunWith(BackendTestRunner::class)
class HomeRowsTest {

    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    private fun bottom(v: View) = top(v) + v.height

    private fun textView(v: View, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun eachToDoAndEachEnterpriseTakesItsOwnRowAndItsTextsDoNotOverlap() {
        val me = HomeTestLogin.loginAs("13900005201")
        val routes = Backend.shared().part(HomeRoutes::class.java)
        routes.modules[31] = "考勤通知"
        routes.add(me.id, HomeRoutes.TODO, 31, "审批加班", "张三 申请加班 2 小时", 1_000L)
        routes.add(me.id, HomeRoutes.TODO, 31, "审批请假", "李四 申请请假 1 天", 2_000L)

        val intent = Intent(BaseApp.getContext(), MessageActivity::class.java).putExtra("routerType", "homeUpcomingTotal")
        val todos = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val list = todos.findViewById<RecyclerView>(R.id.recycler_view)
        HomeTestLogin.until("both to-dos on screen") { list.childCount == 2 }
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertTrue(bottom(rows[0]) <= top(rows[1]))
        val texts = listOf("审批请假", "李四 申请请假 1 天").map { textView(rows[0], it)!! }
        assertTrue(bottom(texts[0]) <= top(texts[1]))

        val menuHost = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val menu = MenuHomeLayout(menuHost)
        menuHost.setContentView(menu)
        menu.bind(DrawerLayout(menuHost), WorkspaceViewModel())
        val group = EnterpriseNode(id = 1, name = "城建集团", nodeChildren = mutableListOf(EnterpriseNode(id = 2, name = "城建一公司")))
        menu.showEnterpriseList(listOf(group, EnterpriseNode(id = 3, name = "市政集团")), 0)
        val enterprises = menu.findViewById<RecyclerView>(R.id.recyclerView)
        HomeTestLogin.until("both enterprises in the menu") { enterprises.childCount == 2 }
        val first = DataBindingUtil.getBinding<ItemMenuEnterpriseBinding>(enterprises.getChildAt(0))!!
        assertEquals(View.VISIBLE, first.cardView.visibility)
        // the company sits below its group's name, and the next group below the company
        assertTrue(bottom(first.tvTitle) <= top(first.enterpriseTreeView))
        assertTrue(bottom(first.enterpriseTreeView) <= top(enterprises.getChildAt(1)))
    }
}
