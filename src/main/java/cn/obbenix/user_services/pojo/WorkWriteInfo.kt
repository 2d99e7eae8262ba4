/*
 * Holds one boolean flag, decoded and encoded by WorkWriteInfoJsonAdapter.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WorkWriteInfo(
    val trueOrFalse: Boolean
)
