package community

import androidx.lifecycle.SavedStateHandle
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.viewmodel.PostOperateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/** Liking a post (the post's like button) puts it on the liker's 赞过 page; taking the like back takes it off. */
@RunWith(BackendTestRunner::class)
class LikedPostsTest {

    @Test
    fun aLikedPostIsListedUnderTheLikersLikedPostsUntilTheLikeIsTakenBack() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        val author = Backend.shared().accounts.register("13700000041", "APP")
        routes.publish(author, "模板支好了", null)
        val liked = routes.publish(author, "安全帽要戴好", null) as Long
        val me = CommunitySteps.signIn("13700000042")

        val operate = PostOperateViewModel()
        operate.changeLikeStatus(liked, 1, 1)
        val post = routes.posts.first { it["postId"] == liked }
        CommunitySteps.until("the like") { (post["interactiveStatisticVO"] as Map<*, *>)["likeCount"] == 1 }

        // the user home page's 赞过 tab: type 4, the person's id
        val likedPage = PostsViewModel(SavedStateHandle(), me.id, 4, 0, "", "")
        likedPage.loadPosts(isRefresh = true)
        CommunitySteps.until("the liked posts") { likedPage.container.stateFlow.value.posts.isNotEmpty() }
        assertEquals(listOf("安全帽要戴好"), likedPage.container.stateFlow.value.posts.map { it.content })

        operate.changeLikeStatus(liked, 2, 1)
        CommunitySteps.until("the like taken back") { (post["interactiveStatisticVO"] as Map<*, *>)["likeCount"] == 0 }
        likedPage.loadPosts(isRefresh = true)
        CommunitySteps.until("an empty liked page") { likedPage.container.stateFlow.value.posts.isEmpty() }
    }
}
