/*
 * Lists the members of one team, with the team owner shown in a separate header area above the
 * list. TeamMemberViewModel is built with the team id, read by key, and each state it emits is
 * passed to render. render fills the owner header from UserRepository and rebuilds the member rows
 * from the state's member list.
 */
package cn.obbenix.nim.ui.team

import app.ui2.readStringOr
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.nim.R
import app.chat.model.TeamMemberState
import cn.obbenix.nim.databinding.ActivityChatTeamMembersBinding
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.ui.team.items.TeamMemberItem
import cn.obbenix.nim.viewmodel.TeamMemberViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SimpleItemDecoration
import com.xwray.groupie.GroupieAdapter
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.ext.loadImage

class ChatTeamMembersActivity : BaseDbActivity<ActivityChatTeamMembersBinding>() {

    /**
     * An empty string stands in when no team id is stored, so the factory below always receives a
     * non-null value.
     */
    internal val teamId by lazy { readStringOr("teamId", "") }

    val viewModel by viewModels<TeamMemberViewModel> { object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TeamMemberViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TeamMemberViewModel(teamId) as T
            }
            // Any class other than TeamMemberViewModel is handed to the interface's default
            // create.
            return super.create(modelClass)
        }
    }}

    private val adapter by lazy { GroupieAdapter() }

    override fun getLayout(): Int = R.layout.activity_chat_team_members

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, ::render)

        binding?.apply {

            // Rows are split by a 1dp line inset 60dp from the left and 16dp from the right.
            recycler.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SimpleItemDecoration(
                    dividerColor = Color.parseColor("#F1F1F4"),
                    dividerHeight = 1.dpToPx(BaseApp.getContext()).toInt(),
                    leftPadding = 60.dpToPx(BaseApp.getContext()).toInt(),
                    rightPadding = 16.dpToPx(BaseApp.getContext()).toInt()
                )
            )
            (recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    /**
     * Called for every new state. The owner area is shown only when the state has an owner and
     * getUserInfo returns info for that account; otherwise it is hidden.
     */
    fun render(state: TeamMemberState) {
        binding?.apply {
            if (state.owner != null) {
                UserRepository.getUserInfo(state.owner.account)?.let {
                    ownerArea.visibility = View.VISIBLE
                    avatar.loadImage(it.avatar, isCircle = true)
                    // A blank team nickname falls back to the account's user name. For example, a
                    // teamNick of "" shows the value of it.name.
                    nickname.text = state.owner.teamNick.ifEmpty { it.name }
                } ?: run {
                    ownerArea.visibility = View.GONE
                }
            } else {
                ownerArea.visibility = View.GONE
            }
            // New TeamMemberItem wrappers are built for every state, and GroupieAdapter's diff
            // then decides which rows actually change.
            adapter.update(state.members.map { TeamMemberItem(it) })
        }
    }
}
