/*
 * Plain holder of an icon Int with title and content text.
 */
package cn.obbenix.ui.pojo

data class PermissionTipsBean(
    val icon: Int,
    val title: String,
    val content: String
)
