/*
 * Moshi-serialized search entry whose text and time may both be absent.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBean(val searchContent: String?, val searchTime: Long?)
