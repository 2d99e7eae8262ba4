/*
 * Shows a dialog with content and project address text read from its arguments, plus an agreement
 * toggle that gates the confirm button. A caller builds it with newInstance and may register a
 * callback with setConfirmAction; initView then binds the text and click handlers. Confirm runs
 * the callback, if any, and dismisses, while the reset button only dismisses.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogConfirmAcceptanceTipsBinding
import views.onClick
import web.H5Utils

class ConfirmAcceptanceTips : BaseDbDialogFragment<DialogConfirmAcceptanceTipsBinding>() {

    private var gravity = Gravity.CENTER
    private var confirmAction: (() -> Unit)? = null

    /**
     * Read on first access, so arguments must already be set when content or projectAddress is
     * first used, which newInstance does.
     */
    private val contentLazy: Lazy<String> = lazy {
        getArgumentString("content")
    }

    private val projectAddressLazy: Lazy<String> = lazy {
        getArgumentString("projectAddress")
    }

    private val content: String by contentLazy
    val projectAddress: String by projectAddressLazy

    fun newInstance(
        content: String,
        projectAddress: String
    ): ConfirmAcceptanceTips {
        val bundle = Bundle().apply {
            putString("content", content)
            putString("projectAddress", projectAddress)
        }
        return ConfirmAcceptanceTips().also {
            it.arguments = bundle
        }
    }

    override fun getLayout(): Int = R.layout.dialog_confirm_acceptance_tips

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.labourArrangementTv.onClick {
            // Opens a fixed web page through H5Utils when the arrangement text is tapped.
            H5Utils.getInstance().loadWeb(requireContext(), "http://oss-cdn.example/legal/fwxy/ygxy.html")
        }
        mBinding.let {
            it.tvContent.text = content
            it.tvProjectAddress.text = projectAddress

            it.makeSureBt.onClick {
                confirmAction?.invoke()
                dismiss()
            }
            it.resetBt.onClick {
                dismiss()
            }
            it.llArrangement.onClick {
                toggleAgreement()
            }
        }
        // Flips whatever selected state the layout gives the checkbox, so from the start the
        // confirm button's enabled state and background match the checkbox.
        toggleAgreement()
    }

    /**
     * Inverts the checkbox selection and swaps its icon; confirm is enabled only while the
     * checkbox is selected, so confirmAction can run only after the user agrees.
     */
    fun toggleAgreement() {
        val arrangementChecked = !mBinding.arrangementCheckboxIv.isSelected
        mBinding.arrangementCheckboxIv.isSelected = arrangementChecked
        mBinding.arrangementCheckboxIv.setImageResource(
            if (arrangementChecked) {
                cn.obbenix.resources.R.drawable.ic_radio_on
            } else {
                R.drawable.ic_labour_arrangement_radio_off
            }
        )
        mBinding.makeSureBt.isEnabled = arrangementChecked
        mBinding.makeSureBt.setBackgroundResource(
            if (arrangementChecked) {
                R.drawable.bg_08a86d_r4
            } else {
                R.drawable.bg_331c1c1e_r4
            }
        )
    }

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun getGravity(): Int {
        return gravity
    }

    fun setConfirmAction(confirmAction: (() -> Unit)?) {
        this.confirmAction = confirmAction
    }
}
