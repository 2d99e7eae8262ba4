package cn.obbenix.home.pojo

import java.math.BigDecimal

/**
 * 工资动态数据
 */
data class SalaryDynamics(
    val settledUserCount: BigDecimal? = BigDecimal(0),
    val settledAmount: BigDecimal? = BigDecimal(0),
    val settledDate: String? = "",
)
