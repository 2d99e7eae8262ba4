/*
 * Binds one platform-team card in a Groupie list, with a styled leader title and worker count, a
 * circular avatar, an optional business-scope line, a nested list of project teams, a call button
 * and a leave action. When the scope text is cut off after layout, two extra views appear and open
 * a dialog with the full text. Nested ProjectTeamItem rows go into a per-item GroupAdapter that is
 * attached to the inner RecyclerView only when it has none. Click handlers live in the companion
 * object and receive the item, which gives them its team data and its TeamWorkerViewModel.
 * Confirming the leave dialog calls fetchNode with the team's node id.
 */
package app.lanratia

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemTeamListBinding
import cn.obbenix.team.v2.pojo.PlatTeamBean
import cn.obbenix.team.v2.viewmodel.TeamWorkerViewModel
import cn.obbenix.team.v3.ui.dialogs.TeamCategoryDialog
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.ext.dialPhone
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.loadImage
import app.text.TextEllipsisHelper

internal class TeamListItem(private val team: PlatTeamBean, private val viewModel: TeamWorkerViewModel) :
    BindableItem<ItemTeamListBinding>() {
    /**
     * Created lazily and attached only on a bind where the inner list has no adapter yet; later
     * binds use whatever adapter the list already holds.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter()
    }

    /**
     * Identity for diffing is the platTeamId alone, while content compares the whole bean with
     * equals, so a changed field under the same id leads to a rebind rather than a remove and
     * insert.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TeamListItem && other.team.platTeamId == team.platTeamId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TeamListItem && other.team == team
    }

    override fun bind(viewBinding: ItemTeamListBinding, position: Int) {
        // A null leader name becomes empty, which leaves the title as only the prefix.
        val leaderName = team.teamLeaderName ?: ""
        // 设置班组长标题，人数部分使用不同颜色
        viewBinding.k.text = buildLeaderTitle(leaderName, team.workerCount ?: 0)
        // 使用 loadImage 扩展函数加载头像
        viewBinding.a.loadImage(
            url = team.avatarUrl,
            isCircle = true
        )
        //设置经营范围
        if (!team.businessScopeString.isNullOrEmpty()) {
            viewBinding.i.makeVisible()
            viewBinding.i.text = "经营范围：${team.businessScopeString}"
            // Whether the text is ellipsized is only known after layout, so the check is deferred
            // with post.
            viewBinding.i.post {
                bindCategoryClick(viewBinding, leaderName, this@TeamListItem)
            }
        } else {
            // With no scope text, the two views that bindCategoryClick toggles are hidden too, so
            // a recycled row shows none of them.
            viewBinding.i.gone()
            viewBinding.c.gone()
            viewBinding.b.gone()
        }
        //设置所在项目
        if (team.projectTeamInfoList.isNullOrEmpty().not()) {
            // Leaving is offered only when the team has no project teams; the h view, which gets
            // the leave click below, is hidden here and shown in the else branch.
            viewBinding.h.visibility = View.GONE
            viewBinding.e.visibility = View.VISIBLE
            val itemAdapter = if (viewBinding.e.adapter == null) {
                // The divider height is density times 0.6, truncated to Int: density 3.0 gives 1
                // px, and density 1.0 gives 0 px.
                viewBinding.e.setupRecyclerView(
                    adapter = adapter,
                    itemDecoration = SimpleDividerDecoration(
                        Color.parseColor("#E5E6EB"),
                        ((BaseApp.getAppContext().resources?.displayMetrics?.density ?: 1f) * .6f).toInt()
                    )
                )
                adapter
            } else {
                // A recycled holder may carry an adapter set by an earlier item, so that adapter
                // is reused; update diffs the new ProjectTeamItem list against the rows it already
                // holds.
                viewBinding.e.adapter as GroupAdapter<*>
            }
            val items = team.projectTeamInfoList!!.map {
                ProjectTeamItem(it)
            }
            itemAdapter.update(items)
        } else {
            viewBinding.e.visibility = View.GONE
            viewBinding.h.visibility = View.VISIBLE
        }


        //设置电话按钮
        viewBinding.d.visibility =
            if (team.teamLeaderPhone.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is set even when the view is GONE; callTeamLeader does nothing if the phone
        // is null.
        viewBinding.d.setThrottledClickListenerSeconds { view: View ->
            callTeamLeader(this, view)
        }

        // 申请退出
        viewBinding.h.setThrottledClickListenerSeconds { view: View ->
            applyLeave(this, view)
        }
    }

    private fun buildLeaderTitle(leaderName: String, workerCount: Int): SpannableString {
        val text = if (workerCount > 0) {
            "班组长：${leaderName}（${workerCount}人）"
        } else {
            "班组长：${leaderName}"
        }
        val spannableString = SpannableString(text)
        // For leader "张三", "班组长：张三" has length 6, so bold and the dark color cover indices 0 to 6;
        // an empty name gives 4.
        val leaderNameEnd = "班组长：${leaderName}".length
        // 班组长当前内容加粗展示，并设置为 #E5000000 色值
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            leaderNameEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#E5000000")),
            0,
            leaderNameEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 人数部分使用颜色 #73000000
        if (workerCount > 0) {
            // With 5 workers the text is "班组长：张三（5人）" (length 10), and start is 7, so the lighter
            // color covers "5人）".
            val start = "班组长：${leaderName}（".length
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#73000000")),
                start,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }
    override fun getLayout(): Int {
        return R.layout.item_team_list
    }

    companion object {
        private fun applyLeave(item: TeamListItem, view: View) {
            view.context.showCommDialog {
                showQuitConfirm(item, this)
            }
        }

        /**
         * Only the positive button is configured here, so quitTeam runs only after the user
         * confirms.
         */
        private fun showQuitConfirm(item: TeamListItem, dialog: CommDialog) {
            with(dialog) {
                title("确认退出班组")
                content("确认退出当前班组？")
                positiveButton("确定") {
                    quitTeam(item)
                }
            }
        }

        private fun quitTeam(item: TeamListItem) {
            // A null node id skips the call silently.
            item.team.organizationNodeId?.toLong()?.let {
                item.viewModel.fetchNode(it)
            }
        }

        private fun callTeamLeader(item: TeamListItem, view: View) {
            item.team.teamLeaderPhone?.let {
                view.context.dialPhone(it)
            }
        }
        private fun bindCategoryClick(
            binding: ItemTeamListBinding,
            leaderName: String,
            item: TeamListItem
        ) {
            val tvCategory = binding.i
            // If the text fits, both views are hidden, which clears anything shown by a previous
            // bind of this holder.
            val isTruncated = TextEllipsisHelper.isEllipsized(tvCategory)
            if (isTruncated) {
                binding.c.makeVisible()
                binding.b.makeVisible()
                binding.b.setThrottledClickListenerSeconds {
                    showCategoryDialog(leaderName, item, binding, it)
                }
            } else {
                binding.c.gone()
                binding.b.gone()
            }


        }
        private fun showCategoryDialog(
            leaderName: String,
            item: TeamListItem,
            binding: ItemTeamListBinding,
            view: View
        ) {
            // The dialog receives the same leader prefix as the title and the full scope text, or
            // an empty string when it is null, and is shown with the tag team_dialog_category.
            TeamCategoryDialog.newInstance(
                "班组长：$leaderName",
                item.team.businessScopeString.orEmpty()
            ).showDialog(binding.root.context, "team_dialog_category")
        }
    }
}
