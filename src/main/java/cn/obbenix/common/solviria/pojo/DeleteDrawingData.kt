/*
 * Holds a nullable view token and a nullable list of Long drawing ids, both defaulting to null.
 */
package cn.obbenix.common.solviria.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDrawingData(
    val viewToken: String? = null,
    val drawingIds: List<Long>? = null,
)
