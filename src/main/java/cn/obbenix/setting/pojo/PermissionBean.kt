/*
 * Describes a titled permission entry with optional permission names and a mutable denied flag.
 */
package cn.obbenix.setting.pojo

data class PermissionBean(
    val title: String,
    val desc: String,
    val permission: List<String>? = null,
    var isDenied: Boolean? = false,
)
