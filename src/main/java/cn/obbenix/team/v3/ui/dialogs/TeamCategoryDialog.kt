/*
 * Shows a bottom sheet with a title and a value. newInstance passes both as string arguments, and
 * initView reads them lazily and binds them to two text views. The close image and the confirm
 * button both only dismiss the sheet.
 */
package cn.obbenix.team.v3.ui.dialogs

import app.ui2.readString
import android.os.Bundle
import android.view.View
import app.ext.setSafeClickListener
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamDialogCategoryBinding

class TeamCategoryDialog : BaseBottomSheetDialogFragment<TeamDialogCategoryBinding>() {

    private val layoutRes = R.layout.team_dialog_category

    /**
     * Lazy, so the argument is first read when initView binds it. A missing argument becomes an
     * empty string through orEmpty.
     */
    val title: String by lazy { parseTitle() }

    private val value: String by lazy { parseValue() }

    override fun getLayout(): Int = layoutRes

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val closeImage = binding.ivClose
        val knowButton = binding.btnKnow

        closeImage.setSafeClickListener { onCloseClicked() }

        knowButton.setSafeClickListener { onKnowClicked() }

        binding.titleText.setText(title)
        binding.valueText.setText(value)
    }

    private fun onKnowClicked() {
        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    companion object {
        fun newInstance(title: String, value: String) =
            TeamCategoryDialog().also {
                it.arguments = Bundle().apply {
                    // These keys must match the ones parseTitle and parseValue read, or the sheet
                    // shows empty text.
                    putString("title", title)
                    putString("value", value)
                }
            }
    }
}

private fun TeamCategoryDialog.parseTitle(): String {
    return readString("title").orEmpty()
}

private fun TeamCategoryDialog.parseValue(): String {
    return readString("value").orEmpty()
}
