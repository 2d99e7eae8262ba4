package labour

import cn.obbenix.labour.ui.LabourAuthListActivity
import labour.LabourSteps.route
import labour.LabourSteps.signIn
import labour.LabourSteps.texts
import labour.LabourSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LabourRoutes

/** 工种认证管理 (/labour/LabourAuthListActivity): the worker's trade certifications, each with its state. */
@RunWith(BackendTestRunner::class)
class LabourAuthListTest {

    @Test
    fun theWorkerSeesHisOwnCertificationsWithTheirStates() {
        val routes = Backend.shared().part(LabourRoutes::class.java)
        val worker = signIn("13900008401")
        routes.addCertification(worker.id, "木工", "CERTIFICATE", "CERTIFIED")
        routes.addCertification(worker.id, "钢筋工", "QUICK", "IN_AUDIT")
        routes.addCertification(worker.id, "电工", "CERTIFICATE", "AUDI_REJECT")
        routes.addCertification(worker.id + 1, "架子工", "CERTIFICATE", "CERTIFIED")

        val activity = Robolectric.buildActivity(LabourAuthListActivity::class.java, route("/labour/LabourAuthListActivity")).setup().get()
        val page = activity.window.decorView
        until("the certifications") { "电工" in texts(page) }

        assertEquals(listOf("工种认证管理", "木工", "已认证", "钢筋工", "审核中", "电工", "审核未通过", "重新认证"),
            texts(page).filter { it.isNotEmpty() })
        assertFalse("架子工" in texts(page))
    }
}
