/*
 * Wraps the list of groupie Groups to render, empty by default.
 */
package app.chat.model

import com.xwray.groupie.Group

data class ItemsState(val items: List<Group> = emptyList())
