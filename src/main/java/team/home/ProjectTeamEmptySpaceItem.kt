/*
 * Spacer row that sets a view to the given pixel height and picks its background. A top or bottom
 * flag gives a rounded white drawable, and otherwise the plain color is used.
 */
package team.home

import android.graphics.Color
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemProjectTeamEmptySpaceBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * 空占位
 */
class ProjectTeamEmptySpaceItem(
    private val height: Int,
    private val backgroundColor: Int = Color.WHITE,
    val isTop: Boolean = false,
    val isBottom: Boolean = false
) : BindableItem<TeamItemProjectTeamEmptySpaceBinding>() {

    override fun getLayout(): Int = R.layout.team_item_project_team_empty_space

    override fun bind(viewBinding: TeamItemProjectTeamEmptySpaceBinding, position: Int) {
        val layoutParams = viewBinding.emptySpace.layoutParams
        layoutParams.height = height
        // The params are assigned back because changing the height in place alone does not request
        // a new layout.
        viewBinding.emptySpace.layoutParams = layoutParams
        viewBinding.emptySpace.postInvalidate()
        // isTop wins when both flags are set, and backgroundColor is ignored whenever either flag
        // is true.
        if (isTop) {
            viewBinding.emptySpace.setBackgroundResource(R.drawable.bg_ffffff_top_r8)
        } else if (isBottom) {
            viewBinding.emptySpace.setBackgroundResource(R.drawable.bg_ffffff_bottom_r8)
        } else {
            viewBinding.emptySpace.setBackgroundColor(backgroundColor)
        }
    }

}
