/*
 * Resets the app's session when routing reports an invalid token or asks for user data to be
 * cleared. On an invalid token it finishes open activities except the login screen. Clearing asks
 * up to three user, project and community services, each looked up lazily through RouteNavigator,
 * to clear their data.
 */
package cn.obbenix.app.login.ui

import app.activity.ActivityStack
import cn.obbenix.community_services.CommunityUserManagerService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.router.Navigator
import route.RouteHandler

class LogoutRouteHandler() : RouteHandler() {

    /**
     * Each service is looked up on first access and then cached by lazy, including a null result,
     * which is not retried.
     */
    val userManagerService: UserManagerService? by lazy { createUserManagerService() }

    val communityUserManagerService: CommunityUserManagerService? by lazy { createCommunityUserManagerService() }

    val projectManagerService: ProjectManagerService? by lazy { createProjectManagerService() }

    override fun onTokenInvalid(navigator: Navigator) {
        // LoginActivity is passed as the one activity to keep while the rest of the stack is
        // finished.
        ActivityStack.getInstance().finishAllExcept(LoginActivity::class.java)
    }

    override fun clearUserData(navigator: Navigator) {
        // Safe calls skip any service the lookup could not provide, so clearing goes on with the
        // others.
        userManagerService?.clear()
        projectManagerService?.clear()
        communityUserManagerService?.clear()
    }

    private fun createCommunityUserManagerService(): CommunityUserManagerService? {
        return RouteNavigator.getInstance().getService(CommunityUserManagerService::class.java)
    }

    private fun createProjectManagerService(): ProjectManagerService? {
        return RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    private fun createUserManagerService(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

}
