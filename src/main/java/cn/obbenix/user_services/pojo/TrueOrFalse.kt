/*
 * Holds one required Boolean, read and written by TrueOrFalseJsonAdapter.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrueOrFalse(
    val trueOrFalse: Boolean
)
