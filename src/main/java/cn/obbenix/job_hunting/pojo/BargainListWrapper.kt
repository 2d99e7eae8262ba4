/*
 * Pairs a list of BargainItemBean with a hasNext flag, both defaulting to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainListWrapper(
    val hasNext: Boolean? = null,
    val list: List<BargainItemBean>? = null
)
