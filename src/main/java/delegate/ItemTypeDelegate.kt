package delegate

import android.util.SparseIntArray
import androidx.annotation.LayoutRes

/**
 * Tells a multi-type list which view type each item has (getItemType) and which layout each view
 * type inflates (added with addItemTypes as type to layout).
 */
abstract class ItemTypeDelegate<T> {
    private val layouts = SparseIntArray()

    abstract fun getItemType(t: T): Int

    fun addItemTypes(vararg types: Pair<Int, Int>) {
        types.forEach { (type, layout) -> layouts.put(type, layout) }
    }

    @LayoutRes
    fun getLayoutId(viewType: Int): Int? = layouts.get(viewType, 0).takeIf { it != 0 }

    fun resolveViewType(data: List<T>, position: Int): Int = getItemType(data[position])
}
