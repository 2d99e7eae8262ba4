/*
 * Holds an optional list of TempTask items, null unless supplied.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TeamTaskBean(
    var tempList: List<TempTask>? = null
)
