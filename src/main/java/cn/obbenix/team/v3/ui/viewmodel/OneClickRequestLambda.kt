/*
 * Sends a one-click processing request for a pending item, passing the type and the item's router
 * parameters serialized to JSON.
 */
package cn.obbenix.team.v3.ui.viewmodel

import json.JsonHolder
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v3.pojo.OneClickProcessResult
import cn.obbenix.team.v3.pojo.RouterExtParamObj
import cn.obbenix.team.v3.pojo.WorkerPendingData

class OneClickRequestLambda(
    private val type: Int,
    private val item: WorkerPendingData,
    private val model: WorkbenchViewModel
) {
    suspend operator fun invoke(): HttpResponse<OneClickProcessResult> {
        // Stays null when the item has no router parameters, so params is sent as null.
        val jasonStr = item.routerExtParamObj?.let {
            JsonHolder.moshi
                .adapter(RouterExtParamObj::class.java)
                .lenient()
                .toJson(it)
        }
        return model.teamRepository.oneClickProcess(mapOf("type" to type, "params" to jasonStr))
    }
}
