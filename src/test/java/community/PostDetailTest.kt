package community

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.dialog.PostCommentInputDialog
import cn.obbenix.community.dialog.RemoveCommentDialog
import cn.obbenix.community.ui.PostDetailActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/**
 * A feed row opens the post's detail (/community/detail): comments sent from the comment box are
 * listed newest first and counted, the post is liked, and one's own comment is removed by a long press.
 */
@RunWith(BackendTestRunner::class)
class PostDetailTest {

    @Test
    fun aRowOpensThePostWhereCommentsAreSentRemovedAndThePostLiked() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        routes.publish(Backend.shared().accounts.register("13700000051", "APP"), "今天浇筑完成", null)
        CommunitySteps.signIn("13700000052")
        CommunitySteps.voiceServiceRuns()
        val feed = CommunitySteps.openFeed()
        CommunitySteps.until("the feed") { CommunitySteps.feedRows(feed).isNotEmpty() }

        CommunitySteps.tap(CommunitySteps.feedList(feed)!!.getChildAt(0))
        CommunitySteps.until("the detail") { shadowOf(BaseApp.getApp()).peekNextStartedActivity() != null }
        val intent = shadowOf(BaseApp.getApp()).nextStartedActivity
        assertEquals(PostDetailActivityV2::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(PostDetailActivityV2::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        fun comments() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.commentContent)?.text?.toString() }
        CommunitySteps.until("the post") { page.findViewById<TextView>(R.id.tvContent)?.text?.toString() == "今天浇筑完成" }

        for (text in listOf("辛苦了", "注意养护")) {
            CommunitySteps.tap(page.findViewById(R.id.commentBox))
            CommunitySteps.until("the comment box") { page.supportFragmentManager.findFragmentByTag("PostCommentInputDialog")?.view != null }
            val box = page.supportFragmentManager.findFragmentByTag("PostCommentInputDialog") as PostCommentInputDialog
            box.requireView().findViewById<EditText>(R.id.commentInputEt).setText(text)
            CommunitySteps.tap(box.requireView().findViewById(R.id.tvSend))
            CommunitySteps.until("the comment $text") { comments().firstOrNull() == text }
        }
        assertEquals(listOf("注意养护", "辛苦了"), comments())
        assertEquals("评论 2", page.findViewById<TextView>(R.id.tvCommentCount).text.toString())

        CommunitySteps.tap(page.findViewById(R.id.llLike))
        CommunitySteps.until("the like") { (routes.posts[0]["interactiveStatisticVO"] as Map<*, *>)["likeCount"] == 1 }
        assertEquals("1", page.findViewById<TextView>(R.id.tvLikeCount).text.toString())

        (0 until list.childCount).map { list.getChildAt(it) }.first { CommunitySteps.withText(it, "注意养护") != null }.performLongClick()
        CommunitySteps.until("the remove sheet") { page.supportFragmentManager.findFragmentByTag("RemoveCommentDialog")?.view != null }
        CommunitySteps.tap((page.supportFragmentManager.findFragmentByTag("RemoveCommentDialog") as RemoveCommentDialog).requireView().findViewById(R.id.tvRemove))
        CommunitySteps.until("the confirmation") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { CommunitySteps.withText(it, "确认") } != null }
        CommunitySteps.tap(CommunitySteps.withText(ShadowDialog.getLatestDialog().window!!.decorView, "确认") as View)
        CommunitySteps.until("the removal") { comments() == listOf("辛苦了") }
        assertEquals(1, (routes.posts[0]["interactiveStatisticVO"] as Map<*, *>)["commentCount"])
    }

    @Test
    fun theRemoveSheetIsRestoredWhenItsScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        RemoveCommentDialog {}.show(screen.get().supportFragmentManager, "RemoveCommentDialog")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("RemoveCommentDialog") is RemoveCommentDialog)
    }
}
