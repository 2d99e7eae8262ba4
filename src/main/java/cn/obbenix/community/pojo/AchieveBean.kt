/*
 * Serializable record of one achievement: titles, project, dates, user names and avatar, template
 * image and type, and an id.
 */
package cn.obbenix.community.pojo

import java.io.Serializable

data class AchieveBean(
    val title: String?,
    val titleRichText: String?,
    val subTitle: String?,
    val projectName: String?,
    val achieveDate: String?,
    val achieveDateStr: String?,
    val surname: String?,
    val nikeName: String?,
    val avatarUrl: String?,
    val templateImg: String?,
    val templateType: String?,
    val achieveId: Long?,
) : Serializable
