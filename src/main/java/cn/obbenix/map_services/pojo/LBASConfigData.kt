/*
 * Declares an eleven-property JSON config record for Moshi in which every property is nullable and
 * has a default. cityCode and lastUploadTime are mutable. The adapter below applies these defaults
 * for keys that are missing from the JSON.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LBASConfigData(
    val upload: Boolean? = false,
    val backgroundUpload: Boolean? = false,
    val frequency: Int? = 0,
    val timePeriod: List<TimePeriodData>? = null,
    val collectFrequency: Int? = null,
    val collectCount: Int? = 0,
    var cityCode: String? = null,
    var lastUploadTime: Long? = 0,
    val checkFrequency: Long? = 0,
    val hasKeepAlive: Boolean? = null,
    val taskPeriod: List<TimePeriodData>? = null
)

/**
 * String constants kept at top level, readable without an instance.
 */
const val LBS_CONFIG_DATA = "lbs_config_data"
const val LBS_LAST_UPLOAD_TIME = "lbs_last_upload_time"
const val LBS_CONFIG_ID = "lbs_config_id"

const val AUTO_START_GRANTED = "auto_start_granted"
