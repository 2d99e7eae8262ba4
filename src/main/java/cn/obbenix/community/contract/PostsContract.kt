package cn.obbenix.community.contract

import android.os.Parcelable
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.parcelize.Parcelize

class PostsContract {
    @Parcelize
    data class State(
        private val posts: List<CommunityBean.Post> = listOf(),
        private val isRefresh: Boolean = false
    ) : Parcelable {
        fun getPosts(): List<CommunityBean.Post> = posts
        fun isRefresh(): Boolean = isRefresh
    }
}
