/*
 * Adapts a flow of nullable pay orders into a flow of result triples; each collect subscribes to
 * the source through a new PayResultMapper bound to the activity.
 */
package cn.obbenix.pay.viewmodel

import android.app.Activity
import cn.obbenix.pay.pojo.PayInfoV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPayFlow(
    private val source: Flow<PayInfoV2?>,
    private val activity: Activity,
) : Flow<Triple<Boolean, Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Boolean, Boolean>>) {
        source.collect(PayResultMapper(collector, activity))
    }
}
