/*
 * Mutable holder of four nullable strings, all null by default, with a JSON adapter that Moshi
 * generates.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    var amount: String? = null,
    var message: String? = null,
    var taskType: String? = null,
    var title: String? = null,
)
