package resume

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.app.login.ui.fragments.TypeListFragment
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.resume.R
import cn.obbenix.resume.ui.EditFindWorkActivity
import cn.obbenix.resume.ui.WorkerResumeActivity
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ResumeRoutes

/** My resume (/resume/WorkerResumeActivity): the worker, asked for by an id encrypted with the key the server shares, shows
 *  with the saved job wish; its row opens the job wish editor with it, and a changed salary reaches the server. */
@RunWith(BackendTestRunner::class)
class WorkerResumeTest {

    @Test
    fun myResumeShowsTheJobWishAndTheEditorSavesIt() {
        Backend.shared().reset()
        val me = SignedIn.`as`("13800000041")
        TheRouter.get(UserManagerService::class.java)!!.saveUser(User().apply { verifiedStatus = 2 })
        val wish = Backend.shared().part(ResumeRoutes::class.java).workers.getOrPut(me.id) { java.util.Collections.synchronizedMap(LinkedHashMap()) }
        wish.putAll(mapOf("jobWantedStatus" to 1, "expectSalary" to 300, "jobAreaName" to "杭州市", "jobAreaCode" to "330100",
            "professionTag" to """{"professionList":[{"profession_id":101,"profession_name":"钢筋工","subset":[{"code":"GJ01","id":10100,"level":1,"name":"钢筋绑扎"}]}]}"""))

        val resume = SettingTestSteps.open("/resume/WorkerResumeActivity", WorkerResumeActivity::class.java)
        val rows = resume.findViewById<RecyclerView>(R.id.recyclerView)
        fun texts() = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        SettingTestSteps.until("the resume rows", ::texts) { rows.childCount == 2 }
        assertEquals(listOf("138****0041", "找活中 · 300 元/日 · 杭州市"), texts())

        rows.getChildAt(1).performClick()
        val editor = SettingTestSteps.started(EditFindWorkActivity::class.java)
        val skills = { editor.supportFragmentManager.findFragmentById(R.id.fragment_container) as? TypeListFragment }
        SettingTestSteps.until("the job wish") { editor.binding!!.inputNumber.text.toString() == "300" && skills()?.getChoiceTabList()?.size == 1 }
        assertEquals("找活中", editor.binding!!.workStatusText.text.toString())
        editor.binding!!.inputNumber.setText("400")
        editor.binding!!.titleBar.rightView.performClick()
        SettingTestSteps.until("the saved salary", { wish }) { wish["expectSalary"] == 400 }
        assertEquals("杭州市", wish["jobAreaName"])
    }
}
