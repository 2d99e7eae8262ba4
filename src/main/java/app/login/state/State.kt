/*
 * Page state holding one integer status, which is zero by default.
 */
package app.login.state

data class State(
    val status: Int = 0
)
