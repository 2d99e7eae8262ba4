/*
 * Shows a bottom sheet where a worker confirms terms before applying for a job, listing items
 * parsed from a JSON string passed in the fragment arguments. The factory method puts the
 * profession name and that JSON into a Bundle, and lazy properties read them back once the
 * dialog's view is built. initView starts a ten-second countdown on the confirm button, styles the
 * title and agreement text, and wires the click handlers. Confirming needs the agreement toggle to
 * be selected. It then runs the caller's action and dismisses the sheet, and both the dismiss and
 * view teardown paths cancel the timer.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.router.AppRouter
import app.ui.util2.buildText
import app.ui2.readString
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogConfirmAcceptanceTipsBinding
import cn.obbenix.labour.pojo.ConfirmAcceptanceInfoData
import cn.obbenix.ui.weights.SpaceItemDecoration
import json.JsonHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import labour.item.ConfirmAcceptanceItem

class ConfirmAcceptanceDialog :
    BaseBottomSheetDialogFragment<DialogConfirmAcceptanceTipsBinding>() {

    @JvmField
    var cancelable = false
    @JvmField
    var fullScreen = false

    /**
     * Tapping outside closes the sheet only when fullScreen is true, while dragging it away is
     * governed separately by cancelable through isHideable.
     */
    override fun isCanceledOnTouchOutside() = fullScreen

    private var confirmAction: (() -> Unit)? = null

    override fun getLayout(): Int = R.layout.dialog_confirm_acceptance_tips

    private val delayMillis = 3500

    val adapter by lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    /**
     * Parses the "list" argument as a JSON array using the lenient adapter. The result is null
     * when the argument is missing, when parsing yields null, or when any exception is thrown, and
     * initView then leaves the adapter untouched.
     */
    private val acceptanceList by lazy<List<ConfirmAcceptanceInfoData>?> {
        try {
            val json = readString("list")
            json ?.let {
                val adapter: JsonAdapter<List<ConfirmAcceptanceInfoData>> = JsonHolder.moshi.adapter(
                    Types.newParameterizedType(List::class.java, ConfirmAcceptanceInfoData::class.java)
                )
                val list = adapter.lenient().fromJson(json)
                list
            }
        } catch (e: Exception) {
            null
        }

    }

    val professionName by lazy {
        readString("professionName")
    }

    // Counts down on the confirm button, then enables it
    private val countdownTimer = object : CountDownTimer(10000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Adds one so the label never reads zero while time remains. For example, 9999 ms
            // shows 10s and 500 ms shows 1s.
            val seconds = (millisUntilFinished / 1000) + 1
            binding.makeSureBt.text = "我已知晓并申请接活（${seconds}s）"
        }

        // Only this callback sets isEnabled to true, so the button becomes usable no sooner than
        // ten seconds after initView starts the timer.
        override fun onFinish() {
            binding.makeSureBt.isEnabled = true
            binding.makeSureBt.text = "我已知晓并申请接活"
        }
    }

    override fun isHideable(): Boolean = cancelable

    override fun getPeekHeight(): Int = delayMillis

    /**
     * Builds a new dialog rather than configuring this one, so call it on any instance and show
     * the returned object.
     */
    fun newInstance(professionName: String?, list: String?) = ConfirmAcceptanceDialog().apply {
        // These keys must match the ones read back by readString.
        arguments = Bundle().also {
            it.putString("professionName", professionName)
            it.putString("list", list)
        }
    }

    /**
     * Cancelling first stops later onTick calls from writing to the binding after the sheet goes
     * away.
     */
    override fun dismissAllowingStateLoss() {
        countdownTimer.cancel()
        super.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // initView starts the countdown again when a new view is created.
        countdownTimer.cancel()
        super.onDestroyView()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Restarts from ten seconds every time a view is created.
        countdownTimer.start()
        binding.recyclerView.setupRecyclerView(
            adapter,
            itemDecoration = SpaceItemDecoration(
                20.dpToPx(BaseApp.getContext()).toInt(),
                24.dpToPx(BaseApp.getContext()).toInt(),
                0,
                false,
                24.dpToPx(BaseApp.getContext()).toInt(),
                24.dpToPx(BaseApp.getContext()).toInt()
            )
        )

        binding.professionNameTv.text = professionName

        binding.titleTv.buildText {
            append("请确认")

            appendColor("工资待遇和工作内容", getColorFromRes(cn.obbenix.resources.R.color.text_08a86d))
        }

        binding.arrangementDescTv.buildText {
            append("已阅读并同意")

            appendColor("《用工协议》", getColorFromRes(cn.obbenix.resources.R.color.text_08a86d))

            append("，若接单后无法按时履约，将")

            appendColor("降低信用等级并影响后续接单", getColorFromRes(cn.obbenix.resources.R.color.text_ff9a26))
        }

        binding.arrangementDescTv.setThrottledClickListenerSeconds {
            AppRouter.get().navigateFromContext(
                requireContext(),
                "http://oss-cdn.labour.example/legal/fwxy/ygxy.html"
            )
        }

        binding.closeIv.setThrottledClickListenerSeconds {
            dismissAllowingStateLoss()
        }

        binding.cancelBtn.setThrottledClickListenerSeconds {
            dismissAllowingStateLoss()
        }

        binding.llArrangement.setThrottledClickListenerSeconds {
            toggleAgreement()
        }

        binding.makeSureBt.setThrottledClickListenerSeconds {
            // The selected state of the radio image, flipped only by toggleAgreement, is the
            // agreement flag that this check depends on.
            if (!binding.arrangementRadioIv.isSelected) {
                showAppToast("请同意用工协议")
            } else {
                // With no action set, confirming only dismisses the sheet.
                confirmAction?.invoke()
                dismissAllowingStateLoss()
            }
        }

        acceptanceList?.let { list ->
            val items = list.map { ConfirmAcceptanceItem(it) }
            // Clearing first keeps items from being duplicated when the view is rebuilt on the
            // same adapter instance.
            adapter.clear()
            adapter.addAll(items)
        }
    }

    fun toggleAgreement() {
        // Inverts the current state, so every tap on the row switches between agreed and not
        // agreed, and the icon is updated to match.
        val isSelected = binding.arrangementRadioIv.isSelected.not()
        binding.arrangementRadioIv.isSelected = isSelected
        binding.arrangementRadioIv.setImageResource(
            if (isSelected) cn.obbenix.resources.R.drawable.ic_radio_on else R.drawable.ic_labour_arrangement_radio_off
        )
    }

    /**
     * The action lives only in this field, not in the arguments Bundle, so it must be set on the
     * same instance that is shown.
     */
    fun setConfirmAction(action: (() -> Unit)?) {
        confirmAction = action
    }
}
