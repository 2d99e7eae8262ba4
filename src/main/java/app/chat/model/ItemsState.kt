package app.chat.model

import com.xwray.groupie.Group as EmptyAdapterItem

/**
 * Defaults to an empty list, so a fresh state shows no items.
 */
data class ItemsState(val items: List<EmptyAdapterItem> = emptyList())
