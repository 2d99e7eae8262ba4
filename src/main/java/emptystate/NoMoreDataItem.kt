/*
 * Footer row showing a no-more-data text over a background colour.
 */
package emptystate

import app.ext.getColorFromRes
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.BaseItemRecycleNoMoreDataBinding

class NoMoreDataItem(
    val text: String,
    val backGroundColor: Int,
): BindableItem<BaseItemRecycleNoMoreDataBinding>() {
    override fun bind(viewBinding: BaseItemRecycleNoMoreDataBinding, position: Int) {
        viewBinding.noMoreText.text = text
        // backGroundColor holds a colour resource id (EmptyViews passes R.color.white), which goes
        // through getColorFromRes before being set.
        viewBinding.noMoreDataLayout.setBackgroundColor(viewBinding.noMoreDataLayout.getColorFromRes(backGroundColor))
    }

    override fun getLayout(): Int = R.layout.base_item_recycle_no_more_data
}
