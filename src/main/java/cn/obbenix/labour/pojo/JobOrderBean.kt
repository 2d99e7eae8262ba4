/*
 * Holds one job order as decoded from a JSON response: a Moshi-generated adapter fills the
 * constructor, and the data class supplies value equality and copy over all fields. Every field
 * has a default, so any key missing from the JSON keeps its default instead of failing the parse.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates an adapter for this class at build time and uses it instead of
 * reflection. Nullable fields left out of the JSON stay null. isSassProject is the only
 * non-nullable field: when its key is missing it becomes false, but an explicit JSON null for it
 * makes the generated adapter throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class JobOrderBean(
    /**
     * 协议工单Id（EmployCheck的id，列表接口中使用这个id调用需要传EmployCheck.id即可）
     */
    val agreementOrderId: String? = null,
    /**
     * 任务统一发单id
     */
    val postingOrderId: String? = null,
    /**
     * 工种
     */
    val professionName: String? = null,
    /**
     * 雇佣数量
     */
    val recruitmentNumber: String? = null,
    /**
     * 预计时长（带单位）
     */
    val estimatedDurationWithUnit: String? = null,
    /**
     * 标题
     */
    val title: String? = null,
    /**
     * 预计工程量（带单位）
     */
    val estimatedQuantityWithUnit: String? = null,
    /**
     * 结算方式描述
     */
    val settlementMethodDesc: String? = null,
    /**
     * 用工地区
     */
    val district: String? = null,
    /**
     * 参考报价
     */
    val quotation: String? = null,
    /**
     * 参考报价的单位
     */
    val quotationUnit: String? = null,
    /**
     * 用工组织ID
     */
    val projectId: String? = null,
    /**
     * 状态
     */
    val status: String? = null,
    /**
     * 状态描述
     */
    val statusDesc: String? = null,
    /**
     * 操作时间
     */
    val operateTime: String? = null,
    /**
     * 操作人
     */
    val operateSource: String? = null,
    /**
     * 操作内容
     */
    val operateMessage: String? = null,
    /**
     * 用工组织名称
     */
    val projectName: String? = null,
    /**
     * 预计到场时间
     */
    val expectedArrivalDate: Long? = null,
    /**
     * 到场时间
     */
    val requireArrivalDate: Long? = null,
    /**
     * 用工地址
     */
    val projectAddress: ProjectAddress? = null,
    /**
     * 是否已过期
     */
    val overDateFlag: Boolean? = null,
    /**
     * 已过期时长
     */
    val overDay: Int? = null,
    /**
     * 距过期天数
     */
    val countDownDay: Int? = null,
    /**
     * 老板的号码加密
     */
    val bossEncryptPhone: String? = null,
    /**
     * 是否 SASS 用工公司
     */
    val isSassProject: Boolean = false,
    /**
     * 是否存在悬赏
     */
    val existReward: Boolean? = null,
    /**
     * 悬赏信息 json格式
     */
    val rewardDoc: String? = null
) {



}
