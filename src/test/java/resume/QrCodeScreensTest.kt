package resume

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.resume.ui.ApplyTeamDetailActivity
import cn.obbenix.resume.ui.RenderTeamOrProjectQrCodeActivity
import cn.obbenix.resume.ui.RenderWorkerQrCodeActivity
import cn.obbenix.resume.ui.TeamTaskListActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.v3.ui.activities.TeamInfoActivity
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.obbenix.library.QrScanActivity
import com.therouter.TheRouter
import labour.LabourSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ResumeRoutes
import stubs.server.TeamRoutes
import stubs.server.UserRoutes
import java.time.Duration

/** The screens that a scanned QR code opens (QrCodeHelper): a project's invitation to the team, where its leader
 *  applies, a worker's personal code, where the leader invites them, and a team's code, where a worker joins the team;
 *  and the task list route's rows. */
@RunWith(BackendTestRunner::class)
class QrCodeScreensTest {

    @After
    fun signOut() {
        // what an opened screen still shows once its answer comes (a toast) shows here, not in the next test's set-up
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.signOut()
    }

    /** The scanning page reads [text] and hands it to the page that asked for the scan, as the home screen does. */
    private fun scan(text: String) {
        val scanner = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()
        scanner.finishWithResult(HmsScan(text, HmsScanBase.QRCODE_SCAN_TYPE))
        val asker = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)!!
            .onQrResult(asker, 1, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** The screen of [type] once the app has started it (after the code's lookup), built as the system would. */
    private fun <T : Activity> opened(type: Class<T>): T {
        val app = shadowOf(BaseApp.getApp())
        var intent: Intent? = null
        SettingTestSteps.until("${type.simpleName} to open") {
            intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return Robolectric.buildActivity(type, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    private fun leader(phone: String): TeamRoutes.Team {
        Backend.shared().reset()
        val me = SignedIn.`as`(phone)
        val team = Backend.shared().part(TeamRoutes::class.java).addTeam("鲁班班组", me.id, "王班长", phone)
        TheRouter.get(UserManagerService::class.java)!!.saveUser(User(teamLeader = true, teamId = team.id))
        return team
    }

    @Test
    fun aProjectInviteCodeShowsTheProjectAndTheTeamApplies() {
        val team = leader("13800000051")
        val manager = Backend.shared().accounts.register("13800000052", "APP").apply { info["realName"] = "陈经理" }
        val resume = Backend.shared().part(ResumeRoutes::class.java)
        val invite = resume.addProjectInvite(manager.id, "滨江花园二期", "杭州建工集团", listOf("木工", "钢筋工"))
        scan("axzo" + resume.addQrCode("proj_invite", invite.id, manager.id))

        val root = opened(ApplyTeamDetailActivity::class.java).window.decorView
        SettingTestSteps.until("the invitation", { LabourSteps.texts(root) }) { "滨江花园二期" in LabourSteps.texts(root) }
        assertTrue(LabourSteps.texts(root).containsAll(listOf("陈经理", "杭州建工集团", "王班长", "木工、钢筋工", "鲁班班组")))
        LabourSteps.tap(root, "申请加入")
        SettingTestSteps.until("the application", { invite.appliedTeams }) { invite.appliedTeams == listOf(team.id) }
        SettingTestSteps.until("the snackbar", { LabourSteps.texts(root) }) { "申请成功" in LabourSteps.texts(root) }
    }

    @Test
    fun aWorkersCodeShowsTheWorkerAndTheLeaderInvitesThem() {
        val team = leader("13800000061")
        val worker = Backend.shared().accounts.register("13800000062", "APP")
        worker.info.putAll(mapOf("realName" to "吴师傅", "age" to 38, "ethnic" to "汉"))
        val resume = Backend.shared().part(ResumeRoutes::class.java)
        resume.workers[worker.id] = mutableMapOf("workAge" to 6)
        scan("axzo" + resume.addQrCode("personal", worker.id.toString(), 0))

        val root = opened(RenderWorkerQrCodeActivity::class.java).window.decorView
        SettingTestSteps.until("the worker", { LabourSteps.texts(root) }) { "吴师傅" in LabourSteps.texts(root) }
        assertTrue(LabourSteps.texts(root).containsAll(listOf("6年 · 38岁 · 汉", "13800000062")))
        LabourSteps.tap(root, "邀请加入班组")
        LabourSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        val invites = Backend.shared().part(TeamRoutes::class.java).invites
        SettingTestSteps.until("the invitation", { invites }) { invites.any { it["teamId"] == team.id && it["userId"] == worker.id } }
        SettingTestSteps.until("the result") { dialogTexts().contains("发送邀请成功") }
    }

    /** A worker scans a team's code from its leader's QR page ([UserRoutes.addQrCode]) and opens its invitation. */
    private fun teamCodeOpened(worker: String): Pair<TeamRoutes.Team, Map<String, Any>> {
        Backend.shared().reset()
        val leader = Backend.shared().accounts.register("13800000071", "APP")
        val team = Backend.shared().part(TeamRoutes::class.java).addTeam("鲁班班组", leader.id, "王班长", "13800000071")
        val code = Backend.shared().part(UserRoutes::class.java).addQrCode(team.id, team.name, 7, "木工", "瓦工")
        SignedIn.`as`(worker)
        scan(code["code"] as String)
        return team to code
    }

    @Test
    fun aTeamCodeShowsTheInvitationAndTheWorkerJoinsTheTeam() {
        val (team, _) = teamCodeOpened("13800000072")
        val root = opened(RenderTeamOrProjectQrCodeActivity::class.java).window.decorView
        SettingTestSteps.until("the invitation", { LabourSteps.texts(root) }) { "鲁班班组" in LabourSteps.texts(root) }
        assertTrue(LabourSteps.texts(root).containsAll(listOf("王班长", "木工、瓦工", "7天")))
        LabourSteps.tap(root, "确认加入")
        SettingTestSteps.until("the result") { dialogTexts().contains("您已加入鲁班班组") }
        val worker = Backend.shared().accounts.byPhone("13800000072")
        assertEquals("""[{"name":"木工"},{"name":"瓦工"}]""", team.members[worker.id]?.professions)
    }

    @Test
    fun aDeletedTeamCodeNeitherJoinsNorOpens() {
        val (team, code) = teamCodeOpened("13800000073")
        val root = opened(RenderTeamOrProjectQrCodeActivity::class.java).window.decorView
        SettingTestSteps.until("the invitation", { LabourSteps.texts(root) }) { "鲁班班组" in LabourSteps.texts(root) }
        // the leader deletes the code (QRManagerActivity's 删除) while the worker looks at it
        Backend.shared().part(UserRoutes::class.java).qrCodes.remove(code["qrcodeId"] as Long)
        LabourSteps.tap(root, "确认加入")
        SettingTestSteps.until("the reason") { dialogTexts().contains("二维码不存在或已删除") }
        assertEquals(1, team.members.size)
        scan(code["code"] as String)
        SettingTestSteps.until("the scan's answer") { ShadowToast.getTextOfLatestToast() == "该二维码无效" }
    }

    private fun dialogTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).flatMap { LabourSteps.texts(it.window!!.decorView) }

    @Test
    fun theTaskListShowsWhatKeepsAScopeAndItsButtonGoesToManageIt() {
        Backend.shared().reset()
        RouteNavigator.getInstance().navigate("/resume/TeamTaskListActivity", BaseApp.getContext()) {
            it.withInt("taskType", 1)
            it.withString("data", """[{"title":"李师傅","content":"木工"},{"title":"张师傅","content":"钢筋工"}]""")
        }
        val root: View = opened(TeamTaskListActivity::class.java).window.decorView
        SettingTestSteps.until("the rows", { LabourSteps.texts(root) }) { "张师傅" in LabourSteps.texts(root) }
        assertEquals(listOf("工人姓名", "工种", "李师傅", "木工", "张师傅", "钢筋工", "管理工人"),
            LabourSteps.texts(root).dropWhile { it != "工人姓名" })
        LabourSteps.tap(root, "管理工人")
        // the worker client's route to the team manager shows the team's info
        opened(TeamInfoActivity::class.java)
    }
}
