package chat

import a.ServiceProvider__TheRouter__913784785
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemChatSettingBinding
import cn.obbenix.nim.databinding.NimItemSettingSubSwitchBinding
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.ui.ChatRoomActivity
import cn.obbenix.nim.ui.setting.ChatSettingActivity
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.session.IMMessageImpl
import com.therouter.TheRouter
import im.message.NimMessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ChatRoutes

/**
 * The chat settings' rows of a team chat (/nim/chat/setting): the switches reach the IM service,
 * 清空聊天记录 empties the session and the open chat room and keeps the conversation on 消息, 投诉 reaches the app server.
 */
@RunWith(BackendTestRunner::class)
class ChatSettingRowsTest {
    private lateinit var list: RecyclerView

    @Before
    fun openTeamSettings() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(BaseApp.getContext())
        // signed in before the page asks the server anything: a late 401 would sign the test's account out
        val backend = Backend.shared()
        TheRouter.get(UserManagerService::class.java)!!
            .updateToken(backend.accounts.login(backend.accounts.register("13900001001", null)))
        ImCloud.clear()
        ImCloud.createTeam("3001", "Site A", "boss_2001", null, listOf("worker_1001"))
        runBlocking {
            NimLoginManager.loginNim("worker_1001", "tk-1001")
            NimMessageRepository.sendMessage(IMMessageImpl("3001", SessionTypeEnum.Team, "收到"))
        }
        RouteNavigator.getInstance().navigate("/nim/chat/setting", BaseApp.getContext()) {
            it.withString("sessionId", "3001")
            it.withInt("sessionType", SessionTypeEnum.Team.value)
        }
        val page = SettingTestSteps.started(ChatSettingActivity::class.java)
        list = page.findViewById(R.id.recycler)
        SettingTestSteps.until("the settings rows", { list.adapter?.itemCount }) { (list.adapter?.itemCount ?: 0) == 5 }
        // the rows' click debouncing counts from the device's boot time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** The row at [position], laid out anew: a late update of the list leaves no holder until the next layout. */
    private fun row(position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun switchesReachTheImService() {
        val switches = DataBindingUtil.getBinding<NimItemChatSettingBinding>(row(2))!!.recycler
        switches.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        switches.layout(0, 0, 1080, 400)
        val (top, mute) = (0..1).map { DataBindingUtil.getBinding<NimItemSettingSubSwitchBinding>(switches.getChildAt(it))!! }
        assertEquals(listOf("置顶聊天", "消息免打扰"), listOf(top.nameText.text, mute.nameText.text).map { it.toString() })

        top.switchButton.performClick()
        mute.switchButton.performClick()
        SettingTestSteps.until("top and mute") {
            NimMessageRepository.isStickTopSession("3001", SessionTypeEnum.Team) &&
                !NimMessageRepository.isMessageNotifyEnabled("3001", SessionTypeEnum.Team)
        }
    }

    @Test
    fun clearHistoryEmptiesTheRoomAndKeepsTheConversationListed() {
        RouteNavigator.getInstance().navigate("/nim/ChatRoomActivity", BaseApp.getContext()) {
            it.withString("sessionId", "3001")
            it.withInt("sessionType", SessionTypeEnum.Team.value)
        }
        val room = SettingTestSteps.started(ChatRoomActivity::class.java)
        val messages = room.findViewById<RecyclerView>(R.id.messageList)
        // the group's creation notice and the message
        SettingTestSteps.until("the room's messages", { messages.adapter?.itemCount }) { messages.adapter?.itemCount == 2 }

        row(3).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.obbenix.app.R.id.tvConfirm).performClick()
        SettingTestSteps.until("the history cleared, in the room too", { messages.adapter?.itemCount }) {
            NimMessageRepository.queryLastMessage("3001", SessionTypeEnum.Team) == null && messages.adapter?.itemCount == 0
        }

        // 消息: the conversation stays, with no last message; the next message shows on it
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        tab.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
                .getMessageListFragment()).commitNow()
        val summary = { tab.get().findViewById<TextView>(R.id.tvSummary)?.text?.toString() }
        SettingTestSteps.until("the cleared conversation's row", summary) {
            tab.get().findViewById<TextView>(R.id.tvName)?.text?.toString() == "Site A" && summary() == ""
        }
        room.findViewById<EditText>(R.id.inputEt).setText("明早七点到工地")
        room.findViewById<View>(R.id.btnSend).performClick()
        // back to 消息 once the IM cloud has the message
        SettingTestSteps.until("the message sent") { NimMessageRepository.queryLastMessage("3001", SessionTypeEnum.Team) != null }
        tab.pause().resume()
        SettingTestSteps.until("the next message on the row", summary) { summary()?.endsWith("明早七点到工地") == true }
        assertEquals(1, tab.get().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        room.finish()
    }

    @Test
    fun complaintReachesTheServer() {
        val backend = Backend.shared()
        row(4).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        findInput(dialog.window!!.decorView)!!.setText("群里发广告")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val routes = backend.part(ChatRoutes::class.java)
        SettingTestSteps.until("the complaint", { routes.complaints }) { routes.complaints.isNotEmpty() }
        assertEquals(mapOf("complaintContent" to "群里发广告", "type" to "GROUP", "taccId" to "3001", "fromId" to "worker_1001"),
            routes.complaints[0].filterKeys { it != "userId" })
    }

    private fun findInput(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findInput(view.getChildAt(it)) }
        else -> null
    }
}
