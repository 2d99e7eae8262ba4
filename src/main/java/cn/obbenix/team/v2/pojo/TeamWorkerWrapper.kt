/*
 * Carries one team's identity, location, task counts and member lists. Most fields have defaults,
 * while teamName, teamLocation, serialNo and teamCategory must be passed to the constructor,
 * possibly as null.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TeamWorkerWrapper(
    val teamId: Long? = 0,
    val teamNumber: Int? = 0,
    val teamName: String?,
    val teamLocation: String?,
    val serialNo: String?,
    val total: Int? = 0,
    val haveTask: Int? = 0,
    val doingTask: Int? = 0,
    val noTask: Int? = 0,
    val applyNum: Int? = 0,
    val teamCategory: String?,
    val leader: Worker? = null,
    val manager: List<Worker>? = arrayListOf(),
    val skillWorkers: List<Worker>? = arrayListOf(),
    val workers: List<Worker>? = arrayListOf()
    ) : Serializable
