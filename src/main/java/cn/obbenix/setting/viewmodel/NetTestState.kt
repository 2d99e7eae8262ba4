package cn.obbenix.setting.viewmodel

/** The network check page: its rows, in the order they show. */
data class NetTestState(val items: List<CheckItem> = emptyList()) {
    fun withCheckItems(checkItems: List<CheckItem>): NetTestState = copy(items = checkItems)
}
