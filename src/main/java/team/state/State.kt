package team.state

import adapter.EmptyAdapterItem

/**
 * page defaults to empty, so State() starts with no adapter items.
 */
data class State(
    val page: List<EmptyAdapterItem> = emptyList()
)
