package cn.obbenix.setting.viewmodel

/** What the network check tells its page. */
sealed interface NetTestEvent {
    /** A check has written its result into [state]'s rows: show them again. */
    data class StateUpdateIntent(val state: NetTestState) : NetTestEvent
}
