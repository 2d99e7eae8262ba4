package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

/**
 * Properties have no constructor parameters: the JSON adapter sets them on a new instance, through
 * setters kept inside the module.
 */
@JsonClass(generateAdapter = true)
open class CommentUser {
    var avatarUrl: String? = null
        internal set
    var nickname: String? = null
        internal set
    var personId: Long = 0L
        internal set
}
