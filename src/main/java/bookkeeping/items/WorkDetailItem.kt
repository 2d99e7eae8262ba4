/*
 * Renders one labelled detail row whose body depends on data.type. PIC rows show a 4-column image
 * grid, and other rows show a text value. RECORD_TIME shows showTime and the rest show content.
 * Padding is set on every bind, with a larger bottom inset for REMARK. Diffing matches rows by
 * type, so the list is expected to hold at most one row per type.
 */
package bookkeeping.items

import androidx.recyclerview.widget.GridLayoutManager
import app.ext.dpToPx
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemWorkDetailBinding
import cn.obbenix.book_keeping.pojo.WorkDetailItemData
import cn.obbenix.book_keeping.pojo.WorkDetailType
import cn.obbenix.ui.weights.GridSpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class WorkDetailItem(
    val data: WorkDetailItemData
) : BindableItem<ItemWorkDetailBinding>() {

    override fun bind(viewBinding: ItemWorkDetailBinding, position: Int) {
        viewBinding.nameTv.text = data.title()
        viewBinding.valueTv.setVisibleOrGone(data.showValueTextView())
        viewBinding.recyclerView.setVisibleOrGone(data.type == WorkDetailType.PIC)
        if (data.type == WorkDetailType.PIC) {
            // the adapter is set up only once, on the first bind
            val adapter = if (viewBinding.recyclerView.itemDecorationCount == 0) {
                GroupAdapter<GroupieViewHolder>().apply {
                    viewBinding.recyclerView.setupRecyclerView(
                        this,
                        GridLayoutManager(viewBinding.root.context, 4),
                        GridSpaceItemDecoration(
                        4,
                        8.dpToPx(BaseApp.appContext()).toInt(),
                        8.dpToPx(BaseApp.appContext()).toInt()
                        )
                    )
                }
            } else {
                // The cast relies on an earlier bind having installed a GroupAdapter on this view.
                viewBinding.recyclerView.adapter as GroupAdapter<*>
            }

            // Every picture item gets the full pics list along with its own entry. A null list
            // updates the grid to empty, which clears pictures left from an earlier bind.
            adapter.update(data.pics?.map {
                WorkDetailPicItem(it, data.pics)
            } ?: emptyList())
        } else {
            viewBinding.valueTv.text = if (data.type == WorkDetailType.RECORD_TIME) {
                data.showTime
            } else {
                data.content
            }
        }
        // Padding is 28dp left and right and 8dp on top. The bottom is 28dp for REMARK and 8dp
        // otherwise, and it is reset on every bind so a recycled view never keeps a REMARK inset.
        viewBinding.rootLayout.setPadding(
            28.dpToPx(BaseApp.appContext()).toInt(),
            8.dpToPx(BaseApp.appContext()).toInt(),
            28.dpToPx(BaseApp.appContext()).toInt(),
            (if (data.type == WorkDetailType.REMARK) 28.dpToPx(BaseApp.appContext()) else 8.dpToPx(BaseApp.appContext())).toInt()
        )
    }

    override fun getLayout(): Int {
        return R.layout.item_work_detail
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Type alone decides identity, so a new list with the same types updates each row in
        // place.
        return other is WorkDetailItem && other.data.type == data.type
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? WorkDetailItem)?.data == data
    }
}
