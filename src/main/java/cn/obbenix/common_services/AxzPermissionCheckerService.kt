/*
 * Declares permission checks that return Boolean. It has two setter-and-clear pairs, one for a
 * general list and one for a group list. check and checkEach take a list of permissions. The group
 * and "Commando" checks take no arguments, so whatever they decide comes from state held by the
 * implementation.
 */
package cn.obbenix.common_services

import androidx.annotation.Keep

@Keep
interface AxzPermissionCheckerService {
    /**
     * 检查权限
     */
    fun check(permissions: List<String>): Boolean

    /**
     * 逐项检查权限
     */
    fun checkEach(permissions: List<String>): Boolean

    /**
     * 设置权限树
     */
    fun setPermissions(list: List<String>?)

    /**
     * 清除权限树
     */
    fun clear()
/*********************群组权限检查 */

    /**
     * 设置权限树
     */
    fun setPermissionsGroup(list: List<String>?)

    /**
     * 清除权限树
     */
    fun clearGroup()

    /**
     * 检查创建群组的权限
     */
    fun checkGroupCreate(): Boolean

    /**
     * 编辑群组名字
     */
    fun checkGroupEdit(): Boolean

    /**
     * 编辑群成员
     */
    fun checkGroupAddWorker(): Boolean

    /**
     * 解散群组
     */
    fun checkGroupDisband(): Boolean

    /**
     * 变更群组名
     */
    fun checkGroupChangeName(): Boolean

    /**
     * 移除群组成员
     */
    fun checkGroupRemoveWorker(): Boolean

    /**
     * 设置群组队长
     */
    fun checkGroupSetLeader(): Boolean

    /**
     * 打包改权限组名
     */
    fun checkCommandoChangeName(): Boolean

    /**
     * 创建打包组
     */
    fun checkCommandoCreate(): Boolean

    /**
     * 解散打包组
     */
    fun checkCommandoDisband(): Boolean

    /**
     * 编辑打包组
     */
    fun checkCommandoEdit(): Boolean

    /**
     * 移除打包组成员
     */
    fun checkCommandoRemoveWorker(): Boolean

    /**
     * 管理打包组规则
     */
    fun checkCommandoRules(): Boolean

    /**
     * 管理打包组队长
     */
    fun checkCommandoSetLeader(): Boolean
}
