/*
 * Hosts a foldable tree node in a Groupie row by handing the node and a change listener to the
 * expand layout on each bind.
 */
package labour.item

import com.xwray.groupie.databinding.BindableItem
import app.labour.model.FoldableTreeNode
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemLabourExpandBinding

class LabourExpandItem(
    val data: FoldableTreeNode,
    private val dataChangedListener: () -> Unit
) : BindableItem<ItemLabourExpandBinding>() {
    override fun bind(viewBinding: ItemLabourExpandBinding, position: Int) {

        viewBinding.expandItemLayout.bindData(data)
        // The listener is set again on each bind, so a recycled view reports changes to whichever
        // item bound it last.
        viewBinding.expandItemLayout.setDataChangedListener(dataChangedListener)
    }

    override fun getLayout(): Int {
        return R.layout.item_labour_expand
    }
}
