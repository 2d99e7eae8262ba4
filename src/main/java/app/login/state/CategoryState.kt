/*
 * Immutable holder of category types, hot categories and categories; each list defaults to null,
 * so a missing list stays distinct from an empty one.
 */
package app.login.state

import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.pojo.TeamCategoryType

data class CategoryState(
    val types: List<TeamCategoryType>? = null,
    val hot: List<TeamCategory>? = null,
    val categories: List<TeamCategory>? = null
) {

    override fun toString(): String {
        return "State(types=$types, hot=$hot, categories=$categories)"
    }
}
