/*
 * Bundles two lists of units and two single units; every field defaults to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnitWrapperBean(
val pieceList: List<UnitBean>? = null,
val timeList: List<UnitBean>? = null,
val lump: UnitBean? = null,
val workDay: UnitBean? = null,
)
