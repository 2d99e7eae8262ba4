/*
 * Holds one pending-item card parsed from JSON by Moshi, covering identity, template, text,
 * promoter, workspace, timing, routing targets and display extras. Every value is nullable or
 * defaulted, so a payload missing any key still parses into an instance.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time, and absent keys keep the constructor defaults.
 * isClickData is the only var and the only non-null field, so it can be changed after parsing, but
 * the generated adapter rejects an explicit JSON null for it.
 */
@JsonClass(generateAdapter = true)
data class PendingDataV2(
    /**
     * 卡片唯一mark
     */
    val identityCode: String? = null,
    /**
     * 模板编码
     */
    val templateCode: String? = null,
    /**
     * 标题
     */
    val title: String? = null,
    /**
     * 内容
     */
    val content: String? = null,
    /**
     * 详细信息列表
     */
    val cardItems: List<CardItem>? = null,
    /**
     * 发起人名称
     */
    val promoterName: String? = null,
    /**
     * 发起人头像
     */
    val promoterIcon: String? = null,
    /**
     * 创建时间
     */
    val createTimestamp: Long? = null,
    /**
     * 工作空间id
     */
    val workspaceId: Long? = null,
    /**
     * 工作空间名称
     */
    val workspaceName: String? = null,
    /**
     * 业务标识
     * */
    val bizFlag: String? = null,
    /**
     * 业务最终态icon
     */
    val bizFinalStateIcon: String? = null,
    /**
     * 详情路由
     */
    val detailRouter: DetailRouter? = null,
    /**
     * 按钮路由
     */
    val buttonRouters: List<DetailRouter>? = null,
    /**
     * 截止时间
     */
    val deadlineTimestamp: Long? = null,
    /**
     * 业务码
     */
    val bizCode: String? = null,
    /**
     * 该数据是否点击过
     */
    var isClickData: Boolean = false,
    val modelV3: PendingModelV3Data? = null,
    val displayOnCardKeyValues: ArrayList<DisplayOnCardKeyValuesData>? = null,
    val cardUrlOpenStrategy: String? = null,
    val cardUrl: CardUrlData? = null
)
