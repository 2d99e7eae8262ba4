package team.home

import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible
import app.ext.setRightDrawable
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.router.AppRouter
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemRecordLayoutBinding
import cn.obbenix.team.v3.pojo.ToDosV2
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class RecordLayoutItem(val toDos: ToDosV2) : BindableItem<ItemRecordLayoutBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_record_layout
    }

    override fun bind(binding: ItemRecordLayoutBinding, position: Int) {
        // A missing totalStat or pendingCount counts as 0.
        val pendingCount = toDos?.totalStat?.pendingCount?:0L
        binding.labelSecondary.text = "今日待办 ($pendingCount)"
        binding.rightTipTv.text = "更多"
        binding.rightTipTv.setRightDrawable(R.drawable.ic_team_right_arrow_forward)
        // The link's text color is only set when items are pending; a zero count leaves whatever
        // color it had.
        if (pendingCount != 0L) {
            binding.rightTipTv.setTextColor(binding.rightTipTv.getColorFromRes(cn.obbenix.resources.R.color.text_4e5969))
            binding.tvEmpty.gone()
        } else {
            binding.tvEmpty.makeVisible()
        }

        binding.recyclerView.setVisibleOrGone(pendingCount != 0L)

        // Reused across rebinds of the recycled view, so setupRecyclerView runs only once per
        // view.
        val adapter = if (binding.recyclerView.adapter != null) {
            binding.recyclerView.adapter as GroupieAdapter
        } else {
            GroupieAdapter().apply {
                binding.recyclerView.setupRecyclerView(adapter = this)
            }
        }
        // Null groupStats becomes an empty list, which clears rows left from a previous bind.
        val data = toDos.groupStats?.map {
            TodoGroupItem(it)
        }?: listOf<TodoGroupItem>()
        adapter.update(data)

        binding.rightTipTv.setThrottledClickListenerSeconds {
            // Without a route the tap does nothing.
            this.toDos.route?.let {
                AppRouter.get().navigateFromContext(binding.rightTipTv.context, it)
            }

        }
    }


    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is RecordLayoutItem) {
            // Rows with equal pending counts are treated as the same row, and hasSameContentAs
            // decides whether to rebind.
            other.toDos?.totalStat?.pendingCount == toDos?.totalStat?.pendingCount
        } else {
            false
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is RecordLayoutItem && other.toDos == toDos
    }
}
