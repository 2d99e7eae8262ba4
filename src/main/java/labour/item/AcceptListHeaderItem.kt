/*
 * Groupie list row that shows a single header line; the desc text is copied into tvHeader each
 * time the row is bound.
 */
package labour.item

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.LayoutManagerAcceptListHeaderBinding

class AcceptListHeaderItem(
    val desc: String
) : BindableItem<LayoutManagerAcceptListHeaderBinding>() {

    override fun getLayout() = R.layout.layout_manager_accept_list_header

    override fun bind(viewBinding: LayoutManagerAcceptListHeaderBinding, position: Int) {
        viewBinding.tvHeader.text = desc
    }
}
