package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RecruitProjectBean(
    //项目名称
    val projectName: String? = null,

    //项目建筑类型code
    val projectBuildTypeCode: String? = null,
    //项目建筑类型name
    val projectBuildTypeName: String? = null,

    //项目规模type
    val projectScaleCode: String? = null,
    //项目规模name
    val projectScaleName: String? = null,

    //用工类别code
    val projectUseCategoryCode: String? = null,
    //用工类别name
    val projectUseCategoryName: String? = null,

    //用工结构code
    val projectStructureCode: String? = null,
    //用工结构name
    val projectStructureName: String? = null,
) : Serializable {
    // Only non-null empty values count as empty; a null field makes this false
    fun isRecruitProjectEmpty(): Boolean {
        // Only the name, build type code and scale code are checked, so a bean with those three
        // empty counts as empty whatever the other six fields hold.
        if (projectName?.isEmpty() == true &&
            projectBuildTypeCode?.isEmpty() == true &&
            projectScaleCode?.isEmpty() == true
        ) {
            return true
        }

        return false
    }
}
