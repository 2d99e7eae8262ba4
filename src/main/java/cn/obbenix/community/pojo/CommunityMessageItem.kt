/*
 * Base for message rows; every field has a default, so subclasses pass nothing to it.
 */
package cn.obbenix.community.pojo

open class CommunityMessageItem {
    var avatarUrl: String? = null

    var businessType: Int = 0

    var id: Long? = null

    var nickName: String? = null

    var postContent: String? = null

    var postExtendContent: List<CommunityBean.ExtendContent>? = null

    var read = false

    /**
     * Only code inside this class can change status.
     */
    var status = 0
        private set

    var postId: Long? = 0

    var personId: Long? = 0

    /**
     * Defaults to creation time in milliseconds.
     */
    var createAt: Long = System.currentTimeMillis()
}
