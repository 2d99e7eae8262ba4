/*
 * Renders one project (workspace) choice in a selection list. Bind sets the title, an optional
 * label chosen from workspaceLabelType, and a check icon driven by select. A throttled click
 * reports the row position to onClick, so the owner changes the selection and rebinds. isSameAs
 * and hasSameContentAs let Groupie's diffing match rows by workspace name and redraw only rows
 * whose data changed.
 */
package bookkeeping.items

import android.graphics.Color
import android.view.View
import app.ext.gone
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.book_keeping.databinding.ItemTallySelectProjectBinding
import cn.obbenix.book_keeping.pojo.AttendProjectData
import cn.obbenix.book_keeping.pojo.WorkSpaceLabel
import cn.obbenix.resources.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class SelectProjectItem(
    val data: AttendProjectData,
    val onClick: (Int) -> Unit
) : BindableItem<ItemTallySelectProjectBinding>() {

    override fun bind(binding: ItemTallySelectProjectBinding, position: Int) {
        binding.titleTv.text = data.workspaceName.toString()
        // ATTENDANCE and LAST each get their own text, color and background. Any other label type
        // hides the label with gone, so it takes no space.
        when (data.workspaceLabelType) {
            WorkSpaceLabel.ATTENDANCE -> {
                binding.labelTv.makeVisible()
                binding.labelTv.text = "当日出勤"
                binding.labelTv.setTextColor(Color.parseColor("#4688FA"))
                binding.labelTv.setBackgroundResource(R.drawable.bg_e8f4ff_r2)
            }
            WorkSpaceLabel.LAST -> {
                binding.labelTv.makeVisible()
                binding.labelTv.text = "上次选择"
                binding.labelTv.setTextColor(Color.parseColor("#FF9A26"))
                binding.labelTv.setBackgroundResource(R.drawable.bg_fff6e9_r2)
            }
            else -> {
                binding.labelTv.gone()
            }
        }

        // invisible keeps the icon's space when it is not selected, so the title keeps the same
        // width in selected and unselected rows.
        if (data.select) {
            binding.selectedIv.makeVisible()
        } else {
            binding.selectedIv.invisible()
        }
        binding.root.setThrottledClickListenerSeconds { onItemClick(this, position, it) }

    }

    /**
     * Rows count as the same entry when their workspace names match, so toggling select updates a
     * row in place rather than replacing it.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? SelectProjectItem)?.data?.workspaceName == data.workspaceName
    }

    /**
     * Any difference in data's equals, such as a flipped select, makes Groupie rebind this row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? SelectProjectItem)?.data == data
    }

    override fun getLayout(): Int {
        // Fully qualified because R here refers to the resources module, which is imported for the
        // drawables.
        return cn.obbenix.book_keeping.R.layout.item_tally_select_project
    }

    private companion object {
        fun onItemClick(item: SelectProjectItem, position: Int, view: View) {
            item.onClick(position)
        }
    }
}
