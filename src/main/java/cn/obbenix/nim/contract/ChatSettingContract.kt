package cn.obbenix.nim.contract

import com.xwray.groupie.Group

/**
 * State and one-off effects of the chat settings page (ChatSettingActivity): the rows it shows,
 * and the loading/toast/members-added signals its handlerEffect reacts to.
 */
class ChatSettingContract {

    data class State(val items: List<Group> = listOf())

    sealed class Effect {
        object ShowLoading : Effect()
        object HiddenLoading : Effect()
        data class Toast2(val msg: String) : Effect()
        object AddTeamMembers : Effect()
    }
}
