package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.JobDetailBean
import cn.obbenix.job_hunting.pojo.JonDetailsResponseBean
import cn.obbenix.job_hunting.pojo.WorkerJobBargains
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class JobDetailsViewModel {

    /**
     * Each invocation emits exactly one value, the same jobDetailBean instance it was built with.
     */
    class JobDetailsFlow(
        private val jobDetailBean: JobDetailBean,
        private val responseBean: JonDetailsResponseBean,
        private val jobBargains: List<WorkerJobBargains>,
        private val viewModel: JobDetailsViewModel,
    ) {
        suspend operator fun invoke(flow: FlowCollector<in JobDetailBean>) { // 在调度器上加载条目列表，再通过 flow 发出详情
            val dispatcher: CoroutineDispatcher = Dispatchers.Default
            val items = withContext(dispatcher) {
                viewModel.loadItems(responseBean, jobBargains)
            }
            // Set items before emit so collectors get the populated bean. The bean passed in is
            // itself modified.
            jobDetailBean.items = items
            flow.emit(jobDetailBean)
        }
    }
}
