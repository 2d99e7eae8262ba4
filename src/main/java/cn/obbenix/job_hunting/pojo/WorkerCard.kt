package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 简历信息
 */
@JsonClass(generateAdapter = true)
data class WorkerCard(
    //CARD ID
    val huntCardId: Long?,
    //简历状态（未开放，未求职，求职中）
    val huntStatus: String,
    //个人介绍
    val introduction: String?,
    //公司性质
    val orgType: String?,
    //公司人数
    val orgWorkerCount: Int? = 0,
    //工作经验
    val workAge: Int,
    //	实名认证信息
    val realNameCertificationInfo: RealNameCertificationInfo?,
    //期望工种
    val expectJobs: List<ExpectJob>?,
    //期望工作地点
    val expectAddresses: List<ExpectAddress>?,
    //证书
    val certifications: List<Certification>?,
    //浏览量
    val browse: BigDecimal? = null,
    //收藏量
    val collect: BigDecimal? = null,
    //邀请量
    val invite: BigDecimal? = null,
    //图片列表
    val picList: List<String>? = null,

    //身高 单位厘米
    val height: Int? = null,
    //体重 单位千克
    val weight: Int? = null,
    //视频
    val videoInfo: VideoInfo? = null
)
