/*
 * Holds one speech-recognition result. resultType and bestResult must be supplied, while the list,
 * sn and error default to empty, null and -1.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SisResult(
    @Json(name = "results_recognition") val resultsRecognition: List<String> = emptyList(),
    @Json(name = "result_type") val resultType: String,
    @Json(name = "best_result") val bestResult: String,
    val sn: String? = null,
    val error: Int = -1
)
