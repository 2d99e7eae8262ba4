/*
 * Serializable data class with nine nullable string project fields and no defaults;
 * @JsonClass(generateAdapter = true) makes Moshi use TeamProjectJsonAdapter for it.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TeamProject(
    /**
     * 施工许可证编号
     */
    val ConstructionPermitNo: String?,
    /**
     * 地区
     */
    val area: String?,
    /**
     * 建造企业
     */
    val constructionOrganization: String?,
    /**
     * 开发企业
     */
    val developmentOrganization: String?,
    /**
     * 结束时间
     */
    val endTime: String?,
    /**
     * 地址
     */
    val location: String?,
    /**
     * 项目名称
     */
    val name: String?,
    /**
     * 项目类型
     */
    val projectType: String?,
    /**
     * 开始时间
     */
    val startTime: String?,
) : Serializable
