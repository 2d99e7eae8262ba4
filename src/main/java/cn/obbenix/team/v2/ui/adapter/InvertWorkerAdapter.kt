package cn.obbenix.team.v2.ui.adapter

import app.ext.setSafeClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemInvitationWorkerBinding
import cn.obbenix.team.v2.pojo.InvertWorker

/** An invitation: the team, its leader and category; agree / refuse while it is pending (state 0). */
class InvertWorkerAdapter(private val onAnswer: (inviteId: Long, agree: Boolean) -> Unit) :
    BaseListAdapter<InvertWorker, BaseViewHolder>(R.layout.team_item_invitation_worker) {

    override fun convert(holder: BaseViewHolder, item: InvertWorker?, position: Int) {
        holder.getBinding<TeamItemInvitationWorkerBinding> {
            avatar.setFace(item?.avatarUrl)
            name.text = item?.teamOwnerName
            info.text = listOfNotNull(item?.teamName, item?.teamCategory?.takeIf { it.isNotEmpty() }).joinToString(" · ")
            val pending = item?.inviteState == 0
            agree.setVisibleOrGone(pending)
            refuse.setVisibleOrGone(pending)
            state.setVisibleOrGone(!pending)
            state.setText(
                when (item?.inviteState) {
                    1 -> R.string.team_invite_state_agreed
                    2 -> R.string.team_invite_state_refused
                    else -> R.string.team_invite_state_expired
                }
            )
            agree.setSafeClickListener { item?.let { onAnswer(it.inviteId, true) } }
            refuse.setSafeClickListener { item?.let { onAnswer(it.inviteId, false) } }
        }
    }
}
