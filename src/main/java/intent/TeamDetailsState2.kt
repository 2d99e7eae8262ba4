package intent

import cn.obbenix.job_hunting.pojo.DetailData

/** The team details page and its experience list: what was loaded, once it is. */
data class TeamDetailsState2(val detail: DetailData? = null) {
    fun withData(data: DetailData) = copy(detail = data)
}
