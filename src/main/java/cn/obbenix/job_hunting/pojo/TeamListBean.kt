package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * 招募团队列表
 */
@JsonClass(generateAdapter = true)
data class TeamListBean(
    /**
     * 团队总数量
     */
    val totalCount: Long? = null,
    val teamList: List<RecruitPerson>? = null
)
