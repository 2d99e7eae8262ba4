package mvi

import cn.obbenix.home.pojo.HomeDataBean
import cn.obbenix.home.pojo.PendingData
import java.math.BigDecimal

/**
 * One-off events of the manager home screen (HomeV3ViewModel and its collectors).
 */
sealed class HomeSideEffect {
    class ShowLoading : HomeSideEffect()
    class HideLoading : HomeSideEffect()
    data class ShowMessage(val message: String) : HomeSideEffect()
    data class ErrorMessage(val message: String?) : HomeSideEffect()
    /** refresh: the pending list changed and should be reloaded; count: the pending count now. */
    data class PendingCountChanged(val refresh: Boolean, val count: Int) : HomeSideEffect()
    /** A pending item to open, after any switch of project it needed. */
    data class PendingLoaded(val data: PendingData) : HomeSideEffect()
    /** The job-hunting amount; null when unknown. */
    data class AmountLoaded(val amount: BigDecimal?) : HomeSideEffect()
    /** The home data modules; null when they could not be loaded. */
    data class ListLoaded(val items: List<HomeDataBean>?) : HomeSideEffect()
}
