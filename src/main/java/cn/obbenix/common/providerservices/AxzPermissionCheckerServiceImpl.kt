/*
 * Exposes permission checks to other modules by forwarding each call to the object returned by
 * PermissionManager.getInstance(); this class holds no state itself. The set and clear methods
 * pass permission lists, or resets, to that same instance, and the check methods query it. Only
 * the two Edit checks are worked out here, by combining other checks, rather than forwarded.
 */
package cn.obbenix.common.providerservices

import cn.obbenix.common.utils.PermissionManager
import cn.obbenix.common_services.AxzPermissionCheckerService

/**
 * Being internal, this class is visible only inside its module, and other code obtains it through
 * AxzPermissionCheckerProvider.
 */
internal class AxzPermissionCheckerServiceImpl : AxzPermissionCheckerService {

    /**
     * A null list is handed on as is, and PermissionManager decides what null means.
     */
    override fun setPermissionsGroup(permissionsGroup: List<String>?) {
        PermissionManager.getInstance()
            .setPermissionsGroup(permissionsGroup)
    }

    override fun clearGroup() {
        PermissionManager.getInstance()
            .clearGroup()
    }

    override fun setPermissions(permissions: List<String>?) {
        PermissionManager.getInstance()
            .setPermissions(permissions)
    }

    override fun clear() {
        PermissionManager.getInstance()
            .clear()
    }

    override fun check(permissions: List<String>): Boolean {
        return PermissionManager.getInstance()
            .check(permissions)
    }

    override fun checkEach(permissions: List<String>): Boolean {
        return PermissionManager.getInstance()
            .checkEach(permissions)
    }

    override fun checkGroupSetLeader(): Boolean {
       return PermissionManager.getInstance()
           .checkGroupSetLeader()
    }

    override fun checkGroupCreate(): Boolean {
        return PermissionManager.getInstance()
            .checkGroupCreate()
    }

    override fun checkGroupDisband(): Boolean {
        return PermissionManager.getInstance()
            .checkGroupDisband()
    }

    override fun checkGroupAddWorker(): Boolean {
        return PermissionManager.getInstance()
            .checkGroupAddWorker()
    }

    override fun checkGroupRemoveWorker(): Boolean {
        return PermissionManager.getInstance()
            .checkGroupRemoveWorker()
    }

    override fun checkGroupChangeName(): Boolean {
        return PermissionManager.getInstance()
            .checkGroupChangeName()
    }

    /**
     * True when either renaming or disbanding the group is allowed. Because || short-circuits,
     * checkGroupDisband() is not called when checkGroupChangeName() is true. Example: rename false
     * and disband true gives true, while both false gives false.
     */
    override fun checkGroupEdit(): Boolean {
        return checkGroupChangeName() || checkGroupDisband()
    }

    override fun checkCommandoSetLeader(): Boolean {
        return PermissionManager.getInstance()
            .checkCommandoSetLeader()
    }

    override fun checkCommandoCreate(): Boolean {
        return PermissionManager.getInstance()
            .checkCommandoCreate()
    }

    override fun checkCommandoDisband(): Boolean {
        return PermissionManager.getInstance()
            .checkCommandoDisband()
    }

    override fun checkCommandoRemoveWorker(): Boolean {
        return PermissionManager.getInstance()
            .checkCommandoRemoveWorker()
    }

    override fun checkCommandoChangeName(): Boolean {
        return PermissionManager.getInstance()
            .checkCommandoChangeName()
    }

    override fun checkCommandoRules(): Boolean {
        return PermissionManager.getInstance()
            .checkCommandoRules()
    }

    /**
     * Same rule as checkGroupEdit, applied to commandos: rename or disband permission allows
     * editing, and the disband check runs only when rename is false.
     */
    override fun checkCommandoEdit(): Boolean {
        return checkCommandoChangeName() || checkCommandoDisband()
    }
}
