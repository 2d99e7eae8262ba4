package contract

import cn.obbenix.user_services.pojo.DeliverManagerPersonData

/**
 * State of DeliverManagerPersonViewModel (the practitioners list and its search): the persons of the
 * enterprise and the search history keywords. Both may be null (the readers fall back to empty lists).
 */
data class DeliverManagerPersonState(
    val persons: List<DeliverManagerPersonData>? = null,
    val keywords: List<String>? = null
)
