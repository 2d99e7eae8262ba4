/*
 * Immutable holder for a single integer state that defaults to zero.
 */
package cn.obbenix.ui.dialogs

data class State(val state: Int = 0)
