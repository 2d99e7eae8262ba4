/*
 * Holds a project type's code, id, name and parent code, plus a changeable selection flag
 * defaulting to false.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectTypeBean(val code: String?,
                           val id: String?,
                           val name: String?,
                           val parentCode: String?,

                           //item是否选中
                           var isSelect: Boolean = false
                           )
