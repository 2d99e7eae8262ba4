package chat

import a.ServiceProvider__TheRouter__913784785
import android.view.View
import android.widget.TextView
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.sdk.team.GroupType
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.team.TeamRepository.bindTeamInfo
import cn.obbenix.nim.sdk.team.TeamRepository.parseCustomInfo
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim_services.NImComponentInitService
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Team chat members as the IM module reads them: a chat group that the app server created in the IM
 * cloud, read by a member logged in through NimLoginManager with TeamRepository and UserRepository.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTeamMembersTest {

    @Before
    fun groupOnTheServer() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(RuntimeEnvironment.getApplication())
        ImCloud.clear()
        ImCloud.registerUser("boss_2001", "Wang", "", """{"accountType":"cmp","labels":[{"name":"owner"}]}""")
        ImCloud.registerUser("worker_1001", "Li", "", null)
        ImCloud.createTeam("3001", "Site A", "boss_2001", """{"groupType":"VISA"}""", listOf("worker_1001", "worker_1002"))
        runBlocking { NimLoginManager.loginNim("worker_1001", "tk-1001") }
    }

    @Test
    fun memberReadsTheGroupItsMembersAndMutesIt() = runBlocking {
        val team = TeamRepository.fetchTeam("3001")!!
        assertTrue(TeamRepository.isMyTeam("3001"))
        assertEquals(GroupType.VISA, team.parseCustomInfo()?.groupType)
        val label = TextView(RuntimeEnvironment.getApplication()).apply { bindTeamInfo(team) }
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("群类型：变更签证洽商群", label.text.toString())

        val members = TeamRepository.fetchMembers("3001")!!.map { it.account }
        assertEquals(listOf("boss_2001", "worker_1001", "worker_1002"), members)
        assertEquals("Wang", UserRepository.findUserInfo(members.first())?.name)
        assertEquals(listOf("owner"), UserRepository.getUserLabels("boss_2001").map { it.name })
        assertTrue(UserRepository.getUserLabels("worker_1002").isEmpty())

        assertEquals(true, TeamRepository.muteTeam("3001", TeamMessageNotifyTypeEnum.Mute))
        assertEquals(TeamMessageNotifyTypeEnum.Mute, TeamRepository.queryTeam("3001")?.messageNotifyType)
    }

    @Test
    fun groupOfOthersIsNotMine() = runBlocking {
        ImCloud.createTeam("3002", "Site B", "boss_2001", null, listOf("worker_1009"))
        assertFalse(TeamRepository.isMyTeam("3002"))
        val label = TextView(RuntimeEnvironment.getApplication()).apply { bindTeamInfo(TeamRepository.queryTeam("3002")!!) }
        assertEquals(View.GONE, label.visibility)
    }
}
