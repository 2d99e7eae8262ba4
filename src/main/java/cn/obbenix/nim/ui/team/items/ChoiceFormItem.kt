/*
 * Form row for a choice field on the create-team screen. It binds the row's name and value views,
 * and when asked it builds a ThemedChoiceDialog for picking a value. Subclasses supply the dialog
 * title, an optional list decoration and a parser that turns a JSON string into options.
 * createDialog hands these to the dialog through an ItemProvider and passes the title in the
 * fragment arguments under "title".
 */
package cn.obbenix.nim.ui.team.items

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimDialogCreateTeamChoiceBinding
import cn.obbenix.nim.databinding.NimItemCreateTeamChoiceFormBinding
import cn.obbenix.ui.items.BaseChoiceFormItem
import cn.obbenix.ui.items.ChoiceFormDialog
import cn.obbenix.ui.pojo.Form
import android.view.View

abstract class ChoiceFormItem<T>(form: Form<T>) :
    BaseChoiceFormItem<T, NimItemCreateTeamChoiceFormBinding, NimDialogCreateTeamChoiceBinding, ViewDataBinding>(form) {

    override fun createDialog(): ChoiceFormDialog<T, NimDialogCreateTeamChoiceBinding, ViewDataBinding> {
        // Read into a local before apply, so the row's title, not something on the dialog
        // receiver, goes into the arguments.
        val title = this.title
        return ThemedChoiceDialog<T, ViewDataBinding>().apply {
            arguments = Bundle().apply { putString("title", title) }
            setItemProvider(object : ChoiceFormDialog.ItemProvider<T, ViewDataBinding> {
                override fun createItem(data: T): ChoiceFormDialog.ItemRenderer<T, ViewDataBinding> {
                    // Each option's renderer is built by this row's createDialogItem.
                    return createDialogItem(data)
                }

                override fun parseData(json: String): List<T> {
                    // Delegates option parsing to the subclass's parseItems.
                    return json.parseItems()
                }

                override fun createDecoration(): RecyclerView.ItemDecoration? {
                    // Null means the dialog list gets no decoration.
                    return itemDecoration
                }
            })
        }
    }

    override fun getLayout(): Int {
        return R.layout.nim_item_create_team_choice_form
    }

    override fun bind(viewBinding: NimItemCreateTeamChoiceFormBinding, position: Int) {
        super.bind(viewBinding, position)
        // Set after super.bind so it applies on every rebind; the hint is only visible while the
        // value text is empty.
        viewBinding.valueText.hint = "请选择"
    }

    override fun NimItemCreateTeamChoiceFormBinding.nameView(): TextView {
        return fieldName
    }

    override fun NimItemCreateTeamChoiceFormBinding.valueView(): View {
        return valueText
    }

    abstract val title: String
    abstract val itemDecoration: RecyclerView.ItemDecoration?
    abstract fun String.parseItems(): List<T>
}
