/*
 * Asks for confirmation before a comment is removed: cancel only closes the sheet, while remove
 * closes it and then runs the onRemove callback, which does nothing by default.
 */
package cn.obbenix.community.dialog

import android.os.Bundle
import android.view.View
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.community.R
import cn.obbenix.community.databinding.DialogRemoveCommentBinding
import app.ext.setThrottledClickListener

class RemoveCommentDialog(private val onRemove: () -> Unit = {}) :
    BaseBottomSheetDialogFragment<DialogRemoveCommentBinding>() {

    override fun getLayout(): Int = R.layout.dialog_remove_comment

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.tvCancel.setThrottledClickListener {
            dismiss()
        }
        binding.tvRemove.setThrottledClickListener {
            dismiss()
            // Runs after dismiss, so the callback fires while the sheet is already closing.
            onRemove()
        }
    }
}
