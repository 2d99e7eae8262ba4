package labour.item

import app.item.BindingItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.LayoutMLabourListPlaceHolderBinding

/**
 * Static placeholder row. The layout holds all content, so bind sets nothing.
 */
class LabourListPlaceHolderItem :
    BindingItem<LayoutMLabourListPlaceHolderBinding>() {

    override fun getLayoutId() = R.layout.layout_m_labour_list_place_holder

    override fun bind(viewBinding: LayoutMLabourListPlaceHolderBinding, position: Int) {
    }
}
