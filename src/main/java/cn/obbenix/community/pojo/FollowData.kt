package cn.obbenix.community.pojo

/**
 * A row of the follow / fans lists: the person, and how the two follow each other.
 * isFollow: the row comes from the list of people I follow (else from my fans).
 */
data class FollowData(
    val userId: Long? = null,
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val introduce: String? = null,
    var followStatus: Int? = null,
    val isFollow: Boolean = false
)
