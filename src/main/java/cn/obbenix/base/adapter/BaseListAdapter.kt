package cn.obbenix.base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter over [data], one row layout ([layoutResId]) unless a subclass picks one per view
 * type. Rows are filled in [convert]. An empty view replaces the rows while [data] is empty; footer
 * views follow the last row.
 */
abstract class BaseListAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int = 0,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    /** The rows; a new list shows at once. */
    var data: MutableList<T> = data ?: mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var emptyLayout: FrameLayout? = null
    private var footerLayout: LinearLayout? = null
    private var onItemClick: ((adapter: BaseListAdapter<*, *>, view: View, position: Int) -> Unit)? = null
    private var onItemChildClick: ((adapter: BaseListAdapter<*, *>, view: View, position: Int) -> Unit)? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    /** Fills one row; [item] is null only when the row has no data behind it. */
    open fun convert(holder: VH, item: T?, position: Int) {}

    fun getDefaultLayoutId(): Int = layoutResId

    /** The view type of a data row; 0 unless a subclass tells rows apart. */
    open fun resolveItemViewType(position: Int): Int = 0

    open fun createItemView(parent: ViewGroup, viewType: Int): View? =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

    private fun showsEmptyView() = data.isEmpty() && emptyLayout != null

    private fun hasFooter() = (footerLayout?.childCount ?: 0) > 0

    /** Rows before the data: this adapter has none. */
    fun getHeaderCount(): Int = 0

    /** Rows after the data: the footer's one row while it holds views. */
    fun getFooterCount(): Int = if (hasFooter()) 1 else 0

    override fun getItemCount(): Int =
        if (showsEmptyView()) 1 else data.size + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        showsEmptyView() -> EMPTY_VIEW
        position >= data.size -> FOOTER_VIEW
        else -> resolveItemViewType(position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val special = when (viewType) {
            EMPTY_VIEW -> emptyLayout
            FOOTER_VIEW -> footerLayout
            else -> null
        }
        if (special != null) {
            (special.parent as? ViewGroup)?.removeView(special)
            return BaseViewHolder(special) as VH
        }
        val view = createItemView(parent, viewType) ?: throw IllegalStateException("no layout for view type $viewType")
        val holder = BaseViewHolder(view) as VH
        view.setOnClickListener { v -> positionOf(holder)?.let { onItemClick?.invoke(this, v, it) } }
        for (id in childClickViewIds) {
            view.findViewById<View>(id)?.setOnClickListener { v -> positionOf(holder)?.let { onItemChildClick?.invoke(this, v, it) } }
        }
        return holder
    }

    private fun positionOf(holder: VH): Int? =
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION && it < data.size }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (getItemViewType(position) == EMPTY_VIEW || getItemViewType(position) == FOOTER_VIEW) return
        convert(holder, data.getOrNull(position), position)
    }

    /** Replaces the rows with [list] (a copy of it, unless it is [data] itself). */
    @SuppressLint("NotifyDataSetChanged")
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            val rows = list?.toList().orEmpty()
            data.clear()
            data.addAll(rows)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(newData: Collection<T>) {
        val wasEmpty = data.isEmpty()
        data.addAll(newData)
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(data.size - newData.size, newData.size)
    }

    fun addData(item: T) = addData(listOf(item))

    /** Puts [item] at [position] (a trailing entry, such as an add button, stays last). */
    @SuppressLint("NotifyDataSetChanged")
    fun insertItem(item: T, position: Int) {
        data.add(position, item)
        if (data.size == 1) notifyDataSetChanged() else notifyItemInserted(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAt(position: Int) {
        if (position !in data.indices) return
        data.removeAt(position)
        if (data.isEmpty()) notifyDataSetChanged() else notifyItemRemoved(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyView(emptyView: View) {
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        emptyLayout = FrameLayout(emptyView.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(emptyView)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addFooterView(view: View) {
        val footer = footerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footerLayout = this
        }
        (view.parent as? ViewGroup)?.removeView(view)
        footer.addView(view)
        notifyDataSetChanged()
    }

    fun getFooterLayout(): LinearLayout? = footerLayout

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooterView(view: View) {
        footerLayout?.removeView(view)
        notifyDataSetChanged()
    }

    /** The view that [setEmptyView] was given, or null before that. */
    fun getEmptyView(): View? = emptyLayout?.getChildAt(0)

    fun remove(item: T) = removeAt(data.indexOf(item))

    fun setOnItemClickListener(listener: (adapter: BaseListAdapter<*, *>, view: View, position: Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemChildClickListener(listener: (adapter: BaseListAdapter<*, *>, view: View, position: Int) -> Unit) {
        onItemChildClick = listener
    }

    /** Views of each row (by id) whose clicks go to the item child click listener. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        childClickViewIds.addAll(viewIds.toList())
    }

    companion object {
        const val EMPTY_VIEW = 0x10000555
        const val FOOTER_VIEW = 0x10000333
    }
}
