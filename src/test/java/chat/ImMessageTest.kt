package chat

import a.ServiceProvider__TheRouter__913784785
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim_services.NImComponentInitService
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.IMMessageImpl
import im.message.NimMessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A text message through the IM module's message repository: one account sends it, the conversation
 * list shows it, the other account receives it when it logs in, reads it and its unread count clears.
 */
@RunWith(RobolectricTestRunner::class)
class ImMessageTest {
    private val received = mutableListOf<IMMessage>()
    private val receiver = Observer<List<IMMessage>> { received.addAll(it) }

    @Before
    fun accounts() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(RuntimeEnvironment.getApplication())
        ImCloud.clear()
        ImCloud.createTeam("3001", "Site A", "boss_2001", null, listOf("worker_1001"))
    }

    @After
    fun stopObserving() = NimMessageRepository.unregisterReceiveObserver(receiver)

    @Test
    fun textMessageIsSentListedAndReceived() = runBlocking {
        NimLoginManager.loginNim("worker_1001", "tk-1001")
        val sent = NimMessageRepository.sendMessage(IMMessageImpl("boss_2001", SessionTypeEnum.P2P, "明天7点开工"))
        NimMessageRepository.sendMessage(IMMessageImpl("3001", SessionTypeEnum.Team, "收到"))
        assertEquals(MsgStatusEnum.success, sent.status)
        assertEquals("worker_1001", sent.fromAccount)
        val mine = NimMessageRepository.queryRecentContacts(limit = 10)!!
        assertEquals(listOf("3001", "boss_2001"), mine.map { it.contactId })

        NIMClient.getService(AuthService::class.java).logout()
        NimMessageRepository.registerReceiveObserver(receiver)
        NimLoginManager.loginNim("boss_2001", "tk-2001")
        assertEquals(listOf("worker_1001" to "明天7点开工", "3001" to "收到"), received.map { it.sessionId to it.content })
        assertEquals(2, NimMessageRepository.getTotalUnreadCount())
        val history = NimMessageRepository.queryMessageListFromLast("worker_1001", 10, SessionTypeEnum.P2P, true)
        assertEquals(listOf("明天7点开工"), history.map { it?.content })
        NimMessageRepository.clearUnreadCount("worker_1001", SessionTypeEnum.P2P)
        assertEquals(1, NimMessageRepository.getTotalUnreadCount())
    }
}
