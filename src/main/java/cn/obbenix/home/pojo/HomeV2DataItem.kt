/*
 * Pairs a multi-type list item type with optional manager home data.
 */
package cn.obbenix.home.pojo

import cn.obbenix.base.adapter.MultiItemEntity

data class HomeV2DataItem(override val itemType: Int,
                          val item : ManagerHomeData?) : MultiItemEntity
