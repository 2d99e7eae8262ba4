package cn.obbenix.ui.section

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import emptystate.EmptyItem

/**
 * One list's rows as a Groupie section, with an empty row shown while the list has no rows (and
 * has not been told it has data or to hide it), and a "没有更多了" footer once no more pages follow.
 */
open class SectionAdapter : Section() {

    private val rows = mutableListOf<Group>()
    private var emptyItem: Group? = null
    private var hasData: Boolean? = null
    private var hasMore = true
    private var visible = true
    private var hideEmpty = false
    private val noMoreFooter = NoMoreFooter()

    override fun update(groups: Collection<Group>) = setData(groups)

    override fun clear() = setData(emptyList())

    override fun addAll(groups: Collection<Group>) {
        if (groups.isNotEmpty()) addData(groups)
    }

    fun setData(list: Collection<Group>) {
        rows.clear()
        rows.addAll(list)
        refresh()
    }

    fun addData(list: Collection<Group>) {
        rows.addAll(list)
        refresh()
    }

    fun addItems(list: Collection<Group>) = addData(list)

    fun clearItems() = setData(emptyList())

    fun setEmptyItem(item: Group) {
        emptyItem = item
        refresh()
    }

    fun removeEmptyItem() {
        emptyItem = null
        refresh()
    }

    /** The empty row: [icon] over [text]. */
    fun setEmpty(icon: Int, text: String) = setEmptyItem(EmptyItem(icon, text, null, null))

    /** While true the empty row never shows. */
    fun setHideEmpty(hide: Boolean) {
        hideEmpty = hide
        refresh()
    }

    /** Tells whether the list has data; the empty row shows only when it has none. */
    fun setHasData(hasData: Boolean) {
        this.hasData = hasData
        refresh()
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
        refresh()
    }

    fun showNoMoreFooter() = setHasMore(false)

    fun resetFooter() = setHasMore(true)

    /** A hidden section shows no rows at all. */
    fun setVisible(visible: Boolean) {
        this.visible = visible
        refresh()
    }

    /** Starts out with no rows: the empty row, if one is set, shows. */
    fun initEmptyView() {
        hasData = false
        setData(emptyList())
    }

    private fun refresh() {
        val shown = mutableListOf<Group>()
        if (visible) {
            shown.addAll(rows)
            val empty = emptyItem
            if (rows.isEmpty() && hasData != true && !hideEmpty && empty != null) shown.add(empty)
            if (!hasMore && rows.isNotEmpty()) shown.add(noMoreFooter)
        }
        // Section's own update adds through addAll, which this class routes to its rows.
        super.clear()
        super.addAll(shown)
    }

    private class NoMoreFooter : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = cn.obbenix.resources.R.layout.item_recycle_no_more_data

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
    }
}
