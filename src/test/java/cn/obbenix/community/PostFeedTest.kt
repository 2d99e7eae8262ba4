package cn.obbenix.community

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import cn.obbenix.base.BaseApp
import cn.obbenix.community.models.PostsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/** The post feed: the published posts, newest first, page by page along the backend's searchAfter cursor. */
@RunWith(BackendTestRunner::class)
class PostFeedTest {

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun theFeedPagesThroughThePublishedPostsNewestFirst() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        val user = Backend.shared().accounts.register("13800000001", null)
        (1..25).forEach { routes.publish(user, "post $it", null) }

        val vm = PostsViewModel(SavedStateHandle(), 0L, 0, 0, "推荐", "")
        vm.loadPosts(isRefresh = true)
        waitFor("the first page") { vm.container.stateFlow.value.posts.isNotEmpty() }
        assertEquals((25 downTo 6).map { "post $it" }, vm.container.stateFlow.value.posts.map { it.content })

        vm.loadPosts(isRefresh = false)
        waitFor("the second page") { vm.container.stateFlow.value.posts.size > 20 }
        assertEquals((25 downTo 1).map { "post $it" }, vm.container.stateFlow.value.posts.map { it.content })
    }
}
