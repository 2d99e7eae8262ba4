/*
 * Logs a failed achievement detail fetch under the "TAG" tag, without emitting a value or posting
 * any side effect.
 */
package cn.obbenix.community.models

import android.util.Log
import cn.obbenix.community.pojo.AchieveBean
import kotlinx.coroutines.flow.FlowCollector

class AchieveDetailErrorHandler(
) {
    suspend fun handle(
        collector: FlowCollector<AchieveBean?>,
        e: Throwable
    ) {
        Log.e("TAG", "getAchieveDetail: $e")
    }
}
