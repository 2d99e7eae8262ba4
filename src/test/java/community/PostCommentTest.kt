package community

import androidx.fragment.app.FragmentActivity
import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.viewmodel.PostDetailViewModel
import cn.obbenix.community.viewmodel.PostOperateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/** A comment sent on a post's detail is listed under the post, newest first, and counted. */
@RunWith(BackendTestRunner::class)
class PostCommentTest {

    @Test
    fun aSentCommentShowsInThePostDetailWithTheCommentCount() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        val author = Backend.shared().accounts.register("13700000051", "APP")
        val postId = routes.publish(author, "今天浇筑完成", null) as Long
        CommunitySteps.signIn("13700000052")
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val detail = PostDetailViewModel(fm, postId, true)
        detail.load(isShowLoading = false, isRefresh = true)
        CommunitySteps.until("the post") { detail.container.stateFlow.value.pageList.any { it.itemType == 0 } }
        val post = detail.container.stateFlow.value.pageList.first { it.itemType == 0 }.data as CommunityBean.Post

        val operate = PostOperateViewModel()
        operate.submitComment(post, null, "辛苦了", CommunityBean.ExtendContent())
        CommunitySteps.until("the comment") { (routes.posts[0]["interactiveStatisticVO"] as Map<*, *>)["commentCount"] == 1 }
        operate.submitComment(post, null, "注意养护", CommunityBean.ExtendContent())
        CommunitySteps.until("the second comment") { (routes.posts[0]["interactiveStatisticVO"] as Map<*, *>)["commentCount"] == 2 }

        detail.load(isShowLoading = false, isRefresh = true)
        CommunitySteps.until("the comments") { detail.container.stateFlow.value.pageList.count { it.itemType == 2 } == 2 }
        val comments = detail.container.stateFlow.value.pageList.filter { it.itemType == 2 }.map { (it.data as Comment).content?.content }
        assertEquals(listOf("注意养护", "辛苦了"), comments)
        assertEquals("工友0052", (detail.container.stateFlow.value.pageList.first { it.itemType == 2 }.data as Comment).mainUser?.nickname)
    }
}
