package intent

import cn.obbenix.job_hunting.pojo.DictionaryBeans
import cn.obbenix.job_hunting.pojo.ProjectTypeBean
import cn.obbenix.job_hunting.pojo.WorkerCardDetailWrapper
import com.xwray.groupie.Group

/**
 * The worker card pages' state: the card's rows and its detail, when they were last loaded, and
 * the dictionaries and project types that its pickers offer.
 */
data class WorkerCardState(
    val expectJobs: List<Group>? = null,
    val wrapper: WorkerCardDetailWrapper? = null,
    val lastUpdated: Long = 0,
    val dictionaries: List<DictionaryBeans>? = null,
    val projectTypes: List<ProjectTypeBean>? = null
)
