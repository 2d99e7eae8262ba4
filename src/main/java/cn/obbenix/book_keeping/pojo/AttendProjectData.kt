/*
 * Moshi-serializable pairing of a person id with a workspace; every field is optional, and the
 * mutable select flag defaults to false.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendProjectData(
    /**
     * 人员ID
     *    workerId, 项目对应参数
     *    memberId，团队对应参数
     */
    val id: Long? = null,
    val paramType: ParamType? = null,
    /**
     * 是否是项目
     */
    val workspaceLabelType: WorkSpaceLabel? = null,
    /**
     * 项目ID
     */
    val workspaceId:Long? = null,

    /**
     * 项目名称
     */
    val workspaceName:String? = null,

    var select:Boolean = false
)
