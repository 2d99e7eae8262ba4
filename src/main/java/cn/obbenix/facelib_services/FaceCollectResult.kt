package cn.obbenix.facelib_services

import androidx.annotation.Keep

/**
 * 人脸采集结果
 */
@Keep
data class FaceCollectResult(
    val originalPath: String?,
    val cropPath: String?,
    val mode: Int = 1,
    val rawData: Any? = null
)
