/*
 * Binds a TextView to a `Form<String>` and writes every edit back into the form. Each bind sets
 * the hint and text from the form and drops the watcher left by the previous bind. It then
 * attaches a fresh watcher, whose `afterTextChanged` launches a coroutine in `scope` that binds
 * the form to a one-value flow holding the current text.
 */
package cn.obbenix.ui.items

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.obbenix.ui.pojo.Form
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

abstract class TextFormItem<T : ViewDataBinding>(
    form: Form<String>
) : FormFieldItem<String, T, TextView>(form) {


    override fun bind(viewBinding: T, position: Int) {
        super.bind(viewBinding, position)


        val et = viewBinding.valueView()

        // A null hint is replaced by an empty one so a recycled view does not keep the hint of
        // another form.
        if (form.hint != null) {
            et.hint = form.hint
        } else {
            et.hint = ""
        }

        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // Cleared so the tag holds only the watcher created during this bind.
        et.tag = null

        // The text is set while no watcher is attached, so filling in the stored value does not
        // emit it back into the form.
        val value = form.value
        if (value != null) {
            et.text = value
        } else {
            et.text = ""
        }

        // The watcher is kept in the view's tag so it can be removed when the view is bound again
        val textWatcher = if (et.tag == null) {
            // Running on the item makes `form` and `scope` inside the watcher resolve to this
            // item's members.
            this@TextFormItem.run {
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    /**
                     * Every edit launches its own coroutine; a null Editable is emitted as an
                     * empty string.
                     */
                    override fun afterTextChanged(s: Editable?) {
                        scope.launch {
                            form.bind(flow {
                                emit(s?.toString() ?: "")
                            })
                        }
                    }
                }
            }.apply {
                et.tag = this
            }
        } else {
            et.tag as TextWatcher
        }

        // Removing first keeps the watcher from being registered twice when the view
        // is bound again.
        et.removeTextChangedListener(textWatcher)
        et.addTextChangedListener(textWatcher)
    }
}
