package intent

import cn.obbenix.job_hunting.pojo.BargainDetailBean
import cn.obbenix.job_hunting.pojo.BargainListWrapper
import cn.obbenix.job_hunting.pojo.BargainPersonWrapperBean

/** The bargaining page: the bargain's job and current offer, its records, and the other party. */
data class BargainState(
    val detail: BargainDetailBean? = null,
    val bargainList: BargainListWrapper? = null,
    val person: BargainPersonWrapperBean? = null
)
