package chat

import a.ServiceProvider__TheRouter__913784785
import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemCreateTeamChoiceFormBinding
import cn.obbenix.nim.databinding.NimItemCreateTeamFormGroupBinding
import cn.obbenix.nim.databinding.NimItemCreateTeamImgFormBinding
import cn.obbenix.nim.databinding.NimItemCreateTeamTextinputFormBinding
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.ui.ChatRoomActivity
import cn.obbenix.nim.ui.setting.ChatSettingActivity
import cn.obbenix.nim.ui.team.CreateTeamActivity
import cn.obbenix.nim.ui.team.items.ThemedChoiceDialog
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.TeamService
import com.therouter.TheRouter
import host.HostGallery
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ChatRoutes

/**
 * 创建群聊 (/nim/chat/team/create): name, picture, project and crowd filled in, 创建 makes the
 * project crowd's group chat, with the picked picture, on the server and in the IM cloud, which lists it on its members' 消息 and
 * shows it at the head of its settings; a crowd that has its group chat
 * already is offered that group instead, whose chat room opens.
 */
@RunWith(BackendTestRunner::class)
class CreateTeamScreenTest {
    private lateinit var routes: ChatRoutes
    private lateinit var page: CreateTeamActivity

    @Before
    fun openTheForm() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(BaseApp.getContext())
        ImCloud.clear()
        val backend = Backend.shared()
        val user = backend.accounts.register("13900009101", "APP")
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(user))
        routes = backend.part(ChatRoutes::class.java)
        routes.workspaces.remove(user.id)
        routes.addWorkspace(user.id, 79101, "鲁班花园二期", "鲁班建设")
        routes.groups.remove("79101/ALL")
        // the picture selector library's own state outlives a test: its tap guard's clock and its last selection
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        SelectorProviders.getInstance().reset()
        shadowOf(BaseApp.getApp()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        page = SettingTestSteps.open("/nim/chat/team/create", CreateTeamActivity::class.java)
    }

    @Test
    fun formCreatesTheProjectGroupChat() {
        routes.people[79101L] = listOf("cm_13900009101", "cm_13900009102")
        runBlocking { NimLoginManager.loginNim("cm_13900009101", "tk-9101") }
        fillAndCreate()
        SettingTestSteps.until("the group chat", { routes.groups.keys }) { page.isFinishing }
        val group = routes.groups["79101/ALL"]!!
        assertEquals("二期班组群", group["groupName"])
        assertTrue((group["avatarUrl"] as String).isNotEmpty())
        val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(group["tid"] as String)!!
        assertEquals("二期班组群" to "cm_13900009101", team.name to team.creator)
        // the group, with its picture, is a conversation on 消息: the creator's, and the project's other person's at their IM login
        assertEquals("二期班组群", firstConversation())
        // the group's settings head with its picture
        RouteNavigator.getInstance().navigate("/nim/chat/setting", BaseApp.getContext()) {
            it.withString("sessionId", team.id)
            it.withInt("sessionType", SessionTypeEnum.Team.value)
        }
        val settings = SettingTestSteps.started(ChatSettingActivity::class.java)
        val rows = settings.findViewById<RecyclerView>(R.id.recycler)
        SettingTestSteps.until("the group's row") { (rows.adapter?.itemCount ?: 0) > 0 }
        layout(rows)
        SettingTestSteps.until("the group's picture") { rows.findViewById<ImageView>(R.id.icon).drawable is BitmapDrawable }
        runBlocking {
            NIMClient.getService(AuthService::class.java).logout()
            NimLoginManager.loginNim("cm_13900009102", "tk-9102")
        }
        assertEquals("二期班组群", firstConversation())
    }

    /** The name on the first row of the message tab's conversation list, once its picture shows. */
    private fun firstConversation(): String {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val im = ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, im.getMessageListFragment()).commitNow()
        SettingTestSteps.until("the conversation") { host.findViewById<ImageView>(R.id.avatar)?.drawable is BitmapDrawable }
        return host.findViewById<android.widget.TextView>(R.id.tvName).text.toString()
    }

    @Test
    fun crowdWithItsGroupOpensThatGroupsChat() {
        ImCloud.createTeam("9101", "全体群", "cm_13900000011", null, listOf("cm_13900009101"))
        routes.groups["79101/ALL"] = mutableMapOf("tid" to "9101", "groupName" to "全体群", "avatarUrl" to "")
        fillAndCreate()
        SettingTestSteps.until("the group offered") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("全体群", dialog.findViewById<android.widget.TextView>(R.id.teamName).text.toString())
        dialog.findViewById<View>(R.id.confirm).performClick()
        val room = SettingTestSteps.started(ChatRoomActivity::class.java)
        assertEquals("9101", room.intent.getStringExtra("sessionId"))
    }

    /** 创建 with the name left empty: the form's check says what is missing, on the screen. */
    @Test
    fun emptyNameShowsItsMessage() {
        val form = page.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the form's groups", { form.adapter?.itemCount }) { form.adapter?.itemCount == 2 }
        page.findViewById<View>(R.id.confirm).performClick()
        SettingTestSteps.until("the message", { texts(page.window.decorView) }) { "请输入群名称" in texts(page.window.decorView) }
    }

    private fun fillAndCreate() {
        val form = page.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the form's groups", { form.adapter?.itemCount }) { form.adapter?.itemCount == 2 }
        layout(form)
        val (info, rules) = (0..1).map { DataBindingUtil.getBinding<NimItemCreateTeamFormGroupBinding>(form.getChildAt(it))!!.recycler }
        layout(info)
        layout(rules)
        DataBindingUtil.getBinding<NimItemCreateTeamTextinputFormBinding>(info.getChildAt(1))!!.valueInput.setText("二期班组群")
        DataBindingUtil.getBinding<NimItemCreateTeamImgFormBinding>(info.getChildAt(2))!!.teamIcon.performClick()
        // the gallery (the picture selector library's own screen) hands back the picture the person picks
        SettingTestSteps.until("the gallery") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        val picture = File(page.cacheDir, "team.png").apply { writeBytes(HostGallery::class.java.getResourceAsStream("gallery/circle.png")!!.readBytes()) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
            arrayListOf(LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png" }))
        choose(rules.getChildAt(0), "鲁班花园二期")
        choose(rules.getChildAt(1), "全体人员")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        page.findViewById<View>(R.id.confirm).performClick()
    }

    /** Taps the choice row's value and, in the dialog it opens, the choice named [name]. */
    private fun choose(row: View, name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        DataBindingUtil.getBinding<NimItemCreateTeamChoiceFormBinding>(row)!!.valueText.performClick()
        var dialog: ThemedChoiceDialog<*, *>? = null
        SettingTestSteps.until("the choices") {
            dialog = page.supportFragmentManager.findFragmentByTag("ChoiceFormDialog") as ThemedChoiceDialog<*, *>?
            (dialog?.getViewBinding()?.recycler?.adapter?.itemCount ?: 0) > 0
        }
        val list = dialog!!.getViewBinding().recycler
        layout(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }.performClick()
        SettingTestSteps.until("the choice shown") {
            DataBindingUtil.getBinding<NimItemCreateTeamChoiceFormBinding>(row)!!.valueText.text.toString() == name
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2400)
    }
}
