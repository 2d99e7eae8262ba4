package community

import androidx.lifecycle.SavedStateHandle
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.models.PublishCommunityViewModel
import cn.obbenix.community.pojo.ExtendContentBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/** Publishing a post with text, pictures and a voice note: it heads the feed, with the voice after the pictures. */
@RunWith(BackendTestRunner::class)
class PublishPostTest {

    @Test
    fun aPublishedPostHeadsTheFeedWithItsPicturesAndVoice() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        routes.publish(Backend.shared().accounts.register("13700000061", "APP"), "早上好", null)
        CommunitySteps.signIn("13700000062")

        val pic = ExtendContentBean(fileUrl = "https://img.test/1.jpg", mediaType = "image")
        PublishCommunityViewModel(0L).publish("钢筋绑扎完成", "https://voice.test/1.aac", listOf(pic), null, 12_000L, null)
        CommunitySteps.until("the published post") { routes.posts.size == 2 }

        val feed = PostsViewModel(SavedStateHandle(), 0L, 0, 0, "recommend", "")
        feed.loadPosts(isRefresh = true)
        CommunitySteps.until("the feed") { feed.container.stateFlow.value.posts.size == 2 }
        val newest = feed.container.stateFlow.value.posts.first()
        assertEquals("钢筋绑扎完成", newest.content)
        assertEquals(listOf("image", "audio"), newest.extendContent?.map { it.mediaType })
        assertEquals(12_000L, newest.extendContent?.last()?.duration)
        assertEquals("工友0062", newest.personalInfoVO?.userVO?.nickname)
    }
}
