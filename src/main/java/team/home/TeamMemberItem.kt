/*
 * Groupie item for one project team member. It binds the avatar, name, optional role, profession,
 * score and evaluation entry. Every optional view has its visibility set in both directions on
 * each bind, so recycled rows do not keep another member's state. Call taps are passed to the view
 * model.
 */
package team.home

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.setThrottledClickListener
import app.ext.gone
import app.ext.makeVisible
import app.router.AppRouter
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemProjectTeamMemberBinding
import cn.obbenix.team.v3.pojo.Member
import cn.obbenix.team.v3.ui.viewmodel.ProjectTeamViewModel

class TeamMemberItem(
    private val member: Member,
    private val viewModel: ProjectTeamViewModel,
): BindableItem<TeamItemProjectTeamMemberBinding>() {

    override fun bind(viewBinding: TeamItemProjectTeamMemberBinding, position: Int) {
        viewBinding.avatar.setFace(member.faceUrl)

        viewBinding.name.text = member.realName ?: ""

        // A null role hides the label entirely instead of showing empty text.
        val role = member.formatRoleType()
        if (role == null) {
            viewBinding.permissionName.gone()
        } else {
            viewBinding.permissionName.makeVisible()
            viewBinding.permissionName.text = role
        }
        if (!member.workerProfessionCategory.isNullOrEmpty()) {
            viewBinding.memberType.makeVisible()
            viewBinding.memberType.text = member.workerProfessionCategory
        } else {
            viewBinding.memberType.gone()
        }

        // The score is shown only when present and positive. A score of 0 or less hides it.
        if (member.score == null || member.score!! <= 0) {
            viewBinding.tvAxScore.gone()
        } else {
            viewBinding.tvAxScore.makeVisible()
            viewBinding.tvAxScore.text = "安心分${member.score}"
            // Tapping navigates only when scoreUrl is non-empty. Otherwise the tap does nothing.
            viewBinding.tvAxScore.setThrottledClickListener {
                if (member.scoreUrl.isNullOrEmpty().not()) {
                    AppRouter.get().navigateFromContext(viewBinding.root.context, member.scoreUrl!!)
                }
            }
        }

        // Only an explicit true shows the evaluation entry. Null is treated the same as false.
        if (member.evaluateAble == true) {
            viewBinding.evaluateLayout.makeVisible()
            viewBinding.evaluateLayout.setThrottledClickListener {
                if (member.targetUrl?.isNotEmpty() == true) {
                    AppRouter.get().navigateFromContext(viewBinding.root.context, member.targetUrl!!)
                }
            }
        } else {
            viewBinding.evaluateLayout.gone()
        }

        // Nothing happens when phoneDecode is null, so makeCall never receives null.
        viewBinding.makeCallLayout.setThrottledClickListener {
            member.phoneDecode?.let {
                viewModel.makeCall(it)
            }
        }
    }
    override fun getLayout(): Int  = R.layout.team_item_project_team_member

    /**
     * Identity is matched on realName alone. Two members with the same name, or both with a null
     * name, count as the same row, and full equality below decides whether to rebind.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TeamMemberItem && other.member.realName == member.realName
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TeamMemberItem && other.member == member
    }
}
