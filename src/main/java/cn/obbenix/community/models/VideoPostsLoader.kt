package cn.obbenix.community.models

import cn.obbenix.community.contract.PostsContract
import cn.obbenix.community.pojo.CommunityBean
import org.orbitmvi.orbit.syntax.Syntax
import community.state.ListEvent

class VideoPostsLoader(private val currentPost: CommunityBean.Post) {

    suspend fun Syntax<PostsContract.State, ListEvent>.invoke() {
        // indexOf matches by equals and uses the first matching post.
        val index = state.posts.indexOf(currentPost)
        // A post missing from the list gives -1, and then no event is sent.
        if (index < 0) return

        // Posts up to and including the current one that contain at least one video
        val videoList = state.posts.take(index + 1).filter { it.extendContent?.any { e -> e.mediaType == "video" } == true }

        postSideEffect(ListEvent.StartVideoList(currentPost, videoList))
    }

}
