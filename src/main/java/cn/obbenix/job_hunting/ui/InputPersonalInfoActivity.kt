/*
 * Edits one field of a worker profile that arrives as JSON under "info"; the field's type sets its
 * title, unit, hint and input style. Intro text gets a multi-line box capped at 300 characters.
 * Every other type gets a single-line number bounded by minValue and maxValue. Tapping the title
 * bar's right view stores the text in the wrapper's description, posts the wrapper as JSON on the
 * "modifyPersonalInfo" event and closes the screen.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityInputPersonalInfoBinding
import cn.obbenix.job_hunting.pojo.EditWorkerInfoWrapper
import cn.obbenix.job_hunting.pojo.EditWorkerType
import app.ui.util2.buildText as textSpan
import validation.InputValidator
import json.JsonHolder
import app.ext.getColorFromRes
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import app.ext.showKeyboard
import app.ui2.readStringOr
import app.util.ToastUtils

class InputPersonalInfoActivity : BaseDbActivity<ActivityInputPersonalInfoBinding>() {

    override fun getLayout(): Int = R.layout.activity_input_personal_info

    /**
     * Any parse failure yields null. The title is then empty, and because the type is null the
     * screen takes the number path with a 0..99 range.
     */
    val workerInfo by lazy {
        try {
            JsonHolder.moshi.adapter<EditWorkerInfoWrapper>(EditWorkerInfoWrapper::class.java).lenient().fromJson(readStringOr("info", ""))
        } catch (error: Exception) {
            null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { viewBinding ->
            viewBinding.inputTitleText.textSpan {
                append(workerInfo?.type?.title ?: "")
                workerInfo?.type?.unit?.let { unit ->
                    appendColor(" ($unit)", this@InputPersonalInfoActivity.getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
                }
            }
            viewBinding.inputView.apply {
                setText(workerInfo?.description)
                hint = workerInfo?.type?.description
            }
            viewBinding.inputView.setText(workerInfo?.description ?: "")
            // Save handler: numeric types are range-checked, while empty input and intro text are
            // saved as they are.
            viewBinding.titleBar.rightView.setThrottledClickListener {
                val content = viewBinding.inputView.text.toString()
                // numeric fields are only saved when the value lies within the type's range
                if (content.isNotEmpty() && workerInfo?.type != EditWorkerType.WORKING_INTRO) {
                    // A height of "250" is above 220 and "abc" gives toIntOrNull null; both fail
                    // the check, show a toast and keep the screen open.
                    if (content.toIntOrNull()?.let { number -> number >= minValue && number <= maxValue } == true) {
                        workerInfo?.description = content
                        // When workerInfo is null the event carries null instead of JSON.
                        LiveEventBus.get<Any>("modifyPersonalInfo").post(workerInfo?.let {
                            JsonHolder.moshi.adapter<EditWorkerInfoWrapper>(EditWorkerInfoWrapper::class.java).lenient().toJson(it)
                        })
                        finish()
                    } else {
                        ToastUtils.showToast(this, "请输入正确的${workerInfo?.type?.title}")
                    }
                } else {
                    // Reached for empty content of any type or for any intro text, with no range
                    // check.
                    workerInfo?.description = content
                    LiveEventBus.get<Any>("modifyPersonalInfo").post(workerInfo?.let {
                        JsonHolder.moshi.adapter<EditWorkerInfoWrapper>(EditWorkerInfoWrapper::class.java).lenient().toJson(it)
                    })
                    finish()
                }
            }
        }
        // Runs after the text has been set above, so the intro counter must be seeded separately.
        if (workerInfo?.type == EditWorkerType.WORKING_INTRO) {
            setupMultiLineInput()
        } else {
            setupNumberInput()
        }
        binding?.inputView?.requestFocus()
        binding?.inputView?.let { showKeyboard(it) }
    }

    /**
     * Recomputed from the type on every read: weight allows 30..200, height 120..220, and anything
     * else 0..99.
     */
    val maxValue: Int
        get() = when (workerInfo?.type) {
            EditWorkerType.WORKING_WEIGHT -> 200
            EditWorkerType.WORKING_HEIGHT -> 220
            else -> 99
        }

    val minValue: Int
        get() = when (workerInfo?.type) {
            EditWorkerType.WORKING_WEIGHT -> 30
            EditWorkerType.WORKING_HEIGHT -> 120
            else -> 0
        }

    fun setupMultiLineInput() {
        binding?.let {
            it.inputView.apply {
                minHeight = 90.dpToPx(BaseApp.getContext()).toInt()
                setLineSpacing(0f, 1f)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                gravity = Gravity.START
                isSingleLine = false
                // The 300-character filter matches the denominator shown by the counter.
                filters = arrayOf(InputFilter.LengthFilter(300))
            }
            it.inputCountText.setVisibleOrGone(true)
            it.inputView.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Counts the characters after each edit, e.g. "12/300".
                        it.inputCountText.text = "${s.toString().length}/300"
                    }
                })
            }
            // The watcher only sees changes made after it is added, so existing text needs this
            // initial count.
            if (!workerInfo?.description.isNullOrEmpty()) {
                it.inputCountText.text = "${workerInfo?.description?.length}/300"
            }
        }
    }

    fun setupNumberInput() {
        binding?.let {
            it.inputView.apply {
                isSingleLine = true
                setLines(1)
                inputType = InputType.TYPE_CLASS_NUMBER
                minHeight = 22.dpToPx(BaseApp.getContext()).toInt()
            }
            // Uses the same bounds that the save handler checks.
            InputValidator.bindNumberRange(it.inputView, minValue, maxValue, 0)
        }
    }
}
