/*
 * Logs a failed achievement list fetch under the "TAG" tag, without emitting a value or posting
 * any side effect.
 */
package cn.obbenix.community.models

import android.util.Log
import cn.obbenix.community.pojo.AchieveListBean
import kotlinx.coroutines.flow.FlowCollector

class AchieveListErrorHandler(
) {
    suspend fun handle(
        collector: FlowCollector<List<AchieveListBean>?>,
        e: Throwable
    ) {
        Log.e("TAG", "getAchieveList: $e")
    }
}
