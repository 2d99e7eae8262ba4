package chat

import a.ServiceProvider__TheRouter__913784785
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemMemberBinding
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.ui.team.ChatTeamMembersActivity
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import com.netease.nimlib.sdk.ImCloud
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.BackendTestRunner

/**
 * The team chat members page (/nim/chat/team/members, opened with the group's id as the chat
 * settings' "view all" does): the owner on top, the other members listed below.
 */
@RunWith(BackendTestRunner::class)
class ChatTeamMembersScreenTest {

    @Test
    fun ownerOnTopAndTheOtherMembersListed() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(BaseApp.getContext())
        ImCloud.clear()
        ImCloud.registerUser("boss_2001", "Wang", "", null)
        ImCloud.registerUser("worker_1001", "Li", "", null)
        ImCloud.registerUser("worker_1002", "Zhao", "", null)
        ImCloud.createTeam("3001", "Site A", "boss_2001", null, listOf("worker_1001", "worker_1002"))
        runBlocking { NimLoginManager.loginNim("worker_1001", "tk-1001") }

        RouteNavigator.getInstance().navigate("/nim/chat/team/members", BaseApp.getContext()) { it.withString("teamId", "3001") }
        val page = SettingTestSteps.started(ChatTeamMembersActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        SettingTestSteps.until("the members", { list.adapter?.itemCount }) { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ownerArea).visibility)
        assertEquals("Wang", page.findViewById<TextView>(R.id.nickname).text.toString())
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).map { DataBindingUtil.getBinding<NimItemMemberBinding>(list.getChildAt(it))!!.nickname.text.toString() }
        assertEquals(listOf("Li", "Zhao"), names)
    }
}
