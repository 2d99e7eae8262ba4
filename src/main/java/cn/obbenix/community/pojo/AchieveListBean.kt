/*
 * Serializable group of achievements with medal image, name, count and list.
 */
package cn.obbenix.community.pojo

import java.io.Serializable

data class AchieveListBean(
    val medalImg: String? = null,
    val achieveName: String? = null,
    val count: Int? = null,
    val achieveList: MutableList<AchieveBean>? = null
) : Serializable
