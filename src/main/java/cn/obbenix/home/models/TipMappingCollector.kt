/*
 * Fills each home item's tip list from its itemList before passing the list downstream; items are
 * mutated in place, only the outer list is new.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.BoardTipData
import cn.obbenix.home.pojo.HomeDataBean
import kotlinx.coroutines.flow.FlowCollector

internal class TipMappingCollector(
    private val downstream: FlowCollector<List<HomeDataBean>?>
) : FlowCollector<List<HomeDataBean>?> {
    override suspend fun emit(value: List<HomeDataBean>?) {
        val mapped = value?.map { item ->
            val tips = (item.itemList?.map { BoardTipData(name = it.itemName, content = it.prompt) }
                ?: emptyList()).filter { !it.content.isNullOrEmpty() }
            item.also {
                it.itemTipsList = tips
                it.showTip = tips.isNotEmpty()
            }
        }
        downstream.emit(mapped)
    }
}
