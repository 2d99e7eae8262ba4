/*
 * Builds the job detail item list from the response through the view model, then attaches worker
 * bargains to task quotes by matching jobRequireId. Items keep their order, and only quote fields
 * change.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.JobDetailBasicInfo
import cn.obbenix.job_hunting.pojo.JobDetailItem
import cn.obbenix.job_hunting.pojo.JonDetailsResponseBean
import cn.obbenix.job_hunting.pojo.WorkerJobBargains
import kotlinx.coroutines.CoroutineScope

/**
 * 加载Items
 *
 * @param viewModel 目标视图模型
 */
class LoadItems(
    private val responseBean: JonDetailsResponseBean?,
    private val jobBargains: List<WorkerJobBargains>?,
    private val viewModel: JobDetailsViewModel
) : suspend (CoroutineScope) -> List<JobDetailItem<Any>> {

    override suspend fun invoke(scope: CoroutineScope): List<JobDetailItem<Any>> {
        // With no response the list is empty, so the bargain pass below has nothing to change.
        var items = responseBean?.let { viewModel.buildDetailItemsOf(it) } ?: emptyList()
        val requireIdToBargain: HashMap<String, WorkerJobBargains> = HashMap<String, WorkerJobBargains>()
        // Keyed by jobRequireId; when two bargains share an id, the later one in the list wins,
        // and all null ids share one key.
        jobBargains?.forEach { bargains ->
            requireIdToBargain[bargains.jobRequireId ?: ""] = bargains
        }
        // Without bargains, the built items are returned as they are.
        if (!requireIdToBargain.isEmpty()) {
            items = items.map { item ->
                // 按 jobRequireId 为任务报价补充议价信息
                if (item.itemType == 3 && item.data is JobDetailBasicInfo) {
                    val data = item.data as JobDetailBasicInfo
                    // Quotes are changed in place, and the list is rebuilt from the same quote
                    // objects.
                    data.taskInfo?.data = data.taskInfo?.data?.map { quote ->
                        if (requireIdToBargain.containsKey(quote.jobRequireId)) {
                            // Example: a quote with id "r1" and a bargain for "r1" gets that
                            // bargain as workDurationType, while other quotes keep theirs.
                            quote.workDurationType = requireIdToBargain[quote.jobRequireId]
                        }
                        return@map quote
                    }
                }
                return@map item
            }
        }
        return items
    }
}
