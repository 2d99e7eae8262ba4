package chat

import a.ServiceProvider__TheRouter__913784785
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemMembersBinding
import cn.obbenix.nim.databinding.NimItemSettingMemberBinding
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.ui.setting.ChatSettingActivity
import cn.obbenix.nim.ui.team.ChatTeamMembersActivity
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.BackendTestRunner

/**
 * The chat settings of a team chat (/nim/chat/setting): the members grid, the owner first, and
 * 查看全部 (more members than the grid holds) opening the team's members page.
 */
@RunWith(BackendTestRunner::class)
class ChatSettingScreenTest {

    @Test
    fun teamMembersShownAndViewAllOpensTheMembersPage() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(BaseApp.getContext())
        ImCloud.clear()
        ImCloud.registerUser("boss_2001", "Wang", "", null)
        val workers = (1..15).map { "worker_${1000 + it}" }
        workers.forEach { ImCloud.registerUser(it, "W$it", "", null) }
        ImCloud.createTeam("3001", "Site A", "boss_2001", null, workers)
        runBlocking { NimLoginManager.loginNim("worker_1001", "tk-1001") }

        RouteNavigator.getInstance().navigate("/nim/chat/setting", BaseApp.getContext()) {
            it.withString("sessionId", "3001")
            it.withInt("sessionType", SessionTypeEnum.Team.value)
        }
        val page = SettingTestSteps.started(ChatSettingActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        SettingTestSteps.until("the members row", { list.adapter?.itemCount }) { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val row = DataBindingUtil.getBinding<NimItemMembersBinding>(list.getChildAt(1))!!
        // 16 members: the owner and 14 others fill the grid, the rest behind 查看全部
        assertEquals(15, row.recycler.adapter!!.itemCount)
        val first = DataBindingUtil.getBinding<NimItemSettingMemberBinding>(row.recycler.getChildAt(0))!!
        assertEquals("Wang", first.nicknameText.text.toString())
        assertEquals(View.VISIBLE, first.tvOwner.visibility)
        assertEquals("查看全部", row.memberAll.text.toString())

        row.memberAll.performClick()
        val members = SettingTestSteps.started(ChatTeamMembersActivity::class.java)
        SettingTestSteps.until("the team's owner") { members.findViewById<View>(R.id.ownerArea).visibility == View.VISIBLE }
        assertEquals("Wang", members.findViewById<TextView>(R.id.nickname).text.toString())
    }
}
