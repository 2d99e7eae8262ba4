package user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import a.ServiceProvider__TheRouter__240359478
import cn.obbenix.base.BaseApp
import cn.obbenix.user.R
import cn.obbenix.user.ui.PractitionersListActivity
import cn.obbenix.user.ui.PractitionersSearchActivity
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.UserRoutes

/** The enterprise's practitioners: the list comes from the server for the user's unit, the search filters it. */
@RunWith(BackendTestRunner::class)
class PractitionersTest {

    private fun person(id: Long, name: String, project: String) =
        mapOf<String, Any>("id" to id, "projectManagerName" to name, "projectWorkspaceName" to project, "staffType" to 0)

    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(cn.obbenix.app.R.id.tvNickName)?.text?.toString() }
    }

    @Test
    fun theUnitsPractitionersAreListedAndSearchedByName() {
        val backend = Backend.shared()
        backend.reset()
        val routes = backend.part(UserRoutes::class.java)
        routes.deliverManagers["77"] = listOf(person(1, "王建国", "一号楼"), person(2, "李明", "二号楼"))
        routes.deliverManagers["88"] = listOf(person(3, "赵六", "别的单位"))
        val user = backend.accounts.register("13800000077", null)
        val provider = ServiceProvider__TheRouter__240359478()
        provider.interception(UserManagerService::class.java)!!.updateToken(backend.accounts.login(user))
        provider.interception(ProjectManagerService::class.java)!!.setProjectInfo(mapOf("ouId" to 77L))

        val page = Robolectric.buildActivity(PractitionersListActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the practitioners", { names(list) }) { names(list).size == 2 }
        assertEquals(listOf("王建国", "李明"), names(list))

        // the list hands its persons to the search page as JSON under "datas"
        val json = "[{\"id\":1,\"projectManagerName\":\"王建国\",\"projectWorkspaceName\":\"一号楼\"},{\"id\":2,\"projectManagerName\":\"李明\",\"projectWorkspaceName\":\"二号楼\"}]"
        val search = Robolectric.buildActivity(
            PractitionersSearchActivity::class.java,
            Intent(BaseApp.getContext(), PractitionersSearchActivity::class.java).putExtra("datas", json)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val box = search.findViewById<EditText>(R.id.searchEt)
        box.setText("二号")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the search result", { names(results) }) { names(results).isNotEmpty() }
        assertEquals(listOf("李明"), names(results))
    }
}
