package setting

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.user.R
import cn.obbenix.user_services.services.UserComponentInitService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.UserRoutes
import java.time.LocalDate
import java.time.Period

/** The mine page shows a verified worker's age from the birthday in their ID number (the -Dsetting.seed account). */
@RunWith(BackendTestRunner::class)
class VerifiedAgeTest {

    @Test
    fun theMinePageShowsTheAgeOfTheIdNumbersBirthday() {
        System.setProperty("setting.seed", "13800138011")
        try {
            Backend.shared().reset()
        } finally {
            System.clearProperty("setting.seed")
        }
        Backend.shared().part(UserRoutes::class.java).helpCenter = mapOf<String, Any>("route" to "/help")
        SignedIn.`as`("13800138011")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TheRouter.get(UserComponentInitService::class.java)!!.getManageMineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // 11010519491231002X: born 1949-12-31
        val age = Period.between(LocalDate.of(1949, 12, 31), LocalDate.now()).years
        val info = page.requireView().findViewById<TextView>(R.id.tvBasicInfo)
        // the load ends with the help centre row (5 rows), so no reply comes after the test
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the page", { info.text }) { rows.adapter?.itemCount == 5 && info.text.endsWith("岁") }
        assertEquals("$age 岁", info.text.toString())
    }
}
