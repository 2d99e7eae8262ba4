package cn.obbenix.home.contract

import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.HomeDataBean

/**
 * The home data screen's state and one-off effects (HomeDataViewModel): the workspaces to choose
 * from and the data modules with their update time.
 */
class HomeDataContract {

    /**
     * componentRefresh changes on each load so that equal data still renders again; -1 marks a
     * failed load.
     */
    data class HomeDataState(
        val workspaces: List<AppWorkspace>? = null,
        val componentRefresh: Int = 0,
        val homeData: List<HomeDataBean>? = null,
        val updateTime: Long = 0L
    )

    sealed class Effect {
        class OpenSelectorEffect : Effect()
        class DismissEffect : Effect()
        data class ShowMessageEffect(val message: String) : Effect()
    }
}
