/*
 * Sealed set of navigation-side effects: page jumps, enrollment button flags, loading signals and
 * toasts.
 */
package app.login.state

sealed class NavigationEffect {
    data class JumpPage(val url: String) : NavigationEffect()

    /**
     * 判断注册单位按钮如何展示
     */
    data class CanEnrollUnit(val canCreateCorps: Boolean,val canCreateTeam:Boolean) : NavigationEffect() {
    }

    /**
     * Defaults let both loading effects be built with no arguments.
     */
    data class ShowLoading(val message: String? = null) : NavigationEffect()
    data class HiddenLoading(val status: Int = 0) : NavigationEffect()
    data class Toast2(val message: String) : NavigationEffect() {
        override fun toString() = "Toast(message=$message)"
    }
}
