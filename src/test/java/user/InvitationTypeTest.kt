package user

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.ui.InvitationTypeActivity
import cn.obbenix.user_services.pojo.ProfessionsV2
import cn.obbenix.user_services.pojo.QRInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import setting.SettingTestSteps
import stubs.server.BackendTestRunner

/** A QR code's invited work types (/user/InvitationTypeActivity): each type with its skills. */
@RunWith(BackendTestRunner::class)
class InvitationTypeTest {

    @Test
    fun theCodesWorkTypesAreListedWithTheirSkills() {
        val tag = { code: String, name: String -> ProfessionsV2.SkillTags(1, null, code, name) }
        val qr = QRInfo(
            professions = arrayListOf(
                ProfessionsV2(1, "钢筋工", listOf(tag("a", "绑扎"), tag("b", "下料"))),
                ProfessionsV2(2, "木工")
            ),
            qrcodeId = 9, status = 1, teamId = 3, projectTeamId = null, teamInfo = null, type = 1,
            workspaceId = null, startDate = null, expiredDate = null, code = "c9"
        )
        RouteNavigator.getInstance().navigate("/user/InvitationTypeActivity", BaseApp.getContext()) { it.withSerializable("data", qr) }
        val page = SettingTestSteps.started(InvitationTypeActivity::class.java)

        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(2, rows.size)
        val first = rows[0]
        assertEquals("钢筋工", (first as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        assertEquals("绑扎、下料", first.findViewById<TextView>(R.id.typeText).text.toString())
        assertEquals("", rows[1].findViewById<TextView>(R.id.typeText).text.toString())
    }

    @Test
    fun aSkillWithoutANameShowsOnlyItsSubSkills() {
        val sub = ProfessionsV2.SkillTags(1, "a", "a1", "绑扎")
        val qr = QRInfo(
            professions = arrayListOf(ProfessionsV2(1, "钢筋工", listOf(ProfessionsV2.SkillTags(1, null, "a", null, listOf(sub))))),
            qrcodeId = 9, status = 1, teamId = 3, projectTeamId = null, teamInfo = null, type = 1,
            workspaceId = null, startDate = null, expiredDate = null, code = "c9"
        )
        RouteNavigator.getInstance().navigate("/user/InvitationTypeActivity", BaseApp.getContext()) { it.withSerializable("data", qr) }
        val page = SettingTestSteps.started(InvitationTypeActivity::class.java)

        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("(绑扎)", list.getChildAt(0).findViewById<TextView>(R.id.typeText).text.toString())
    }
}
