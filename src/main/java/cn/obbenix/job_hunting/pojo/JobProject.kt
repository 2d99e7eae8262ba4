/*
 * Holds mutable, nullable project details read from JSON, with a check for whether its key
 * descriptive fields are blank.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JobProject(
    /**
     * 是否认证
     */
    var isAuthProject: Boolean? = false,

    var projectCertification: String? = null,

    /**
     * 项目结构
     */
    var projectStructTitle: String? = null,

    /**
     * 项目名称
     */
    var projectName: String? = null,

    /**
     * 建筑类型
     */
    var projectBuildTypeTitle: String? = null,

    /**
     * 项目规模
     */
    var projectScaleCodeTitle: String? = null,

    var projectUseTitle: String? = null,

    var projectExpect: String? = null,

    var projectDescription: String? = null
) {
    /**
     * True only when the name, build type and scale are all null or empty. The auth flag,
     * certification, structure, use, expectation and description are ignored.
     */
    fun isNullOrEmpty(): Boolean {
        return projectName.isNullOrEmpty() &&
            projectBuildTypeTitle.isNullOrEmpty() &&
            projectScaleCodeTitle.isNullOrEmpty()
    }
}
