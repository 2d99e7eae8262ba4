/*
 * Sealed set of one-off UI effects for loading, toasts and delivering a team category looked up by
 * code.
 */
package app.login.state

import cn.obbenix.app.login.pojo.TeamCategory

sealed class UiEffect{

    data class ShowLoading(val message: String? = null):UiEffect()

    data class HiddenLoading(val status:Int = 0):UiEffect()

    data class Toast2(val message: String): UiEffect(){
        override fun toString(): String {
            return "Toast(message=$message)"
        }
    }

    /**
     * teamCategory defaults to null, so this effect may carry no category.
     */
    data class TeamCategoryByCode(val teamCategory: TeamCategory? = null):UiEffect(){
        override fun toString(): String {
            return "TeamCategoryByCodeData(teamCategory=$teamCategory)"
        }
    }
}
