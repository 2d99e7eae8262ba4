/*
 * A bottom-sheet dialog takes a labour type name and submits it together with the project name and
 * permit number stored in its arguments. newInstance packs those two values into the arguments.
 * initView routes the view model's side effects to handlerEffect, sets up the close and submit
 * clicks, and enables submit only while the input is non-empty. On SubmitSuccess the dialog opens
 * the result screen and closes, and every close goes through the dismissAllowingStateLoss
 * override, which hides the keyboard first.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.labour.state.CommonEffect
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogAddLabourTypeBinding
import cn.obbenix.labour.models.AddLabourTypeViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import app.ui2.hideKeyboard

class AddLabourTypeDialog : BaseBottomSheetDialogFragment<DialogAddLabourTypeBinding>() {
    val viewModel: AddLabourTypeViewModel by viewModels()

    /**
     * Both values are read once, on first access. A missing key gives the "" default, and missing
     * arguments give null, which the submit call turns into "".
     */
    private val projectName: String? by lazy { arguments?.getString("projectName", "") }
    private val permitNumber: String? by lazy { arguments?.getString("permitNumber", "") }
    var backHandled = false

    override fun getLayout(): Int = R.layout.dialog_add_labour_type

    /**
     * Outside touches dismiss the sheet only while backHandled is true, and it starts as false.
     */
    override fun isCanceledOnTouchOutside(): Boolean = backHandled

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = {
            handlerEffect(it)
        })
        binding?.apply {
            closeImage.setThrottledClickListenerSeconds { dismissAllowingStateLoss() }
            submitButton.setThrottledClickListenerSeconds {
                // The raw text is sent untrimmed, so an input of "  " is submitted as-is.
                viewModel.addLabourType(inputEditText.text.toString(), projectName ?: "", permitNumber ?: "")
            }
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only emptiness is checked: "a" or " " enables the button and "" disables it.
                    // The starting state comes from the layout, because this runs only on edits.
                    submitButton.isEnabled = inputEditText.text.toString().isNotEmpty()
                }
            })
        }
    }

    fun handlerEffect(it: CommonEffect) {
        when(it) {
            is CommonEffect.ShowLoading -> showLoading()
            is CommonEffect.HiddenLoading -> hideLoading()
            is CommonEffect.Toast -> showAppToast(it.msg)
            is CommonEffect.SubmitSuccess -> {
                // The result screen is opened from the host activity before this sheet is
                // dismissed.
                RouteNavigator.getInstance().navigate("/labour/AddLabourResultActivity", activity)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        hideKeyboard(binding?.inputEditText)
        super.dismissAllowingStateLoss()
    }

    companion object Factory {
        /**
         * Callers are expected to build the dialog here so that projectName and permitNumber reach
         * the lazy readers.
         */
        fun newInstance(projectName: String, permitNumber: String) = AddLabourTypeDialog().apply {
            arguments = Bundle().apply {
                putString("projectName", projectName)
                putString("permitNumber", permitNumber)
            }
        }
    }
}
