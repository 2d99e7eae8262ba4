package login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.obbenix.app.login.pojo.ChoiceTab
import cn.obbenix.app.login.ui.ChoiceWorkerSkillActivity
import cn.obbenix.app.login.weights.WorkerSkillView
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner

/** Work type and skills: a skill ticked under the work type the screen opened on is posted with its tab on confirm. */
@RunWith(BackendTestRunner::class)
class ChoiceWorkerSkillTest {

    private fun skillView(root: View, name: String): WorkerSkillView? = when {
        root is WorkerSkillView && root.findViewById<TextView>(cn.obbenix.app.login.R.id.name)?.text == name -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { skillView(root.getChildAt(it), name) }
        else -> null
    }

    @Test
    fun aTickedSkillIsPostedWithItsWorkType() {
        Backend.shared().reset()
        val posted = mutableListOf<Any>()
        LiveEventBus.get<Any>("typeChoice").observeForever { posted += it }
        RouteNavigator.getInstance().navigate("/login/work/skill/choice", BaseApp.getContext()) { it.withLong("switchTabId", 102L) }
        val page = SettingTestSteps.started(ChoiceWorkerSkillActivity::class.java)
        val skills = page.binding!!.subTypeRecycler
        SettingTestSteps.until("the skills of 木工") { skillView(skills, "模板安装") != null }
        skillView(skills, "模板安装")!!.performClick()
        SettingTestSteps.until("confirm to be enabled") { page.binding!!.tvConfirm.isEnabled }
        page.binding!!.tvConfirm.performClick()
        SettingTestSteps.until("the choice") { posted.isNotEmpty() }
        @Suppress("UNCHECKED_CAST") val tabs = posted.single() as List<ChoiceTab>
        assertEquals(listOf("木工"), tabs.map { it.typeName })
        assertEquals(listOf("MG01"), tabs.single().getChoiceNode().map { it.code })
        assertTrue(page.isFinishing)
    }
}
