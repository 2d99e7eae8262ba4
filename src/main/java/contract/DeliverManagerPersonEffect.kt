package contract

import cn.obbenix.user_services.pojo.DeliverManagerPersonData

/**
 * One-off effects of DeliverManagerPersonViewModel.
 */
sealed class DeliverManagerPersonEffect {
    data class ToastEffect(val message: String) : DeliverManagerPersonEffect()

    /** Persons matching markText, the keyword that was searched. */
    data class SearchResultEffect(val persons: List<DeliverManagerPersonData>, val markText: String) :
        DeliverManagerPersonEffect()

    data class HistoryKeywordsEffect(val keywords: List<String>) : DeliverManagerPersonEffect()
}
