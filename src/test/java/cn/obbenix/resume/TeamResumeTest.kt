package cn.obbenix.resume

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import a.ServiceProvider__TheRouter__42220436
import cn.obbenix.base.BaseApp
import cn.obbenix.resume_services.ResumeUIProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.TeamRoutes

/** A team's resume, as the router's service provider hands ResumeUIProvider.getTeamResumeV2Fragment to the other parts. */
@RunWith(BackendTestRunner::class)
class TeamResumeTest {

    private fun open(teamId: Long): Fragment {
        val provider = ServiceProvider__TheRouter__42220436().interception(ResumeUIProvider::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = provider.getTeamResumeV2Fragment(teamId)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheTeamFromTheServer() {
        val teams = Backend.shared().part(TeamRoutes::class.java)
        val team = teams.addTeam("木工二班", 601L, "王五", "13800000003")
        teams.addMember(team.id, 602L, "赵六", "13800000004")

        val text = open(team.id).requireView().findViewById<TextView>(R.id.tvTeamResume)
        waitFor { text.text.isNotEmpty() }
        assertTrue(text.text.toString(), text.text.contains("班组长：王五"))
        assertTrue(text.text.toString(), text.text.contains("班组人数：2"))
    }

    @Test
    fun anUnknownTeamIsToldAndShowsNothing() {
        val text = open(987654L).requireView().findViewById<TextView>(R.id.tvTeamResume)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("班组不存在", ShadowToast.getTextOfLatestToast())
        assertEquals("", text.text.toString())
    }
}
