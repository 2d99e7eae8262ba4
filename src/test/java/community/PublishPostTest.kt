package community

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util3.PermissionHelper
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.ui.PublishPostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ChatRoutes
import stubs.server.CommunityRoutes

/**
 * Publishing from the feed's publish button (/community/PublishCommunity): empty text is refused; a
 * tapped topic goes into the text, a tapped workspace becomes the post's project, and the published
 * post heads the feed.
 */
@RunWith(BackendTestRunner::class)
class PublishPostTest {

    @Test
    fun aPostPublishedFromTheFeedHeadsItWithItsTopicAndProject() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        routes.publish(Backend.shared().accounts.register("13700000061", "APP"), "早上好", null)
        val me = CommunitySteps.signIn("13700000062")
        Backend.shared().part(ChatRoutes::class.java).addWorkspace(me.id, 7001, "鲁班花园二期", "鲁班建设")
        shadowOf(BaseApp.getApp()).grantPermissions(*PermissionHelper.storagePermissions(), Manifest.permission.ACCESS_FINE_LOCATION)
        CommunitySteps.voiceServiceRuns()
        val feed = CommunitySteps.openFeed()
        CommunitySteps.until("the feed") { CommunitySteps.feedRows(feed) == listOf("工友0061：早上好") }

        CommunitySteps.tap(feed.requireView().findViewById(R.id.toPublish))
        val intent = shadowOf(BaseApp.getApp()).nextStartedActivity
        assertEquals(PublishPostActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(PublishPostActivity::class.java, intent).setup().get()
        val root = page.window.decorView

        CommunitySteps.tap(page.findViewById(R.id.tvPublish))
        CommunitySteps.until("the refusal") { ShadowToast.getTextOfLatestToast() == "请填写内容" }

        page.findViewById<EditText>(R.id.editContent).setText("钢筋绑扎完成 ")
        CommunitySteps.until("the topics and the project") {
            page.findViewById<RecyclerView>(R.id.recycleTopic).childCount == 3 && CommunitySteps.withText(root, "#鲁班花园二期") != null
        }
        CommunitySteps.tap(CommunitySteps.withText(root, "#安全生产")!!.parent as android.view.View)
        CommunitySteps.tap(CommunitySteps.withText(root, "#鲁班花园二期")!!.parent as android.view.View)
        assertEquals("钢筋绑扎完成 #安全生产 ", page.findViewById<EditText>(R.id.editContent).text.toString())
        assertEquals("所在项目：鲁班花园二期", page.findViewById<TextView>(R.id.tvProjectName).text.toString())
        CommunitySteps.tap(page.findViewById(R.id.tvPublish))
        CommunitySteps.until("the publish") { page.isFinishing }

        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("安全生产", "鲁班花园二期"), (routes.posts[0]["topicVOList"] as List<Map<String, Any>>).map { it["topicName"] })
        CommunitySteps.until("the post in the feed") { CommunitySteps.feedRows(feed).firstOrNull() == "工友0062：钢筋绑扎完成 #安全生产" }
    }
}
