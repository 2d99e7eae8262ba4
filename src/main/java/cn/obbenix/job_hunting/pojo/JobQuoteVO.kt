/*
 * Holds one job quote in nullable fields: the bargain price bounds and whether bargaining is
 * allowed, the quote value with its unit code and titles, the work duration with its unit title,
 * and skill and requirement identifiers. Every field defaults to null, so any subset may be left
 * out.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * generateAdapter = true makes Moshi's code generator supply JobQuoteVOJsonAdapter, which depends
 * on this constructor's parameter order and types.
 */
@JsonClass(generateAdapter = true)
data class JobQuoteVO(
    /**
     * 砍价的最高价
     */
    val bargainMaxPrice: BigDecimal? = null,
    val bargainMinPrice: BigDecimal? = null,
    /**
     * 岗位报价id
     */
    val jobQuoteId: Int? = null,
    /**
     * 是否支持砍价
     */
    val needBargain: Boolean? = null,
    /**
     * 报价单位
     */
    val quoteUnitCode: String? = null,
    /**
     * 报价单位文案 (old key)
     */
    val quoteUnitCodeTitle: String? = null,
    /**
     * 报价单位文案 （new key)
     */
    val quoteUnitCodeTitleV2: String? = null,
    val fillQuoteUnit: String? = null,
    /**
     * 报价
     */
    val quoteValue: BigDecimal? = null,
    /**
     * 工期天、月、年
     */
    val quoteWorkDuration: BigDecimal? = null,
    /**
     * 工期天、月、年文案
     */
    val quoteWorkDurationUnitCodeTitle: String? = null,
    /**
     * 技能标题
     */
    val skillTitle: String? = null,
    val jobRequireId: String? = null
)
