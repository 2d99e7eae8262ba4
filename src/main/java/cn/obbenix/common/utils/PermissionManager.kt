package cn.obbenix.common.utils

/**
 * The permission codes the current user holds: the feature permissions ([setPermissions]) and those of
 * the chat groups ([setPermissionsGroup]): ordinary groups and "commando" (packaged work) groups.
 */
class PermissionManager private constructor() {

    private val permissions = mutableSetOf<String>()
    private val groupPermissions = mutableSetOf<String>()

    @Synchronized
    fun setPermissions(list: List<String>?) {
        permissions.clear()
        list?.let { permissions.addAll(it) }
    }

    @Synchronized
    fun clear() = permissions.clear()

    @Synchronized
    fun setPermissionsGroup(list: List<String>?) {
        groupPermissions.clear()
        list?.let { groupPermissions.addAll(it) }
    }

    @Synchronized
    fun clearGroup() = groupPermissions.clear()

    /** True when the user holds any one of [list]. */
    @Synchronized
    fun check(list: List<String>): Boolean = list.any { it in permissions }

    /** True when the user holds every one of [list] (and the list names at least one). */
    @Synchronized
    fun checkEach(list: List<String>): Boolean = list.isNotEmpty() && list.all { it in permissions }

    @Synchronized
    private fun group(code: String) = code in groupPermissions

    fun checkGroupSetLeader() = group(GROUP_SET_LEADER)
    fun checkGroupCreate() = group(GROUP_CREATE)
    fun checkGroupDisband() = group(GROUP_DISBAND)
    fun checkGroupAddWorker() = group(GROUP_ADD_WORKER)
    fun checkGroupRemoveWorker() = group(GROUP_REMOVE_WORKER)
    fun checkGroupChangeName() = group(GROUP_CHANGE_NAME)
    fun checkCommandoSetLeader() = group(COMMANDO_SET_LEADER)
    fun checkCommandoCreate() = group(COMMANDO_CREATE)
    fun checkCommandoDisband() = group(COMMANDO_DISBAND)
    fun checkCommandoRemoveWorker() = group(COMMANDO_REMOVE_WORKER)
    fun checkCommandoChangeName() = group(COMMANDO_CHANGE_NAME)
    fun checkCommandoRules() = group(COMMANDO_RULES)

    companion object {
        const val GROUP_CREATE = "group_create"
        const val GROUP_SET_LEADER = "group_set_leader"
        const val GROUP_DISBAND = "group_disband"
        const val GROUP_ADD_WORKER = "group_add_worker"
        const val GROUP_REMOVE_WORKER = "group_remove_worker"
        const val GROUP_CHANGE_NAME = "group_change_name"
        const val COMMANDO_CREATE = "commando_create"
        const val COMMANDO_SET_LEADER = "commando_set_leader"
        const val COMMANDO_DISBAND = "commando_disband"
        const val COMMANDO_REMOVE_WORKER = "commando_remove_worker"
        const val COMMANDO_CHANGE_NAME = "commando_change_name"
        const val COMMANDO_RULES = "commando_rules"

        private val shared by lazy { PermissionManager() }

        @JvmStatic
        fun getInstance(): PermissionManager = shared
    }
}
