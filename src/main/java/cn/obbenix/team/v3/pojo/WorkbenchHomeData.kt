/*
 * List item pairing a MultiItemEntity type code with an optional payload and queryDate.
 */
package cn.obbenix.team.v3.pojo

import cn.obbenix.base.adapter.MultiItemEntity

data class WorkbenchHomeData(
    override val itemType: Int,
    val itemData: Any? = null,
    val queryDate: Long? = null
) : MultiItemEntity
