package cn.obbenix.ui.preview

import android.os.Looper
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.community.ui.PostUserHomePageActivity
import cn.obbenix.services.RouteNavigator
import community.CommunitySteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes
import java.time.Duration

/** The resources part's picture preview (/resources/ImagePreviewActivity), as a worker's community home page opens it for the avatar. */
@RunWith(BackendTestRunner::class)
class ImagePreviewTest {

    @Test
    fun theAvatarOpensThePreviewOfItsOnePicture() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        val worker = Backend.shared().accounts.register("13700000041", "APP")
        routes.publish(worker, "钢筋班组招人", null)
        CommunitySteps.signIn("13700000042")
        CommunitySteps.voiceServiceRuns()
        RouteNavigator.getInstance().navigate("/community/CommunityUserHomePage", BaseApp.getContext()) {
            it.withLong("personId", worker.id)
        }
        val page = Robolectric.buildActivity(PostUserHomePageActivity::class.java, shadowOf(BaseApp.getApp()).nextStartedActivity).setup().get()
        CommunitySteps.until("the profile") { page.findViewById<TextView>(cn.obbenix.community.R.id.nicknameTv).text.isNotEmpty() }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        page.findViewById<android.view.View>(cn.obbenix.community.R.id.avatarView).performClick()

        val opened = shadowOf(page).nextStartedActivity ?: shadowOf(BaseApp.getApp()).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, opened.component?.className)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("1/1", preview.findViewById<TextView>(cn.obbenix.resources.R.ResIds.count).text.toString())
    }
}
