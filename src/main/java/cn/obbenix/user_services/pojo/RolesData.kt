/*
 * Pairs an optional item of any type with the item type that MultiItemEntity requires.
 */
package cn.obbenix.user_services.pojo

import cn.obbenix.base.adapter.MultiItemEntity

data class RolesData(
    override val itemType: Int,
    val item: Any?=null
) : MultiItemEntity
