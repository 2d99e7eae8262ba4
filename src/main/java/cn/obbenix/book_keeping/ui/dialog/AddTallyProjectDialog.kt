/*
 * Shows a bottom-sheet text-input dialog that either creates a project or collects a remark,
 * depending on the integer "type" argument. newInstance packs type, prefill text and existing
 * names into arguments and shows the sheet. The lazy properties read those arguments back on first
 * use. For type 1, confirmation validates the name and sends it through TaskViewModel, and an
 * AddTaskSuccess side effect posts to the event bus and closes the sheet. For type 2, confirmation
 * hands the text to the callback registered with setCallback and closes immediately.
 */
package cn.obbenix.book_keeping.ui.dialog

import app.ui2.readString
import app.ui2.hideKeyboard
import app.ui2.showKeyboard
import json.JsonHolder
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.DialogTallyAddProjectBinding
import cn.obbenix.book_keeping.pojo.ContentType
import cn.obbenix.book_keeping.viewmodel.TaskViewModel
import cn.obbenix.services.flowex.observe
import com.squareup.moshi.Types
import com.jeremyliao.liveeventbus.LiveEventBus
import app.bookkeeping.ui.TaskEvent
import app.bookkeeping.ui.TaskFormState
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

class AddTallyProjectDialog : BaseBottomSheetDialogFragment<DialogTallyAddProjectBinding>() {
    private val layoutRes: Int = R.layout.dialog_tally_add_project
    /**
     * Returned from getPeekHeight.
     */
    private val maxHeight: Int = 2000

    var hideable: Boolean = false
    var isFullScreen: Boolean = false
    /**
     * Used only by type 2; cleared in onDestroyView so the sheet stops holding the caller's lambda
     * once its view is gone.
     */
    private var contentCallback: ((String?) -> Unit)? = null

    private val content: String? by lazy { readContentArg() }
    private val data: List<String>? by lazy { readDataArg() }
    private val type: Int by lazy { readTypeArg() }
    private val viewModel: TaskViewModel by viewModels<TaskViewModel>()


    private fun readContentArg(): String? = readString("content")
    /**
     * Rebuilds the list from the JSON string that newInstance stored, using a parameterized
     * List<String> adapter so elements come back typed as strings.
     */
    private fun readDataArg(): List<String>? = readString("data")
        ?.let { json ->
            val listType = Types.newParameterizedType(List::class.java, String::class.java)
            JsonHolder.moshi.adapter<List<String>>(listType).lenient().fromJson(json)
        }
    /**
     * Falls back to 1, the project-name mode, when no type was supplied.
     */
    private fun readTypeArg(): Int = getInt("type", 1)

    companion object {
        // Builds the argument bundle and shows the dialog at once; omitted content or data are
        // simply left out of the bundle, so their readers return null.
        fun newInstance(
            fragmentManager: FragmentManager,
            type: Int = 1,
            content: String? = null,
            data: List<String>? = null
        ): AddTallyProjectDialog {
            val dialog = AddTallyProjectDialog()
            val arguments = Bundle()
            arguments.apply {
                putInt("type", type)
                content?.let { putString("content", it) }
                data?.let {
                    putString(
                        "data",
                        JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it)
                    )
                }
            }
            dialog.arguments = arguments
            dialog.show(fragmentManager, AddTallyPriceDialog::class.java.simpleName + "_tally")

            return dialog
        }
    }

    /**
     * Outside taps dismiss the sheet only when isFullScreen is true.
     */
    override fun isCanceledOnTouchOutside(): Boolean = isFullScreen

    override fun getLayout(): Int = layoutRes

    @SuppressLint("SetTextI18n")
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Binds state and side effects to this fragment; only side effects are acted on, through
        // handlerEffect.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding.run {
            bottomBtnLayout.cancelBtn.setThrottledClickListenerSeconds(onClick = ::onCancelClick)
            closeIv.setThrottledClickListenerSeconds(onClick = ::onCloseClick)
            // Focus, keyboard and sizing run 100 ms after setup rather than synchronously.
            inputContentEt.postDelayed({
                configureInput(binding)
            }, 100)
            content?.run {
                // An empty prefill is skipped; otherwise the cursor is placed after the last
                // character.
                if (isNotEmpty()) {
                    binding.inputContentEt.setText(content)
                    binding.inputContentEt.setSelection(binding.inputContentEt.text.length)
                }
            }

            bottomBtnLayout.sureBtn.setThrottledClickListenerSeconds(onClick = {
                onSureClick(binding, it)
            })
        }
    }


    @SuppressLint("SetTextI18n")
    private fun configureInput(
        binding: DialogTallyAddProjectBinding
    ) {
        this.binding.inputContentEt.requestFocus()
        showKeyboard(this.binding.inputContentEt)
        // Any type other than 1 or 2 keeps these defaults: 90 dp height and a 20-character limit.
        var height = 90.dpToPx(BaseApp.getApp()).toInt()
        var maxLines = 20
        when (type) {
            1 -> {
                binding.titleTv.text = "新建项目"
                binding.inputContentEt.hint = "请输入项目名称"
                height = 90.dpToPx(BaseApp.getApp()).toInt()
            }

            2 -> {
                binding.titleTv.text = "备注"
                binding.inputContentEt.hint = "请输入备注（200字）"
                height = 150.dpToPx(BaseApp.getApp()).toInt()
                // The same value sets both the visible line limit and, below, the character limit.
                maxLines = 200
                binding.inputContentEt.maxLines = maxLines
            }
        }
        val layoutParams = binding.inputContentEt.layoutParams
        layoutParams.height = height
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.inputContentEt.layoutParams = layoutParams
        // The length filter counts characters, so type 1 accepts at most 20 and type 2 at most
        // 200.
        binding.inputContentEt.filters = arrayOf(InputFilter.LengthFilter(maxLines))
    }

    private fun onCancelClick(view: View) {
        hideKeyboard()
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        hideKeyboard()
        dismissAllowingStateLoss()
    }

    private fun onSureClick(binding: DialogTallyAddProjectBinding, view: View) {
        val inputContent = binding.inputContentEt.text?.toString()
        when (type) {
            1 -> {
                if (inputContent.isNullOrBlank()) {
                    showAppToast("请输入项目名称")
                    return
                }
                // The duplicate check is exact and untrimmed: with an existing "Rent", the input
                // "Rent " is still submitted.
                data?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { item ->
                            if (inputContent == item) {
                                showAppToast("请勿提交重复的项目名称")
                                return
                            }
                        }
                    }
                }
                // The sheet stays open here; it closes only when the view model reports
                // AddTaskSuccess.
                submitProject(inputContent)
            }

            2 -> {
                // A blank remark reaches the callback as null rather than as whitespace.
                val content = if (inputContent.isNullOrBlank()) null else inputContent
                contentCallback?.invoke(content)
                hideKeyboard()
                dismissAllowingStateLoss()
            }
        }

    }

    override fun getPeekHeight(): Int = maxHeight

    fun setCallback(callback: (String?) -> Unit) {
        contentCallback = callback
    }

    override fun isHideable(): Boolean = hideable

    override fun onDestroyView() {
        contentCallback = null
        super.onDestroyView()
    }

    private fun render(state: TaskFormState) {
    }

    private fun handlerEffect(effect: TaskEvent) {
        // Any other event is ignored, so the sheet remains open.
        when (effect) {
            is TaskEvent.AddTaskSuccess -> {
                hideKeyboard()
                // Sends true under the "addProjectSuccess" key to whatever observes it.
                LiveEventBus.get<Any>("addProjectSuccess").post(true)
                dismissAllowingStateLoss()
            }
            else -> Unit
        }
    }


    private fun hideKeyboard() {
        // Focus is cleared before the imported helper hides the keyboard for the field.
        binding.inputContentEt.clearFocus()
        hideKeyboard(binding.inputContentEt)
    }


    private fun submitProject(content: String?) {
        // The request is described by a content type marking it as workspace info plus the entered
        // name under "workName".
        val map = mapOf(
            "contentType" to ContentType.WORKSPACEINFO,
            "workName" to content
        )
        viewModel.submitTask(map)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, including outside taps and swipes that skip the button
        // handlers.
        hideKeyboard()
    }
}
