package cn.obbenix.user

import a.ServiceProvider__TheRouter__240359478
import cn.obbenix.user.pojo.manager.PermissionManager
import cn.obbenix.user_services.pojo.Role
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.PermissionManagerService
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user part's services, as the router's service provider hands them to the other parts. */
@RunWith(RobolectricTestRunner::class)
class UserServicesTest {

    private val provider = ServiceProvider__TheRouter__240359478()

    private fun <T> service(type: Class<T>): T = provider.interception(type)!!

    /** Login saves the token; every request then carries it (HeaderInterceptor reads getJWToken); logout drops it. */
    @Test
    fun sessionKeepsTheTokenUntilLogout() {
        val users = service(UserManagerService::class.java)
        users.clear()
        users.updateToken("t0k3n")
        assertEquals("Bearer t0k3n", users.getJWToken())
        assertFalse("no user loaded yet", users.isLogin())

        users.saveUser(User(id = 7L, teamLeader = true))
        // Another instance (each lookup makes one) reads the same session.
        val again = service(UserManagerService::class.java)
        assertTrue(again.isLogin())
        assertEquals(7L, again.getPersonalId())
        assertEquals(Role.LEADER.value, again.getRole())

        again.clear()
        assertNull(users.getJWToken())
        assertFalse(users.isLogin())
    }

    /** Choosing an organisation stores what it names; a later partial update keeps the rest (the proxyOuId header). */
    @Test
    fun projectInfoKeepsWhatAnUpdateLeavesOut() {
        val project = service(ProjectManagerService::class.java)
        project.clear()
        project.setProjectInfo(mapOf("ouId" to 5L, "workspaceId" to 7L, "proxyOuId" to 9L, "ouName" to "A"))
        project.setProjectInfo(mapOf("workspaceId" to 8L, "workspaceType" to 2))
        assertEquals(5L, project.getOuId())
        assertEquals(8L, project.getWorkspaceId())
        assertEquals(9L, project.getProxyOuId())
        assertEquals("A", project.getOuName())

        project.updateWorkspace(mapOf("dataWorkspaceId" to null))
        assertNull(project.getWorkspaceId())
        project.clear()
        assertNull(project.getOuId())
    }

    /** A screen asks whether the user holds a feature code of the current workspace. */
    @Test
    fun permissionFollowsTheLoadedFeatureCodes() {
        PermissionManager.instance.setFeatureCodes(listOf("CM_APP_CM_LEADER_0185"))
        val permissions = service(PermissionManagerService::class.java)
        assertTrue(permissions.isPermission("CM_APP_CM_LEADER_0185"))
        assertFalse(permissions.isPermission("CM_APP_CM_LEADER_0202"))
        PermissionManager.instance.setFeatureCodes(null)
        assertFalse(permissions.isPermission("CM_APP_CM_LEADER_0185"))
    }
}
