/*
 * Restores saved filter choices onto freshly fetched condition lists by parsing a JSON list of
 * FillrateBean, recording any MAX and MIN values into shared references, and marking matching
 * items as selected. The items are changed in place, and the same list is then passed on to the
 * wrapped collector.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ConditionBean
import cn.obbenix.job_hunting.pojo.FillrateBean
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import json.JsonHolder

class FillrateFilteringCollector<T>(
    private val collector: FlowCollector<T>,
    private val json: String?,
    private val max: Ref.ObjectRef<String>,
    private val min: Ref.ObjectRef<String>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val cs: List<ConditionBean>? = value as List<ConditionBean>?
        val fs: List<FillrateBean>? = json?.run {
            // A null json leaves fs null, so both passes are skipped and the list is forwarded
            // unchanged; the adapter parses leniently.
            val type = Types.newParameterizedType(
                MutableList::class.java, FillrateBean::class.java
            )
            val jsonAdapter = JsonHolder.moshi.adapter<List<FillrateBean>>(type)
            jsonAdapter.lenient().fromJson(this)
        }
        // The first pass only fills the bounds, so the second pass sees them; if several beans
        // carry MAX, the last one wins.
        fs?.forEach {
            it.values.filter {
                it.code == "MAX" || it.code == "MIN"
            }.forEach {
                if (it.code == "MAX") {
                    max.element = it.value
                } else if (it.code == "MIN") {
                    min.element = it.value
                }
            }
        }
        // A saved value matches an item when code plus key are equal as joined strings, for
        // example saved code "A" under bean key "1" and an item with code "A" and key "1" both
        // give "A1".
        fs?.forEach { f ->
            val filterCodes = f.values.map {
                it.code + f.key
            }
            cs?.forEach { c ->
                c.items?.filter {
                    filterCodes.contains(it.code + it.key)
                }?.forEach {
                    it.isSelect = true

                    // Only MAX/MIN items take over the saved bounds
                    if (max.element != "" || (min.element != "" && it.code == "MAX") || it.code == "MIN") {
                        if (it.code == "MAX") it.value = max.element
                        if (it.code == "MIN") it.value = min.element
                    }
                }
            }
        }
        // The original object is emitted, so the isSelect and value changes made above are what
        // downstream sees.
        collector.emit(value)
    }
}
