/*
 * Logs a throwable at error level and emits nothing to the given page-list collector.
 */
package cn.obbenix.community.viewmodel

import android.util.Log
import community.state.PageData
import kotlinx.coroutines.flow.FlowCollector

class RefreshErrorLogger : suspend (FlowCollector<List<PageData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PageData>>, e: Throwable) {
        Log.e("TAG", "refreshPostSubCommentItem: $e", )
    }
}
