/*
 * Pairs a group name with the position and group size that it passes to the
 * StickySectionDecoration.Section base.
 */
package cn.obbenix.team.v2.pojo

import cn.obbenix.ui.weights.StickySectionDecoration

data class PermissionGroup(
    override val position: Int,
    override val groupSize: Int,
    val groupName: String
) : StickySectionDecoration.Section(position, groupSize)
