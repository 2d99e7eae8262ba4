/*
 * Empty-state row for tally lists that only copies the icon resource and the message into its
 * layout, with no sizing or click handling.
 */
package emptystate

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.TallyRecycleEmptyTallyBinding

class EmptyTallyItem(
    val emptyIcon: Int, val emptyMsg: String
): BindableItem<TallyRecycleEmptyTallyBinding>() {
    override fun bind(viewBinding: TallyRecycleEmptyTallyBinding, position: Int) {
        viewBinding.emptyText.text = emptyMsg
        viewBinding.emptyIcon.setImageResource(emptyIcon)
    }

    override fun getLayout(): Int {
        return R.layout.tally_recycle_empty_tally
    }
}
