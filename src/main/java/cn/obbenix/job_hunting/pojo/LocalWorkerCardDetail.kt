package cn.obbenix.job_hunting.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass

/**
 *@Package:       cn.obbenix.job_hunting.pojo
 *@Description:   个人简历详情本地组装model
 */
@JsonClass(generateAdapter = true)
data class LocalWorkerCardDetail(
    override val itemType :Int,
    val realNameCertificationInfo: WorkerBasicInfo?=null,//个人简历
    val searchInformation     : SearchInformation?=null,//期望岗位
    val projectExperiences    : List<ProjectExperiences>?=null,//项目经历
    val certifications        : List<Certifications>?=null,//证书荣誉
) : MultiItemEntity {
}
