package cn.obbenix.home.pojo

import java.math.BigDecimal

/**
 * 工资数据
 */
data class SalaryInfo(
    val confirmAmount: BigDecimal? = BigDecimal(0),//待企业确认数据
    val settledAmount: BigDecimal? = BigDecimal(0),//累计已结算金额
    val unsettledAmount: BigDecimal? = BigDecimal(0), //累计未结算
    val overdueAmount: BigDecimal? = BigDecimal(0),//累计逾期金额
    val entSettledAmount: BigDecimal? = BigDecimal(0),//企业已发放
    val teamSettledAmount: BigDecimal? = BigDecimal(0),//班组已发放
    val todaySettledAmount: BigDecimal? = BigDecimal(0),//双支付当日至结算流水到账金额
    val salaryDynamics: SalaryDynamics? = null,
    val advanceSettledAmount:BigDecimal? = BigDecimal(0      ),//垫资
) : ManagerHomeData()
