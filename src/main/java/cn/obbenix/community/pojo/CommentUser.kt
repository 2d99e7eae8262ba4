package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

/**
 * Properties have private setters and no constructor parameters, so instances keep null, null and
 * 0 unless they are set inside the class.
 */
@JsonClass(generateAdapter = true)
open class CommentUser {
    var avatarUrl: String? = null
        private set
    var nickname: String? = null
        private set
    var personId: Long = 0L
        private set
}
