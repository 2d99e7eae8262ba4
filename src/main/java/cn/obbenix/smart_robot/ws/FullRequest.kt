/*
 * Request settings serialized by Moshi under snake_case keys. Every field has a default, so
 * FullRequest() yields model "bigmodel", result type "full" and all three flags off.
 */
package cn.obbenix.smart_robot.ws

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullRequest(
    @Json(name = "model_name")
    val modelName: String = "bigmodel",

    @Json(name = "enable_itn")
    val enableItn: Boolean = false,

    @Json(name = "enable_ddc")
    val enableDdc: Boolean = false,

    @Json(name = "enable_punc")
    val enablePunc: Boolean = false,

    @Json(name = "result_type")
    val resultType: String = "full",

    val corpus: Corpus = Corpus()
)
