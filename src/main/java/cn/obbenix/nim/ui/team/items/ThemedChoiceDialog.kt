/*
 * Choice dialog in the create-team style. The base dialog fills the recycler that findRecyclerView
 * returns, and setupView adds a header title taken from the arguments plus a close button that
 * dismisses the dialog.
 */
package cn.obbenix.nim.ui.team.items

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimDialogCreateTeamChoiceBinding
import cn.obbenix.ui.items.ChoiceFormDialog
import app.ext.setSafeClickListener

class ThemedChoiceDialog<T, I: ViewDataBinding> : ChoiceFormDialog<T, NimDialogCreateTeamChoiceBinding, I>() {

    private val layoutId = R.layout.nim_dialog_create_team_choice
    /**
     * Lazy, so the argument is read at first use in setupView, after the creator has set the
     * arguments.
     */
    private val title by lazy { getArgument<String>("title") }

    override fun getLayout(): Int = layoutId

    override fun NimDialogCreateTeamChoiceBinding.findRecyclerView(): RecyclerView = recycler

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        // Base setup runs first; only then are the title and close button bound on the dialog's
        // view binding.
        super.setupView(view, savedInstanceState)
        val binding = getViewBinding()
        binding.textView.text = title
        binding.close.setSafeClickListener(::closeDialog)
    }

    private fun closeDialog(view: View) {
        dismiss()
    }
}
