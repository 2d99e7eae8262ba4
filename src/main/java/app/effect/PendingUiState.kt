/*
 * Bundles a nullable state code, wrapped pending data and two flags into one value; unReadNumber
 * starts at -1, and it and updateData are var, so they can change after creation.
 */
package app.effect

import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.PendingDataV2

data class PendingUiState(
    val state : Int? = null,
    val dataWrapper : DataWrapper<PendingDataV2>? = null,
    val isRefresh : Boolean = false,
    var unReadNumber : Int? = -1,
    var updateData : Boolean = false
)
