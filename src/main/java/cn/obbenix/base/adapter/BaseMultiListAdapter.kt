package cn.obbenix.base.adapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** A BaseListAdapter whose rows pick their layout by their MultiItemEntity.itemType. */
abstract class BaseMultiListAdapter<T : MultiItemEntity, VH : BaseViewHolder>(
    data: MutableList<T>? = null
) : BaseListAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun resolveItemViewType(position: Int): Int = data[position].itemType

    override fun createItemView(parent: ViewGroup, viewType: Int): View? {
        val layout = layouts.get(viewType, 0)
        require(layout != 0) { "no layout added for item type $viewType" }
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
