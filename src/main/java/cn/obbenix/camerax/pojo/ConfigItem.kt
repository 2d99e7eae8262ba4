package cn.obbenix.camerax.pojo

import com.squareup.moshi.JsonClass

/**
 * title ：名称,
 * value ：填写的内容
 */
@JsonClass(generateAdapter = true)
data class ConfigItem(
    val title: String? = null,
    var isOperate: Boolean? = false,
    val type: ItemType? = ItemType.HIDE,
    var value: String = "",
    var isChecked: Boolean = true,
    var valueType: ValueType = ValueType.NORMAL,
    val bottonSwitch: Boolean? = false,
    var operateEnable: Boolean = false,
    var editMode: EditMode = EditMode.REMOTE,
    var renderedValue: String = ""
)
