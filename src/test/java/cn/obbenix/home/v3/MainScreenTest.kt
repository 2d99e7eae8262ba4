package cn.obbenix.home.v3

import cn.obbenix.base.BaseApp
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.home.v3.ui.MainActivityV3
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.v3.ui.fragments.WorkbenchFragment
import cn.obbenix.team.databinding.TeamFragmentWorkbenchBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner

/**
 * The main screen after sign-in (/home/HomeActivity, where login goes on): its first tab is the
 * team part's workbench, which the team module's binding mapper inflates.
 */
@RunWith(BackendTestRunner::class)
class MainScreenTest {

    @Test
    fun afterSignInTheMainScreenShowsTheWorkbenchTab() {
        HomeTestLogin.loginAs("13900007201")
        // the community tab's feed waits on the voice player service (a busy loop until it binds)
        community.CommunitySteps.voiceServiceRuns()
        RouteNavigator.getInstance().navigate("/home/HomeActivity", BaseApp.getContext())
        val intent = shadowOf(BaseApp.getContext() as android.app.Application).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivityV3::class.java, intent).setup().get()

        HomeTestLogin.until("the workbench tab") {
            activity.supportFragmentManager.fragments.any { it is WorkbenchFragment && it.view != null }
        }
        val workbench = activity.supportFragmentManager.fragments.first { it is WorkbenchFragment } as WorkbenchFragment
        assertTrue(workbench.binding is TeamFragmentWorkbenchBinding)
    }
}
