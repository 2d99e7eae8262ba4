/*
 * UI state of Groupie groups and an optional user, empty by default.
 */
package app.ui.state

import com.xwray.groupie.Group
import cn.obbenix.user_services.pojo.User

data class ListState(val items: List<Group> = emptyList() ,val user:User? = null) {
    override fun toString(): String = "State(items=$items, user=$user)"
}
