package cn.obbenix.user.v2.pojo

import com.squareup.moshi.JsonClass

/**
 * iconRes and name are required in the JSON; the other fields take their declared defaults when
 * absent.
 */
@JsonClass(generateAdapter = true)
data class Operate(
    val iconRes: Int,
    val name: String,
    val id: Long? = null,
    val isNew: Boolean = false,
    val jumpURL: String? = null,
)
