package chat

import a.ServiceProvider__TheRouter__913784785
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ItemChatMessageCustomKvBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardCommonBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftTextBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVoiceBinding
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.ui.ChatRoomActivity
import cn.obbenix.nim.ui.setting.ChatRecordActivity
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.therouter.TheRouter
import im.message.NimMessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ChatRoutes

/** The chat record of a team chat (/nim/chat/chatRecord): the server's record, newest first. The server is
 * shared by all tests: these groups (3101, 3102, 3103) are used by no other test. */
@RunWith(BackendTestRunner::class)
class ChatRecordScreenTest {

    private fun signedInRoutes(phone: String): ChatRoutes {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(BaseApp.getContext())
        ImCloud.clear()
        val backend = Backend.shared()
        TheRouter.get(UserManagerService::class.java)!!
            .updateToken(backend.accounts.login(backend.accounts.register(phone, null)))
        return backend.part(ChatRoutes::class.java)
    }

    /** Opens the record of group [tid] as the app's router does and lays out its [count] rows. */
    private fun openRecord(tid: String, count: Int): RecyclerView {
        RouteNavigator.getInstance().navigate("/nim/chat/chatRecord", BaseApp.getContext()) {
            it.withString("teamId", tid)
        }
        val page = SettingTestSteps.started(ChatRecordActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the record", { list.adapter?.itemCount }) { list.adapter?.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun recordShowsTheGroupsMessagesNewestFirst() {
        val routes = signedInRoutes("13900001002")
        routes.record(3101, "boss_2001", "王班长", "TEXT", "明天七点开工")
        @Suppress("UNCHECKED_CAST")
        (routes.record(3101, "worker_1001", "李师傅", "SPEECH", "http://127.0.0.1/v.aac")["body"] as MutableMap<String, Any>)["dur"] = 3000

        val list = openRecord("3101", 2)

        val voice = DataBindingUtil.getBinding<LayoutChatMessageLeftVoiceBinding>(list.getChildAt(0))!!
        assertEquals("3\"", voice.voicePlayView.text.toString())
        val text = DataBindingUtil.getBinding<LayoutChatMessageLeftTextBinding>(list.getChildAt(1))!!
        assertEquals("明天七点开工", text.tvRecordContent.text.toString())
        assertEquals(true, text.otherUsername.text.startsWith("王班长"))
    }

    /** A message card (custom "template" attachment) shows its title, content and key/value rows. */
    @Test
    fun cardMessageShowsItsTitleContentAndRows() {
        val routes = signedInRoutes("13900001003")
        routes.recordCard(3102, "boss_2001", "王班长", "今日考勤确认", "请核对今日出勤", "出勤人数", "12人")

        val list = openRecord("3102", 1)

        val card = DataBindingUtil.getBinding<LayoutChatMessageLeftCardCommonBinding>(list.getChildAt(0))!!
        assertEquals("今日考勤确认", card.tvTitle.text.toString())
        assertEquals("请核对今日出勤", card.tvContent.text.toString())
        assertEquals(View.VISIBLE, card.kvRecyclerView.visibility)
        val row = DataBindingUtil.getBinding<ItemChatMessageCustomKvBinding>(card.kvRecyclerView.getChildAt(0))!!
        assertEquals("出勤人数" to "12人", row.tvKey.text.toString() to row.tvValue.text.toString())
    }

    /** What is sent in the group's chat room reaches the record: the IM cloud copies each group message to the server. */
    @Test
    fun messageSentInTheRoomIsInTheRecord() {
        signedInRoutes("13900001004")
        ImCloud.registerUser("worker_1001", "李师傅", "", null)
        ImCloud.createTeam("3103", "三期班组群", "boss_2001", null, listOf("worker_1001"))
        runBlocking { NimLoginManager.loginNim("worker_1001", "tk-1001") }
        RouteNavigator.getInstance().navigate("/nim/ChatRoomActivity", BaseApp.getContext()) {
            it.withString("sessionId", "3103")
            it.withInt("sessionType", SessionTypeEnum.Team.value)
        }
        val room = SettingTestSteps.started(ChatRoomActivity::class.java)
        room.findViewById<EditText>(R.id.inputEt).setText("下午三点验收")
        room.findViewById<TextView>(R.id.btnSend).performClick()
        SettingTestSteps.until("the send") { NimMessageRepository.queryLastMessage("3103", SessionTypeEnum.Team) != null }

        val list = openRecord("3103", 1)

        val text = DataBindingUtil.getBinding<LayoutChatMessageLeftTextBinding>(list.getChildAt(0))!!
        assertEquals("下午三点验收", text.tvRecordContent.text.toString())
        assertEquals(true, text.otherUsername.text.startsWith("李师傅"))
        room.finish()
    }
}
