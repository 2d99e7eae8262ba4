package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, so any key missing from the JSON keeps its default: null for most
 * fields, false for isSassProject. An explicit JSON null for isSassProject makes parsing throw,
 * because that field is non-null.
 */
@JsonClass(generateAdapter = true)
data class JobOrderBean(
    val agreementOrderId: String? = null,
    val postingOrderId: String? = null,
    val professionName: String? = null,
    val recruitmentNumber: String? = null,
    val estimatedDurationWithUnit: String? = null,
    val title: String? = null,
    val estimatedQuantityWithUnit: String? = null,
    val settlementMethodDesc: String? = null,
    val district: String? = null,
    val quotation: String? = null,
    val quotationUnit: String? = null,
    val projectId: String? = null,
    val status: String? = null,
    val statusDesc: String? = null,
    val operateTime: String? = null,
    val operateSource: String? = null,
    val operateMessage: String? = null,
    val projectName: String? = null,
    val expectedArrivalDate: Long? = null,
    val requireArrivalDate: Long? = null,
    val projectAddress: ProjectAddress? = null,
    val overDateFlag: Boolean? = null,
    val overDay: Int? = null,
    val countDownDay: Int? = null,
    val bossEncryptPhone: String? = null,
    val isSassProject: Boolean = false,
    val existReward: Boolean? = null,
    val rewardDoc: String? = null
)
