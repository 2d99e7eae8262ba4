package intent

import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.ProjectInfoBean
import cn.obbenix.job_hunting.pojo.RecruitDetailBean

/**
 * State of the recruit info page: the dictionaries' options (each carrying its dictionary's key),
 * the publisher's projects and the record being edited (null for a new one).
 */
data class RecruitInfoState(
    val recruitData: Triple<List<OptionBean>?, List<ProjectInfoBean>?, RecruitDetailBean?>? = null
) {
    /** The option lists arrive by dictionary key; the page sorts them by each option's key. */
    fun loaded(data: Triple<Map<String, List<OptionBean>>?, List<ProjectInfoBean>?, RecruitDetailBean?>) = copy(
        recruitData = Triple(data.first?.flatMap { (key, options) -> options.map { it.copy(key = key) } }, data.second, data.third)
    )
}
