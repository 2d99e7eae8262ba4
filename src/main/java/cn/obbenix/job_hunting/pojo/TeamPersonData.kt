/*
 * Pairs an optional RecruitPerson with an optional TeamTag, both defaulting to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamPersonData(
    /**
     * 人员具体数据
     */
    val person: RecruitPerson? = null,
    /**
     * 标签
     */
    val teamTag: TeamTag? = null,
)
