/*
 * Holds the post list and a refresh flag as one parcelable screen state, with @Parcelize
 * generating the parcel code.
 */
package cn.obbenix.community.contract

import android.os.Parcelable
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.parcelize.Parcelize

class PostsContract {
    @Parcelize
    data class State(
        val posts: List<CommunityBean.Post> = listOf(),
        val isRefresh: Boolean = false
    ) : Parcelable
}
