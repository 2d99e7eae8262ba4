/*
 * Sends a preset button request through the repository with a parameter map built from the item
 * and button type.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.PendingDataV2

internal class PresetButtonRequest(
    private val model: HomeV4ViewModel,
    private val item: PendingDataV2?,
    private val presetButtonType: String?
) {

    suspend operator fun invoke(): HttpResponse<Boolean> {
        val param = mutableMapOf<String, Any>()
        // identityCode is sent only when non-null and non-empty, whereas presetButtonType is sent
        // whenever it is non-null.
        item?.identityCode?.run {
            if (isNotEmpty()) param["identityCode"] = this
        }
        presetButtonType?.run {
            param["presetButtonType"] = this
        }
        return model.homeRepos.firePresetButton(param)
    }
}
