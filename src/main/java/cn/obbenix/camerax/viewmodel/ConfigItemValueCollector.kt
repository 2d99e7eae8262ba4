/*
 * Writes a fixed value into the first config item of a given type, recomputes that item's enabled
 * and checked flags, then emits the same, mutated config object downstream.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.EditMode
import cn.obbenix.camerax.pojo.ItemType
import cn.obbenix.camerax.pojo.ValueType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新配置中指定类型配置项的value
 */
class ConfigItemValueCollector(
    private val collector: FlowCollector<Config>,
    private val value: String,
    private val type: ItemType
): FlowCollector<Config> {
    override suspend fun emit(config: Config) {
        // 更新指定类型的配置项
        val item = config.items.firstOrNull { item ->
            item.type == type
        }
        // If no item has this type, the config is emitted unchanged.
        item?.run {
            this.value = this@ConfigItemValueCollector.value
            this.renderedValue = this@ConfigItemValueCollector.value
            // PROJECT, LOCATION, JOB and TYPEWORK items are forced to EDIT here, so they always
            // take the value-dependent branch below.
            if (type == ItemType.PROJECT
                || type == ItemType.LOCATION
                || type == ItemType.JOB
                || type == ItemType.TYPEWORK
                ) {
                // 这几项固定为可编辑类型
                valueType = ValueType.EDIT
            }
            when (valueType) {
                ValueType.EDIT,
                ValueType.NORMAL -> {
                    // An empty value unchecks and disables the item; otherwise it is checked and
                    // stays operable unless isOperate is explicitly false, so a null isOperate
                    // counts as true.
                    if (this.value.isEmpty()) {
                        this.operateEnable = false
                        this.isChecked = false
                    } else {
                        this.operateEnable = this.isOperate != false
                        this.isChecked = true
                    }
                }
                ValueType.REFRESH -> {
                    this.operateEnable = false
                    this.isChecked = false
                }
                else -> {
                    this.operateEnable = false
                    this.isChecked = false
                }
            }
            editMode = EditMode.LOCAL
        }
        collector.emit(config)
    }
}
