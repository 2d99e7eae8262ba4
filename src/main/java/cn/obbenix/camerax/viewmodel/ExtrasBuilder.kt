/*
 * Filters the checked, non-error items once and derives both outputs from that list. The extras
 * pair the user name, with a job suffix, with the other plain or edited items. The description
 * names the verified field kinds, choosing the job or worker-type label by client.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.ConfigItem
import cn.obbenix.camerax.pojo.ItemType
import cn.obbenix.camerax.pojo.ValueType
import cn.obbenix.services.ClientContext

/**
 * 构建 extras 数据与水印描述文本
 */
class ExtrasBuilder(private val items: List<ConfigItem>) {
    fun build(): Pair<String, List<Pair<ItemType, String>>> {
        val selectedItems = items.filter { it.isChecked && it.valueType != ValueType.ERROR }

        // JOB and TYPEWORK share one slot. It takes the value of the first item whose rendered
        // value is non-empty, or an empty string if none matches.
        val jobShow = selectedItems.filter { it.type == ItemType.JOB || it.type == ItemType.TYPEWORK }
            .let { jobItems ->
                jobItems.firstOrNull { it.renderedValue.isNotEmpty() }?.value ?: ""
            }

        val extras = mutableListOf<Pair<ItemType, String>>()

        // Only the first USER item counts, and an empty or missing name adds no user entry.
        var user: String? = selectedItems.firstOrNull { it.type == ItemType.USER }?.value
        if (!user.isNullOrEmpty()) {
            if (jobShow.isNotEmpty()) {
                // Example: user A with job B gives the single extra "A(B)".
                extras.add(Pair(ItemType.USER, "$user($jobShow)"))
            } else {
                extras.add(Pair(ItemType.USER, user))
            }
        }

        // 其它选中项（排除工种/岗位/姓名/时间/隐藏项）
        selectedItems.filter {
            // Job, name, time and hidden items are handled elsewhere or left out. Only NORMAL and
            // EDIT values pass, and items with a null type are skipped below.
            it.type != ItemType.JOB && it.type != ItemType.TYPEWORK &&
                it.type != ItemType.USER && it.type != ItemType.TIME && it.type != ItemType.HIDE &&
                (it.valueType == ValueType.NORMAL || it.valueType == ValueType.EDIT)
        }.forEach { item ->
            item.type?.let { extras.add(Pair(it, item.value)) }
        }

        // 文案构建
        val watermarkDesc = StringBuilder()
        val checkItems = selectedItems.filter {
            (it.type == ItemType.TIME || it.type == ItemType.USER || it.type == ItemType.LOCATION || it.type == ItemType.JOB || it.type == ItemType.PROJECT || it.type == ItemType.TYPEWORK) &&
                (it.valueType == ValueType.NORMAL || it.valueType == ValueType.EDIT)
        }
        // With no qualifying item the description stays an empty string.
        if (checkItems.isNotEmpty()) {
            watermarkDesc.append("示例平台已验证")
            val filteredForDesc = checkItems.filter {
                // Worker clients drop JOB and other clients drop TYPEWORK, so at most one role
                // label reaches the text.
                if (ClientContext.isWorkerClient()) it.type != ItemType.JOB else it.type != ItemType.TYPEWORK
            }
            val names = filteredForDesc.mapNotNull { item ->
                when (item.type) {
                    ItemType.TIME -> "时间"
                    ItemType.LOCATION -> "地点"
                    ItemType.USER -> "姓名"
                    // The role label is shown only when a user name exists.
                    ItemType.JOB, ItemType.TYPEWORK -> if (!user.isNullOrEmpty()) (if (ClientContext.isWorkerClient()) "工种" else "岗位") else null
                    ItemType.PROJECT -> "项目部"
                    else -> null
                }
            }
            // Labels keep the order of the items list, so TIME then LOCATION gives the two labels
            // joined by 、.
            watermarkDesc.append(names.joinToString("、"))
            watermarkDesc.append("的真实性")
        }

        return Pair(watermarkDesc.toString(), extras)
    }
}
