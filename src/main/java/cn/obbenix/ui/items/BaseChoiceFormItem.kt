package cn.obbenix.ui.items

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.ext.setThrottledClickListener
import app.ext.showErrorMessage
import cn.obbenix.ui.pojo.Form
import json.JsonHolder
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * A form field whose value is picked from a list: a tap on its value fetches the choices
 * ([fetchItems]; its error is shown instead), lists them in the dialog of [createDialog], and the
 * picked one becomes the form's value, shown by [bindItem].
 */
abstract class BaseChoiceFormItem<T, V : ViewDataBinding, D : ViewDataBinding, I : ViewDataBinding>(
    form: Form<T>
) : FormFieldItem<T, V, View>(form) {

    abstract fun createDialog(): ChoiceFormDialog<T, D, I>

    abstract fun createDialogItem(data: T): ChoiceFormDialog.Item<T, *>

    abstract suspend fun fetchItems(): List<T>

    abstract fun V.bindItem(value: T)

    override fun bind(viewBinding: V, position: Int) {
        super.bind(viewBinding, position)
        form.value?.let { viewBinding.bindItem(it) }
        viewBinding.valueView().setThrottledClickListener { view ->
            scope.launch { choose(view) }
        }
    }

    private suspend fun choose(view: View) {
        val activity = view.context as? FragmentActivity ?: return
        val items = try {
            fetchItems()
        } catch (e: Exception) {
            showErrorMessage(view.rootView, e)
            return
        }
        createDialog().apply {
            arguments = (arguments ?: android.os.Bundle()).apply { putString("items", JsonHolder.toJson(items)) }
            onChosen = { value ->
                scope.launch {
                    form.bind(flowOf(value))
                    notifyChanged()
                }
            }
        }.showDialog(activity, "ChoiceFormDialog")
    }
}
