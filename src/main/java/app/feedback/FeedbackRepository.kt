/*
 * Repository over FeedbackApi that fixes request details, such as the feedback body shape and the
 * page size, so callers pass only the variable values.
 */
package app.feedback

import cn.obbenix.services.ClientContext
import repository.BaseRepository
import app.ui.util2.createServiceByClass

class FeedbackRepository : BaseRepository() {

    val api: FeedbackApi by lazy { createServiceByClass(FeedbackApi::class.java) }

    /**
     * The body is a one-entry map under the key "text".
     */
    suspend fun sendFeedback(content: String) = api.sendEmail(mapOf("text" to content))

    suspend fun getComplaintDetail(complainNo: String) = api.getComplaintDetail(complainNo)

    suspend fun getFeedBackDetail(complainNo: String) = api.getAdviceDetail(complainNo)

    /**
     * The page size is always 20. A worker client queries the worker endpoint, and any other
     * client queries the manager endpoint.
     */
    suspend fun getMyComplaints(page: Int, type: Int) = if (ClientContext.instance.isWorkerClient()) {
        api.getMyComplaints(page, 20, type)
    } else {
        api.getManagerComplaints(page, 20, type)
    }


}
