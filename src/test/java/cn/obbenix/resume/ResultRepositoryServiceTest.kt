package cn.obbenix.resume

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.providerservices.ResultRepositoryServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.TeamRoutes

/** The resume part's ResultRepositoryService, as its service provider hands it to the other parts: a team's info. */
@RunWith(BackendTestRunner::class)
class ResultRepositoryServiceTest {

    private val service = ResultRepositoryServiceFactory.createResultRepositoryService()

    @Test
    fun teamInfoComesFromTheServerAndAnUnknownTeamIsRefused() = runBlocking {
        val teams = Backend.shared().part(TeamRoutes::class.java)
        val team = teams.addTeam("钢筋一班", 501L, "张三", "13800000001")
        teams.addMember(team.id, 502L, "李四", "13800000002")

        val info = service.getTeamInfo(team.id)!!
        assertEquals(team.id, info.teamId)
        assertEquals("张三", info.teamLeader?.realName)
        assertEquals(2, info.workerCount)

        val refused = runCatching { service.getTeamInfo(team.id + 999) }.exceptionOrNull()
        assertEquals(404, (refused as ErrorResponse).code)
    }

    /** No team (id 0) asks the server nothing and gives no info. */
    @Test
    fun noTeamGivesNoInfo() = runBlocking {
        assertNull(service.getTeamInfo(0L))
    }
}
