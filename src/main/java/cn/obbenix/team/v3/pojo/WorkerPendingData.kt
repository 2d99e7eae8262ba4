/*
 * Models one pending work item read from JSON: a title and content, card items and key-value pairs
 * shown on the card, the promoter, workspace, timestamps and routers for opening details. Every
 * field except isClickData is nullable with a null default, and isClickData is the only var.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * Moshi codegen builds the adapter at compile time and uses the constructor defaults for absent
 * keys, so a missing isClickData reads as false. An explicit JSON null for isClickData fails
 * parsing because that field is non-nullable.
 */
@JsonClass(generateAdapter = true)
data class WorkerPendingData(
    val identityCode: String? = null,
    val templateCode: String? = null,
    val title: String? = null,
    val content: String? = null,
    val cardItems: List<CardItem>? = null,
    val promoterName: String? = null,
    val promoterIcon: String? = null,
    val createTimestamp: Long? = null,
    val workspaceId: Long? = null,
    val workspaceName: String? = null,
    val bizFlag: String? = null,
    val bizFinalStateIcon: String? = null,
    val detailRouter: DetailRouter? = null,
    val buttonRouters: List<DetailRouter>? = null,
    val deadlineTimestamp: Long? = null,
    val bizCode: String? = null,
    var isClickData: Boolean = false,
    val modelV3: PendingModelV3Data? = null,
    val displayOnCardKeyValues: ArrayList<DisplayOnCardKeyValuesData>? = null, // 显示在卡片上的kv
    val cardUrlOpenStrategy: String? = null,
    val cardUrl: CardUrlData? = null,
    val bizExtParamObj: BizExtParamObj? = null,
    val routerExtParamObj: RouterExtParamObj? = null
)
