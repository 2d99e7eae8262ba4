package cn.obbenix.user

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import a.ServiceProvider__TheRouter__240359478
import cn.obbenix.user_services.services.UserComponentInitService
import cn.obbenix.user_services.services.UserManagerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.UserRoutes

/** The "mine" page shows the signed-in user as the server has them. */
@RunWith(stubs.server.BackendTestRunner::class)
class MinePageUserTest {

    @Test
    fun showsTheSignedInUsersName() {
        val backend = Backend.shared()
        backend.reset()
        backend.part(UserRoutes::class.java).helpCenter = mapOf<String, Any>("route" to "/help")
        val user = backend.accounts.register("13800000001", null)
        backend.part(UserRoutes::class.java).profiles[user.id] = mutableMapOf<String, Any>("realName" to "张三")
        val provider = ServiceProvider__TheRouter__240359478()
        provider.interception(UserManagerService::class.java)!!.updateToken(backend.accounts.login(user))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = provider.interception(UserComponentInitService::class.java)!!.getManageMineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val name = page.requireView().findViewById<TextView>(R.id.name)
        // the load ends with the help centre row (5 rows); a reply after the test could sign the next one out
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 10_000
        while (rows.adapter?.itemCount != 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("张三", name.text.toString())
    }
}
