/*
 * Holds a project's details as nullable properties that Moshi reads and writes through
 * RecruitProjectInfoBeanJsonAdapter, and converts them into a RecruitProjectBean. Every property
 * defaults to null, so any subset of JSON keys yields an instance.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With generateAdapter set, Moshi uses the adapter class named after this type instead of
 * reflecting over its properties.
 */
@JsonClass(generateAdapter = true)
data class RecruitProjectInfoBean (
    val projectBuildTypeCode: String? = null,
    val projectBuildTypeTitle: String? = null,
    val projectCertification: String? = null,
    val projectDescription: String? = null,
    val projectExpectEnd: Long? = null,
    val projectExpectStart: Long? = null,
    val projectName: String? = null,
    val projectPictures: List<ProjectUrlBean>? = null,

    val projectScaleCode: String? = null,
    val projectScaleCodeTitle: String? = null,
    val projectStructTitle: String? = null,
    val projectStructureCode: String? = null,

    val projectUseCategoryCode: String? = null,
    val projectUseTitle: String? = null,
    val projectStatus: String? = null,
): Serializable {

    /**
     * Copies only the name, build type, scale, use category and structure pairs, moving each
     * *Title value into the matching *Name parameter (projectUseTitle into projectUseCategoryName,
     * projectStructTitle into projectStructureName); certification, description, dates, pictures
     * and status are not passed on.
     */
    fun cast2RecruitProjectBean(): RecruitProjectBean {
        return RecruitProjectBean(
            projectName = this.projectName,
            projectBuildTypeCode = this.projectBuildTypeCode,
            projectBuildTypeName = this.projectBuildTypeTitle,
            projectScaleCode = this.projectScaleCode,
            projectScaleName = this.projectScaleCodeTitle,
            projectUseCategoryCode = this.projectUseCategoryCode,
            projectUseCategoryName = this.projectUseTitle,
            projectStructureCode = this.projectStructureCode,
            projectStructureName = this.projectStructTitle
        )
    }
}
