/*
 * Builds the final item list for a job detail and emits it once. The existing items are copied,
 * and a non-owner gets one extra recommend-list item filled from the first recruiter page of 20
 * for the current job.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_RECOMMEND_LIST
import cn.obbenix.job_hunting.pojo.JobDetailBean
import cn.obbenix.job_hunting.pojo.JobDetailItem
import kotlinx.coroutines.flow.FlowCollector

class JobDetailItemsLoader(private val jobDetail: JobDetailBean, private val model: JobDetailsViewModel) {

    suspend operator fun invoke(collector: FlowCollector<JobDetailBean>) {
        // Null when the bean has no items; the add below is then skipped and items stays null.
        val items = jobDetail.items?.toMutableList()

        // Only non-owners get the recruiter list item
        if (!model.isOwnerOf()) {
            val result = model.getRepositoryOf().recruiterListRequest(
                1,
                20,
                model.getJobIdOf()
            )
            items?.add(JobDetailItem(JOB_DETAILS_RECOMMEND_LIST, result.get()?.list))
        }

        jobDetail.items = items
        collector.emit(jobDetail)
    }
}
