/*
 * Registry mapping item view types to layout resources: a subclass reports each item's type
 * through typeOf, getItemViewType finds it for a position, and getLayoutRes turns it into a
 * layout. A type must be registered before lookups, since getLayoutRes needs the map to exist.
 */
package adapter

import android.util.SparseIntArray
import androidx.annotation.LayoutRes

/**
 * 多类型支持
 */
internal abstract class MultiTypeAdapter<T> {

    companion object {
        const val TYPE_NOT_FOUND = -255
        const val LAYOUT_NOT_FOUND = -404
    }

    private var viewTypeToLayout: SparseIntArray? = null
    private var registerMode = false
    private var registered = false

    fun registerType(type: Int, @LayoutRes layoutRes: Int) {
        if (viewTypeToLayout == null) {
            viewTypeToLayout = SparseIntArray()
        }
        // Registering the same type twice keeps only the newer layout.
        viewTypeToLayout!!.put(type, layoutRes)
    }

    fun assertNotRegisterMode(mode: Boolean) {
        if (mode) {
            throw RuntimeException("Don't mess two register mode")
        }
    }

    fun getItemViewType(data: List<T>, position: Int): Int {
        // A null item yields TYPE_NOT_FOUND without calling typeOf.
        return data[position]?.run {
            typeOf(this)
        } ?: TYPE_NOT_FOUND
    }

    /**
     * An unregistered type yields LAYOUT_NOT_FOUND.
     */
    fun getLayoutRes(viewType: Int): Int {
        return viewTypeToLayout!!.get(viewType, LAYOUT_NOT_FOUND)
    }

    abstract fun typeOf(item: T): Int

    fun register(type: Int, @LayoutRes layoutRes: Int): MultiTypeAdapter<*> {
        registered = true
        assertNotRegisterMode(registerMode)
        registerType(type, layoutRes)
        return this
    }

}
