package cn.obbenix.ui.items

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import cn.obbenix.base.dialog.BaseDbDialogFragment
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Group
import com.xwray.groupie.databinding.BindableItem

/**
 * The dialog of a choice field ([BaseChoiceFormItem]): lists the choices (the JSON list in the
 * "items" argument, read and turned into rows by the [ItemProvider]); a tap on a row hands its
 * data to [onChosen] and closes the dialog.
 */
abstract class ChoiceFormDialog<T, D : ViewDataBinding, I : ViewDataBinding> : BaseDbDialogFragment<D>() {

    /** A row of the dialog, carrying the choice it stands for. */
    interface ItemRenderer<T, out I : ViewDataBinding> : Group {
        val data: T
    }

    abstract class Item<T, I : ViewDataBinding>(override val data: T) : BindableItem<I>(), ItemRenderer<T, I>

    /** A row whose layout and binding the subclass gives. */
    abstract class BindingVariables<T, I : ViewDataBinding>(data: T) : Item<T, I>(data) {
        abstract fun getLayoutId(): Int

        abstract fun bindItem(viewBinding: I, position: Int)

        override fun getLayout(): Int = getLayoutId()

        override fun bind(viewBinding: I, position: Int) = bindItem(viewBinding, position)
    }

    interface ItemProvider<T, I : ViewDataBinding> {
        fun createItem(data: T): ItemRenderer<T, I>

        fun parseData(json: String): List<T>

        fun createDecoration(): RecyclerView.ItemDecoration?
    }

    private var itemProvider: ItemProvider<T, I>? = null

    /** Told the choice the person taps. */
    var onChosen: ((T) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setGravity(android.view.Gravity.BOTTOM)
    }

    fun setItemProvider(provider: ItemProvider<T, I>) {
        itemProvider = provider
    }

    fun getViewBinding(): D = binding

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <A> getArgument(key: String): A? = arguments?.get(key) as A?

    abstract fun D.findRecyclerView(): RecyclerView

    override fun initView(view: View?, savedInstanceState: Bundle?) = setupView(view, savedInstanceState)

    @Suppress("UNCHECKED_CAST")
    open fun setupView(view: View?, savedInstanceState: Bundle?) {
        // Rebuilt by the system without its provider (after the process died): nothing to list.
        val provider = itemProvider ?: return dismiss()
        val adapter = GroupieAdapter()
        adapter.setOnItemClickListener { item, _ ->
            onChosen?.invoke((item as ItemRenderer<T, I>).data)
            dismiss()
        }
        binding.findRecyclerView().setupRecyclerView(adapter, itemDecoration = provider.createDecoration())
        adapter.update(provider.parseData(getArgument<String>("items").orEmpty()).map { provider.createItem(it) })
    }
}
