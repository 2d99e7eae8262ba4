/*
 * Adapter list entry with an item type and optional ChoiceTab.
 */
package cn.obbenix.app.login.pojo

import cn.obbenix.base.adapter.MultiItemEntity

data class TypeListItem(override val itemType: Int, val choiceTab: ChoiceTab? = null) : MultiItemEntity
