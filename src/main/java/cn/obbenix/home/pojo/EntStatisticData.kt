package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Description: 工作台之企业数据统计
 *
 */
@JsonClass(generateAdapter = true)
data class EntStatisticData(

    val logoUrl: String? = null,

    val ouName: String? = null,

    /**
     * 登录用户的名字
     */
    val userName: String? = null,

    /**
     * 登录用户所在company 的业务角色  eg. 蓝领 / 白领
     */
    val userJob: String? = null,

    /**
     * 企业空间
     */
    val workspaceCnt: BigDecimal? = null,

    /**
     * 在建项目
     */
    val projectCnt: BigDecimal? = null,

    /**
     * 在场人数（人）
     */
    val presenceWorkerCnt: BigDecimal? = null,

    /**
     * 参与人数（人）
     */
    val joinWorkerCnt: BigDecimal? = null,
)
