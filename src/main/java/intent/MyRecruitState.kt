package intent

import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import cn.obbenix.job_hunting.pojo.RecruitPersonBean

/**
 * The publisher's own jobs: the last page that arrived ([data]), and the job list with its paging
 * that the invite and hand-over flows keep, with the chosen job and the person found by phone.
 */
data class MyRecruitState(
    val data: ListBeanWrapper<MyRecruitBean>? = null,
    val items: MutableList<MyRecruitBean> = mutableListOf(),
    var currentPage: Int = 1,
    var totalPages: Int = 0,
    var selectedJob: MyRecruitBean? = null,
    var invitePsn: RecruitPersonBean? = null
) {
    /** This state with [page] as the page that arrived. */
    fun withRecruitPage(page: ListBeanWrapper<MyRecruitBean>?): MyRecruitState = copy(data = page)

    fun applyNextPage(page: ListBeanWrapper<MyRecruitBean>?): MyRecruitState = copy(data = page)
}
