/*
 * Turns follow-status codes into the label shown to the user and into the follow action to request
 * next. Also defines the view-type and comment-type constants.
 */
@file:JvmName("CommunityBeanKt")

package cn.obbenix.community.pojo

/**
 * A null or unrecognized code falls through to the plain follow label.
 */
fun getFollowStatusStr(followStatus: Int?): String{
    return when (followStatus) {
        FollowStatus.FOLLOWED.value -> {
            "已关注"
        }
        FollowStatus.BEING_FOLLOWED.value -> {
            "回关"
        }
        FollowStatus.BOTH_FOLLOWED.value -> {
            "相互关注"
        }
        else -> {
            "关注"
        }
    }
}

@JvmName("followStatusStr")
fun Int?.getFollowStatusStr(): String = getFollowStatusStr(this)

/**
 * One-way or mutual following gives CANCEL_FOLLOW; any other code, null included, gives FOLLOWED,
 * so the action flips the current state.
 */
fun getFollowType(followStatus: Int?): Int{
    return when (followStatus) {
        FollowStatus.FOLLOWED.value, FollowStatus.BOTH_FOLLOWED.value -> {
            FollowStatus.CANCEL_FOLLOW.value
        }
        else -> FollowStatus.FOLLOWED.value
    }
}

const val COMMUNITY_INFO_HEADER: Int = 0
const val COMMUNITY_COMMENT_LIST_HEADER: Int = 1
const val COMMUNITY_COMMENT_LIST: Int = 2
const val COMMUNITY_COMMENT_LIST_EMPTY: Int = 3

const val COMMENT_NORMAL = 0
const val COMMENT_MORE = 1
