/*
 * Pairs a message tab's title with a changeable badge count.
 */
package cn.obbenix.community.pojo

data class CommunityMessageTab(
    val tabName: String,
    var badge: Int
)
