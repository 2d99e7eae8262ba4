/*
 * Builds the member grid of a chat settings screen inside one Groupie row. For team sessions, bind
 * picks a member cap, places the creator first and the other members after, and may append add and
 * remove buttons. For P2P sessions it shows the single user. The cells go into a nested
 * five-column GroupieAdapter that is created once and reused on later binds. The add button opens
 * a person-picker route, and the remove button opens a deletion dialog whose callback asks the
 * view model to reload members.
 */
package card.item

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.Item
import com.xwray.groupie.Group
import com.xwray.groupie.databinding.BindableItem
import app.ext.dpToPx
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import app.router.AppRouter
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemMembersBinding
import cn.obbenix.nim.sdk.team.GroupType
import cn.obbenix.nim.sdk.team.TeamCustomInfo
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.ui.dialog.DeleteTeamMemberDialog
import cn.obbenix.nim.ui.dialog.TeamMembers
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.GridSpaceItemDecoration
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.xwray.groupie.GroupieAdapter

/**
 * 聊天设置中的成员列表
 */
class TeamMembersItem(
    private val account: String,
    private val sessionType: SessionTypeEnum,
    private val members: List<Any>,
    private val viewModel: ChatSettingViewModel? = null,
    private val teamInfo: Team? = null,
) : BindableItem<NimItemMembersBinding>() {
    override fun bind(viewBinding: NimItemMembersBinding, position: Int) {
        val items = mutableListOf<Group>()

        when (sessionType) {
            SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                val teamMembers = members.filterIsInstance<TeamMember>()
                // parseCustomInfo is an extension declared in TeamRepository, so with() brings it
                // into scope. A null teamInfo yields null info and therefore a non-visa group.
                val teamCustomInfo = with(TeamRepository) { teamInfo?.parseCustomInfo() }
                val isVisaGroup = teamCustomInfo?.groupType == GroupType.VISA
                // Add and remove buttons are possible only for visa groups on the manager client.
                val isEditableMember = isVisaGroup && ClientContext.instance.isManagerClient()
                val isOwner = teamInfo?.creator != null &&
                        viewModel?.getCurrentAccount() == teamInfo.creator
                // This is false only when the owner will also get the remove button, which happens
                // at 2 to 99 members. Example: an editable group whose owner views 50 members gets
                // 13 member cells plus add and remove, 15 cells in all. A non-owner gets 14
                // members plus add.
                val showAllMember = !(isOwner && teamMembers.size >= 2 && teamMembers.size < 100)
                // 同时显示增删两个按钮时，成员少显示一个
                val showNum = if (isEditableMember) {
                    if (showAllMember) 14 else 13
                } else {
                    15
                }
                addMemberItems(viewBinding, teamMembers, showNum, items)
                addActionItems(
                    viewBinding,
                    teamMembers,
                    isEditableMember,
                    isOwner,
                    items,
                    teamCustomInfo,
                    teamInfo?.creator
                )
            }

            SessionTypeEnum.P2P -> {
                viewBinding.memberAll.visibility = View.GONE

                members.firstOrNull()?.let {
                    // In P2P mode the first element must be a UserInfo, or this cast throws. An
                    // empty list adds no cell.
                    val userInfo = it as UserInfo
                    items.add(MemberSettingItem(userInfo))
                }
            }

            else -> {}
        }

        // 尝试从 RecyclerView 的 adapter 中获取已有的 GroupieAdapter
        var groupieAdapter = viewBinding.recycler.adapter as? GroupieAdapter

        // Reusing the existing adapter lets update() diff against the previous cells instead of
        // rebuilding the grid. It also avoids adding the spacing decoration again.
        if (groupieAdapter == null) {
            // 如果没有，则创建一个新的并设置
            groupieAdapter = GroupieAdapter()
            viewBinding.recycler.setupRecyclerView(
                adapter = groupieAdapter,
                lm = GridLayoutManager(viewBinding.root.context, 5),
                GridSpaceItemDecoration(5, 21.dpToPx(BaseApp.instance).toInt(), 0)
            )
        }

        // 更新数据
        groupieAdapter.update(items)
    }

    override fun getLayout() = R.layout.nim_item_members

    /**
     * Always true, so the adapter treats whatever item sits here as this same row and decides on
     * rebinding through hasSameContentAs alone.
     */
    override fun isSameAs(other: Item<*>): Boolean = true

    /**
     * viewModel and teamInfo are not compared, so a change only in team info does not cause a
     * rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is TeamMembersItem) {
            return other.account == account &&
                    other.sessionType == sessionType &&
                    other.members == members
        }
        return false
    }

    private fun addMemberItems(
        viewBinding: NimItemMembersBinding,
        teamMembers: List<TeamMember>,
        showNum: Int,
        items: MutableList<Group>,
    ) {
        // The count includes the owner, so the link appears once the total exceeds the cap.
        if (teamMembers.size > showNum) {
            viewBinding.memberAll.visibility = View.VISIBLE
            viewBinding.memberAll.text = "查看全部"
            viewBinding.memberAll.setSafeClickListener { view: View ->
                onViewAllClick(view)
            }
        } else {
            viewBinding.memberAll.visibility = View.GONE
        }

        // 获取群主信息
        val teamOwner = teamInfo?.creator
        var ownerItem: TeamMember? = null
        // When the owner is found it takes one of the showNum slots. For example, a cap of 13
        // gives the owner plus 12 others.
        var maxNum = showNum

        // 查找群主并添加到列表首位
        for (member in teamMembers) {
            // If the creator is not in the list, no owner cell is added and all slots go to the
            // other members.
            if (member.account == teamOwner) {
                ownerItem = member
                break
            }
        }

        // 添加群主成员项
        ownerItem?.let {
            items.add(
                SettingMemberItem(
                    teamMember = it,
                    isOwner = true
                )
            )
            maxNum -= 1
        }

        // 添加剩余成员
        teamMembers.filter { it.account != teamOwner }
            .take(maxNum)
            .map { SettingMemberItem(teamMember = it, isOwner = false) }
            .run { items.addAll(this) }
    }

    private fun onViewAllClick(view: View) {
        RouteNavigator.getInstance().navigate("/nim/chat/team/members", view.context) {
            it.withString("teamId", account)
        }
    }

    /**
     * Both action cells pass a null teamMember and a tag string as editable, and run their action
     * from editClick.
     */
    private fun createRemoveMemberItem(
        viewBinding: NimItemMembersBinding,
        teamMembers: List<TeamMember>,
        teamOwner: String?,
    ) = SettingMemberItem(
        teamMember = null,
        editable = CHAT_SETTING_MEMBER_DEL,
        editClick = {
            showDeleteMemberDialog(teamMembers, viewBinding, teamOwner)
        }
    )

    private fun createAddMemberItem(
        viewBinding: NimItemMembersBinding,
        teamCustomInfo: TeamCustomInfo?,
    ) = SettingMemberItem(
        teamMember = null,
        editable = CHAT_SETTING_MEMBER_ADD,
        editClick = {
            openSelectPersonPage(teamCustomInfo, viewBinding)
        }
    )

    private fun addActionItems(
        viewBinding: NimItemMembersBinding,
        teamMembers: List<TeamMember>,
        isEditableMember: Boolean,
        isOwner: Boolean,
        items: MutableList<Group>,
        teamCustomInfo: TeamCustomInfo?,
        teamOwner: String?,
    ) {
        if (isEditableMember) {
            // The 100-or-more branch adds the remove button without checking isOwner. The middle
            // range adds it only for the owner.
            if (teamMembers.size < 2) {
                // 群的成员少于两个，不显示删减按钮
                items.add(createAddMemberItem(viewBinding, teamCustomInfo))
            } else if (teamMembers.size >= 100) {
                // 群的成员数量达到100人不显示增添按钮，只显示删减按钮
                items.add(createRemoveMemberItem(viewBinding, teamMembers, teamOwner))
            } else {
                items.add(createAddMemberItem(viewBinding, teamCustomInfo))
                if (isOwner) {
                    // 只有群主能够删减
                    items.add(createRemoveMemberItem(viewBinding, teamMembers, teamOwner))
                }
            }
        }
    }

    private fun showDeleteMemberDialog(
        teamMembers: List<TeamMember>,
        viewBinding: NimItemMembersBinding,
        teamOwner: String?,
    ) {
        // 获取全量数据列表，添加群主标识
        val members = teamMembers.map {
            // The owner flag is set so that the owner can be filtered out below, leaving only
            // non-owners in the dialog.
            val isOwner = (it.account == teamOwner)
            // 获取用户的优先展示名称（群昵称 > 用户昵称）
            val userInfo = UserRepository.getUserInfo(it.account)
            // A non-empty team nick wins; otherwise the user's name is used, falling back to
            // teamNick if that name is null. Without user info, teamNick is used as is.
            val displayName = if (userInfo != null) {
                when {
                    it.teamNick.isNotEmpty() -> it.teamNick // 群昵称
                    else -> userInfo.name // 用户昵称
                } ?: it.teamNick
            } else {
                it.teamNick
            }
            // 构建显示模型
            TeamMembers(
                account = it.account,
                name = displayName,
                isOwner = isOwner,
            )
        }.filterNot { it.isOwner }

        val dialog = DeleteTeamMemberDialog.newInstance(
            context = viewBinding.root.context,
            teamId = account,
            members = members
        )
        // On success the dialog dismisses itself through this callback and asks the view model to
        // refresh members.
        dialog.onMembersDeleted = {
            dialog.dismiss()
            viewModel?.refreshMembers()
        }
    }

    private fun openSelectPersonPage(
        teamCustomInfo: TeamCustomInfo?,
        viewBinding: NimItemMembersBinding,
    ) {
        // A null workspaceId or user id is interpolated as the text null. The query excludes the
        // current user and two job codes from the picker.
        val workspaceId = teamCustomInfo?.bizGroupInfo?.initiatorWorkspaceId
        val path = "__UNI__XXXXXXXX#/selectPerson?" +
                "excludePersonIds=[${viewModel?.getCurrentUserId()}]&" +
                "workspaceId=$workspaceId&" +
                "excludeJobCodes=[\"projWorker\", \"projectTeamGPLeader\"]"
        AppRouter.get().navigateFromContext(viewBinding.root.context, path)
    }

    companion object {
        private const val CHAT_SETTING_MEMBER_ADD = "member_add"
        private const val CHAT_SETTING_MEMBER_DEL = "member_del"
    }
}
