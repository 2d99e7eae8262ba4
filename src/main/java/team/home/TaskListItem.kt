/*
 * Builds the home task card: today's counted and unclaimed totals, a completion progress bar, the
 * credit balance, and a nested list of at most three task rows. When task is null, bind touches no
 * view at all. The nested GroupAdapter is created once per item and reused across binds, and every
 * HomeTaskItem shares the WorkbenchViewModel passed in. Both credit links open the same
 * creditH5route through AppRouter.
 */
package team.home

import android.annotation.SuppressLint
import android.content.Context
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.router.AppRouter
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemHomeTaskBinding
import cn.obbenix.team.v3.pojo.TaskBean
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TaskListItem(
    private val task: TaskBean?,
    private val viewModel: WorkbenchViewModel
) : BindableItem<ItemHomeTaskBinding>() {

    /**
     * Lazy, so the adapter is created on the first bind and then reused, which lets update diff
     * the nested rows against the previous ones.
     */
    private val adapter by lazy { createAdapter() }

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: ItemHomeTaskBinding, position: Int) {
        task?.let { taskBean ->
            viewBinding.recycler.setupRecyclerView(adapter, itemDecoration = null)
            viewBinding.tvTodayCount.text = "${taskBean.toDayCount ?: 0}"
            viewBinding.tvTodayUnclaimed.text = "${taskBean.toDayUnclaimed ?: 0}"
            viewBinding.lookWalletsDetailTv.text = "${taskBean.credit} 安心豆"
            viewBinding.tvSubTitle.text = taskBean.subTitle

            viewBinding.lookWalletsDetailTv.setThrottledClickListenerSeconds {
                openCreditPage(it.context,taskBean)
            }
            viewBinding.tvMore.setThrottledClickListenerSeconds {
                openMoreCreditPage(it.context,taskBean)
            }
            // Progress is today's count as a share of all of today's tasks, so 3 counted and 1
            // unclaimed gives 3 / 4 * 100 = 75. Zero unclaimed maps straight to 100, which also
            // covers both counts being 0. If either count is null, the bar keeps its earlier
            // progress.
            if (taskBean.toDayUnclaimed != null && taskBean.toDayCount != null){
                viewBinding.progressBar.progress= if (taskBean.toDayUnclaimed == 0){
                    100
                }else{
                    (taskBean.toDayCount/(taskBean.toDayUnclaimed + taskBean.toDayCount).toFloat() *100).toInt()
                }
            }
            // A null or empty task list shows the empty label and hides the list, the header and
            // the more link.
            val taskList: List<HomeTaskItem>? =
                taskBean.taskDetailVoList?.map { HomeTaskItem(it, viewModel) }
            if (taskList.isNullOrEmpty()) {
                viewBinding.tvEmpty.makeVisible()
                viewBinding.tvMore.gone()
                viewBinding.recycler.gone()
                viewBinding.topLayout.gone()
            } else {
                viewBinding.tvEmpty.gone()
                viewBinding.recycler.makeVisible()
                viewBinding.topLayout.makeVisible()
                if (taskList.isNotEmpty()) {
                    viewBinding.tvMore.makeVisible()
                } else {
                    viewBinding.tvMore.gone()
                }
                // Only the first three tasks are shown
                adapter.update(if (taskList.size > 3) taskList.subList(0, 3) else taskList)
            }
        }
    }

    /**
     * Any two TaskListItems match as the same row regardless of task, so a new card takes the old
     * one's place and only hasSameContentAs decides whether it rebinds.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TaskListItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TaskListItem && other.task == task
    }

    override fun getLayout(): Int = R.layout.item_home_task

    private fun createAdapter(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter()
    }

    private fun openCreditPage(context: Context, taskBean: TaskBean) {
        // A null route is passed on as an empty string.
        AppRouter.get().navigateFromContext(context, taskBean.creditH5route ?: "")
    }

    private fun openMoreCreditPage(context: Context, taskBean: TaskBean) {
        AppRouter.get().navigateFromContext(context, taskBean.creditH5route ?: "")
    }
}
