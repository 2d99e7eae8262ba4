package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores errors from loading the jobs.
 */
class JobsErrorHandler {

    /**
     * Emits nothing, so a failed load posts nothing under "jobs".
     */
    suspend fun handle(collector: FlowCollector<List<String>>, e: Throwable) {
    }

}
