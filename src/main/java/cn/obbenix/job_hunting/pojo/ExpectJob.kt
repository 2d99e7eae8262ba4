package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 期望岗位信息
 */
@JsonClass(generateAdapter = true)
data class ExpectJob (
    /**
     * 期望薪酬方式
     */
    val chargeMode :String, //期望薪酬方式
    /**
     * 期望薪酬单位
     */
    val chargeUnitName :String?, // 期望薪酬单位
    /**
     * 期望薪酬
     */
    val chargeValue :BigDecimal?, //期望薪酬
    /**
     * 职位id
     */
    val professionId :Long , //职位id
    /**
     * 职位名称
     */
    val professionName :String? //职位名称

)
