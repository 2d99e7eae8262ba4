/*
 * Holds one team project record; every property is nullable and defaults to null, so a source may
 * omit any field.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi uses TeamProjectJsonAdapter for this class; isAxzoAuthedExperience is the only property
 * that can be reassigned after construction.
 */
@JsonClass(generateAdapter = true)
data class TeamProject(
    val address: String? = null, //项目所在地址
    val constructionUnit: String? = null, //项目所属单位名称
    val primaryContractorOuName: String? = null, //项目所属总包单位
    val contractOuName: String? = null, //所属合同段名称
    var isAxzoAuthedExperience: Boolean? = null, //是否平台认证经历
    val projectCategoryName: String? = null, //项目分类
    val projectName: String? = null, //项目名称
    val projectScaleName: String? = null, //项目规模
    val teamCategoryName: String? = null, //班组分类
    val workEndDate: Long? = null, //结束时间
    val workStartDate: Long? = null, //开始时间
    val workspaceId: Long? = null, //项目id
)
