/*
 * Groupie row that only inflates the placeholder layout; bind sets nothing, so all it shows comes
 * from the layout itself.
 */
package labour.item

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.LayoutMLabourListPlaceHolderBinding

class LabourListPlaceHolderItem :
    BindableItem<LayoutMLabourListPlaceHolderBinding>() {

    override fun getLayout() = R.layout.layout_m_labour_list_place_holder

    override fun bind(viewBinding: LayoutMLabourListPlaceHolderBinding, position: Int) {
    }
}
