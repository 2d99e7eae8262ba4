/*
 * Holds a record of optional fields, with lists of labels, strings and ids and a nested image
 * object, where every property defaults to null.
 */
package cn.obbenix.team.v3.pojo

import cn.obbenix.common_services.pojo.LabelData
import com.squareup.moshi.JsonClass

/**
 * The annotation asks Moshi for a generated adapter; keys missing from the JSON keep their null
 * defaults, and audioAndVideo stays untyped.
 */
@JsonClass(generateAdapter = true)
data class MarketData (
    val id: Long? = null,
    val bannerCode: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val priority: Long? = null,
    val audioAndVideo: Any? = null,
    val jumpUrl: List<LabelData>? = null,
    val jobCodes: List<String>? = null,
    val workspaceIds: List<Long>? = null,
    val ouIds: List<Long>? = null,
    val displayFrequencyType: String? = null,
    val maxDisplayFrequency: Int? = null,
    val createBy: Long? = null,
    val updateBy: Long? = null,
    val name: String? = null,
    val status: String? = null,
    val materialType: String? = null,
    val image: MarketImageData? = null,
)
