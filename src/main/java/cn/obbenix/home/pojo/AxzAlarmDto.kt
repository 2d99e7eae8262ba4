/*
 * Holds one alarm entry for a multi-type list adapter, and reports the layout resource id used to
 * show it as its item type.
 */
package cn.obbenix.home.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.home.R

data class AxzAlarmDto(
    val alarmType: Int?,
    val dataId: String,
    val title: String?,
    val alarmContent: String?,
    var date: Long?,
    val flagNum: String,
    val extraString1: String?,
    val extraString2: String?,
    val alwaysTop: Boolean?
) : MultiItemEntity {

    companion object {
        val AXZ_LAYOUT_SYSTEM = R.layout.layout_axzo_component_system
    }

    /**
     * Null, 1, 2 and any other alarmType all resolve to the same system layout id.
     */
    override val itemType: Int get() {
        if (alarmType == null) {
            return AXZ_LAYOUT_SYSTEM
        }
        when (alarmType) {
            1 -> {
                return AXZ_LAYOUT_SYSTEM
            }
            2 -> {
                return AXZ_LAYOUT_SYSTEM
            }
        }
        return AXZ_LAYOUT_SYSTEM
    }
}
