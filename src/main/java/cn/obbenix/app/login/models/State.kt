/*
 * Holds one optional integer state, null by default, as an immutable value.
 */
package cn.obbenix.app.login.models

data class State(
        val state: Int? = null
)
