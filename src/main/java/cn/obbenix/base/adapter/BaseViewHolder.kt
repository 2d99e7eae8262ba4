package cn.obbenix.base.adapter

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row holder of the list adapters: the row's data binding, or its views by id. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    /** Binds the row's layout once (later calls reuse that binding) and runs [block] on it. */
    fun <B : ViewDataBinding> getBinding(block: B.() -> Unit): B? {
        val binding = DataBindingUtil.getBinding<B>(itemView) ?: DataBindingUtil.bind<B>(itemView)
        binding?.block()
        return binding
    }

    fun <T : View> getView(@IdRes viewId: Int): T =
        getViewOrNull(viewId) ?: throw IllegalStateException("No view found with id $viewId")

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        val cached = views.get(viewId)
        if (cached != null) return cached as T
        return itemView.findViewById<T>(viewId)?.also { views.put(viewId, it) }
    }
}
