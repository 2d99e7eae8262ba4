/*
 * Asks the user for a tally unit in a bottom sheet, prefilled from the current unit and offering
 * tappable recommended units. newInstance stores the unit and a JSON copy of the list in the
 * arguments and shows the sheet, and initView reads both back lazily. Confirming non-blank text
 * passes it to the callback from setOnUnitSelected and dismisses, while cancel and close only
 * dismiss. The callback is cleared in onDestroyView, so it must be set on the instance before the
 * user confirms.
 */
package cn.obbenix.book_keeping.ui.dialog

import app.ui2.readString
import app.ui2.hideKeyboard
import app.ui2.showKeyboard
import json.JsonHolder
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.DialogTallyAddUnitBinding
import cn.obbenix.book_keeping.pojo.RecommendUnit
import com.squareup.moshi.Types

class AddTallyUnitDialog : BaseBottomSheetDialogFragment<DialogTallyAddUnitBinding>(){

    companion object {

        private const val ARG_UNIT = "unit"

        private const val ARG_UNIT_LIST = "unit_list"

        fun newInstance(
            context: Context,
            unit: String?,
            unitList: List<RecommendUnit>?,
        ): AddTallyUnitDialog {
            val dialog = AddTallyUnitDialog()
            val args = Bundle()
            if (unit != null) {
                args.putString(ARG_UNIT, unit)
            }
            unitList?.let {
                // Written with a raw List adapter, the list is read back in unitListLazy with a
                // parameterized List<RecommendUnit> type.
                val json = JsonHolder.moshi.adapter(
                    List::class.java
                ).lenient().toJson(unitList)
                args.putString(ARG_UNIT_LIST, json)
            }
            dialog.arguments = args
            // The sheet is already shown on return, so callers attach setOnUnitSelected
            // afterwards; a null unit or list just leaves its key out.
            dialog.showDialog(context, "${AddTallyUnitDialog::class.java.simpleName}_tally")
            return dialog
        }
    }

    private var isFullScreen = false
    private var isCanceledOnTouchOutside = false

    /**
     * Gets the text exactly as typed, untrimmed; the confirm handler never passes null or blank
     * text.
     */
    private var callback: ((unit: String?) -> Unit)? = null

    override fun isCanceledOnTouchOutside(): Boolean {
        return isCanceledOnTouchOutside
    }

    private val layoutRes = R.layout.dialog_tally_add_unit

    private val unitLazy = lazy { readString(ARG_UNIT) }

    val unit by unitLazy

    /**
     * Null when no list was stored, and then initView shows no recommended units.
     */
    private val unitListLazy = lazy {
        readString(ARG_UNIT_LIST)?.let { json ->
            val type = Types.newParameterizedType(List::class.java, RecommendUnit::class.java)
            val adapter = JsonHolder.moshi.adapter<List<RecommendUnit>>(type).lenient()
            adapter.fromJson(json)
        }
    }

    val unitList by unitListLazy

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.apply {
            recommendUnitLayout.setTitle("推荐单位")
            bottomBtnLayout.cancelBtn.setThrottledClickListenerSeconds {
                hideKeyboard()
                dismissAllowingStateLoss()
            }
            closeIv.setThrottledClickListenerSeconds {
                hideKeyboard()
                dismissAllowingStateLoss()
            }
            inputContentEt.postDelayed({
                inputContentEt.requestFocus()
                showKeyboard(inputContentEt)
            }, 100)
            // Prefill with at most the first four characters of the current unit
            unit?.take(4)?.let { u ->
                inputContentEt.setText(u)
                inputContentEt.setSelection(inputContentEt.text.length)
                // An empty unit keeps the hint, while any prefilled text clears it.
                if (u.isNotEmpty()) {
                    inputContentEt.hint = ""
                }
            }
            unitList?.let {
                // A tapped unit replaces the input and moves the cursor to the end, without
                // confirming.
                recommendUnitLayout.setUnits(false, it) { v ->
                    inputContentEt.setText(v)
                    inputContentEt.setSelection(inputContentEt.text.length)
                }
            }
            bottomBtnLayout.sureBtn.setThrottledClickListenerSeconds {
                val s = inputContentEt.text?.toString()
                // Null, empty or whitespace-only input shows a toast and keeps the sheet open.
                if (s.isNullOrBlank()) {
                    showAppToast("请输入单位")
                    return@setThrottledClickListenerSeconds
                }
                callback?.invoke(s)
                hideKeyboard()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        // A sheet recreated after this still dismisses on confirm but reports nothing.
        callback = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also hides the keyboard on dismissals that bypass the buttons.
        hideKeyboard()
    }

    private fun hideKeyboard() {
        binding.inputContentEt.clearFocus()
        hideKeyboard(binding.inputContentEt)
    }

    override fun getLayout(): Int = layoutRes

    override fun isHideable(): Boolean = isFullScreen

    /**
     * The fixed 2500 in maxLength is set when the instance is built, before this can be called.
     */
    override fun getPeekHeight(): Int = maxLength

    private val maxLength = 2500

    fun setOnUnitSelected(callback: (unit: String?) -> Unit) {
        this.callback = callback
    }

}
