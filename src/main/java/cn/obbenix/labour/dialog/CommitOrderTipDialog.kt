/*
 * A centred confirmation dialog is built from five string arguments. The title, subtitle and
 * content rows appear only when their text is non-empty, while both button labels are always
 * assigned. The caller attaches confirm behaviour through setConfirmAction, and each button runs
 * its action, if one is set, and then dismisses.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogCommitOrderTipBinding

class CommitOrderTipDialog: BaseDbDialogFragment<DialogCommitOrderTipBinding>() {
    private val title: String? by lazy { arguments?.getString("title") }
    val subTitle: String? by lazy { arguments?.getString("subTitle") }
    private val content: String? by lazy { arguments?.getString("content") }
    val noButton: String? by lazy { arguments?.getString("noButton") }
    val yesButton: String? by lazy { arguments?.getString("yesButton") }
    override fun getGravity(): Int = Gravity.CENTER
    private var cancelAction: (() -> Unit)? = null
    private var confirmAction: (() -> Unit)? = null

    override fun getLayout(): Int = R.layout.dialog_commit_order_tip

    /**
     * A null action, or none set, leaves the confirm button doing nothing but dismissing.
     */
    fun setConfirmAction(action: (() -> Unit)?) {
        confirmAction = action
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Null and "" both hide the row; for example, a title of "" leaves titleTv invisible and
        // its text untouched.
        if (!title.isNullOrEmpty()) {
            binding.titleTv.text = title
            binding.titleTv.isVisible = true
        } else {
            binding.titleTv.isVisible = false
        }
        if (!subTitle.isNullOrEmpty()) {
            binding.subTitleTv.text = subTitle
            binding.subTitleTv.isVisible = true
        } else {
            binding.subTitleTv.isVisible = false
        }
        if (!content.isNullOrEmpty()) {
            binding.contentTv.text = content
            binding.contentTv.isVisible = true
        } else {
            binding.contentTv.isVisible = false
        }
        // The labels are assigned without checks; newInstance takes them as non-null String, while
        // the three text rows accept null.
        binding.cancelTv.text = noButton
        binding.confirmTv.text = yesButton
        binding.cancelTv.setThrottledClickListenerSeconds {
            // The action runs before dismiss(), while the dialog is still shown.
            cancelAction?.invoke()
            dismiss()
        }
        binding.confirmTv.setThrottledClickListenerSeconds {
            confirmAction?.invoke()
            dismiss()
        }
    }

    companion object Factory {
        /**
         * Null title, subTitle or content are stored as null and later hide their rows.
         */
        fun newInstance(
            title: String?,
            subTitle: String?,
            content: String?,
            yesButton: String,
            noButton: String
        ) = CommitOrderTipDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("subTitle", subTitle)
                putString("content", content)
                putString("yesButton", yesButton)
                putString("noButton", noButton)
            }
        }
    }
}
