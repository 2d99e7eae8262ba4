/*
 * Wraps an optional list of button data that defaults to null.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class PendingModelV3Data(
    val buttons: ArrayList<ButtonsData>? = null
)
