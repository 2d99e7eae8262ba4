package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

/**
 * Description : 功能特性码数据
 */

@JsonClass(generateAdapter = true)
data class FeatureCodesData(val featureCodes: List<String>? = null)
