package cn.obbenix.home

import android.app.Application
import android.os.Looper
import java.time.Duration
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.home.ui.MainActivity
import cn.obbenix.home.ui.dialog.CheckVersionOrAdDialog
import cn.obbenix.home.ui.fragments.manager.ManagerHomeV4Fragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import cn.obbenix.home.ui.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes

/**
 * The manager client's main screen (/home/mainActivity, the route the web hook and RouterUtils name):
 * it opens with its five tabs, the home tab first, and pops up the home ad (the first banner of
 * code "cm_home" on the backend); tapping the ad opens its page.
 */
@RunWith(BackendTestRunner::class)
class ManagerMainScreenTest {

    @Test
    fun theMainScreenOpensWithItsTabsAndItsAd() {
        val backend = Backend.shared()
        backend.reset()
        HomeTestLogin.loginAs("13900007311")
        val home = backend.part(HomeRoutes::class.java)
        home.addBanner("cm_home", "旧广告", 1, "IMAGE", "", "/home/GoMapActivity")
        home.addBanner("cm_home", "安全月活动", 5, "IMAGE", "", "/home/MessageActivity")

        val app = shadowOf(BaseApp.getContext() as Application)
        while (app.nextStartedActivity != null) continue
        RouteNavigator.getInstance().navigate("/home/mainActivity", BaseApp.getContext())
        val intent = app.nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        HomeTestLogin.until("the home tab") {
            activity.supportFragmentManager.fragments.any { it is ManagerHomeV4Fragment && it.view != null }
        }
        assertEquals(5, activity.binding!!.viewPager.adapter!!.itemCount)
        HomeTestLogin.until("the ad") {
            (activity.supportFragmentManager.findFragmentByTag("CheckVersionOrAdDialog") as? CheckVersionOrAdDialog)?.view != null
        }
        val ad = activity.supportFragmentManager.findFragmentByTag("CheckVersionOrAdDialog")!!.requireView()
        started(activity)
        // the ad drops taps within a second of the clock's start, and the test's clock starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the token alone is no sign-in for the router: the screen's user info must have come back
        HomeTestLogin.until("the user's info") { TheRouter.get(UserManagerService::class.java)!!.isLogin() }
        ad.findViewById<View>(R.id.adImageView).performClick()
        val seen = mutableListOf<String?>()
        HomeTestLogin.until("the ad's page") { seen += started(activity); MessageActivity::class.java.name in seen }
        // the screen's other loads end before the next test
        HomeTestLogin.settle(500)
    }

    /** The screens started since the last call, from the activity or the app. */
    private fun started(activity: MainActivity): List<String?> =
        generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(BaseApp.getContext() as Application).nextStartedActivity }
            .map { it.component?.className }.toList()
}
