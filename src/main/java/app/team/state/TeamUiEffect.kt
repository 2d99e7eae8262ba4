/*
 * Sealed UI effects where every subclass except Toast has a default value, so only Toast requires
 * an argument.
 */
package app.team.state

sealed class TeamUiEffect {
    data class SetDefaultState(val state: Int = 0) : TeamUiEffect()
    data class ShowLoading(val message: String? = null) : TeamUiEffect()
    data class HiddenLoading(val status: Int = 0) : TeamUiEffect()
    data class Toast(val message: String) : TeamUiEffect()
}
