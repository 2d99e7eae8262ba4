package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * @description 必填项
 */
@JsonClass(generateAdapter = true)
data class RecruitRequiredBean(
    // 是否必填
    val fieldHasRequired: Boolean? = null
)
