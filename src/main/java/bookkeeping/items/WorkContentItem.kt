/*
 * Renders one work-content choice, reusing the project-selection row layout and its bindings. Bind
 * sets the task name, a label chosen from taskLabelType, and a check icon driven by select. A
 * throttled click reports the row position to onClick. Diffing matches rows by workName and
 * rebinds any row whose data is no longer equal.
 */
package bookkeeping.items

import android.graphics.Color
import android.view.View
import app.ext.gone
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.book_keeping.databinding.ItemTallySelectProjectBinding
import cn.obbenix.book_keeping.pojo.TaskLabel
import cn.obbenix.book_keeping.pojo.WorkContentData
import cn.obbenix.resources.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class WorkContentItem(
    val data: WorkContentData,
    val onClick: (Int) -> Unit
) : BindableItem<ItemTallySelectProjectBinding>() {

    override fun bind(binding: ItemTallySelectProjectBinding, position: Int) {
        // When workName is null this bind leaves the title text as it is.
        data.workName?.let {
            binding.titleTv.text = it
        }
        // DAY, LAST and MOST each set their own text, color and background. Any other label type
        // hides the label with gone.
        when (data.taskLabelType) {
            TaskLabel.DAY -> {
                binding.labelTv.makeVisible()
                binding.labelTv.text = "当日任务"
                binding.labelTv.setTextColor(Color.parseColor("#4688FA"))
                binding.labelTv.setBackgroundResource(R.drawable.bg_e8f4ff_r2)
            }
            TaskLabel.LAST -> {
                binding.labelTv.makeVisible()
                binding.labelTv.text = "上次选择"
                binding.labelTv.setTextColor(Color.parseColor("#FF9A26"))
                binding.labelTv.setBackgroundResource(R.drawable.bg_fff6e9_r2)
            }
            TaskLabel.MOST -> {
                binding.labelTv.makeVisible()
                binding.labelTv.setTextColor(Color.parseColor("#08A86D"))
                binding.labelTv.text = "最多选择"
                binding.labelTv.setBackgroundResource(R.drawable.bg_eafaf2_r2)
            }
            else -> {
                binding.labelTv.gone()
            }
        }

        // invisible rather than gone keeps the icon's space, so the row width stays the same
        // whichever way select is set.
        if (data.select) {
            binding.selectedIv.makeVisible()
        } else {
            binding.selectedIv.invisible()
        }

        binding.root.setThrottledClickListenerSeconds { onItemClick(this, position, it) }
    }

    /**
     * Identity is the task name alone, so two tasks with the same name would be treated as one row
     * when diffing.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? WorkContentItem)?.data?.workName == data.workName
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // A change to any field that data's equals compares, such as select, makes Groupie rebind
        // the row.
        return (other as? WorkContentItem)?.data == data
    }

    override fun getLayout(): Int {
        // Fully qualified because the imported R is the resources module's, which is used for the
        // label backgrounds.
        return cn.obbenix.book_keeping.R.layout.item_tally_select_project
    }

    private companion object {
        fun onItemClick(item: WorkContentItem, position: Int, view: View) {
            item.onClick(position)
        }
    }
}
