/*
 * Lets the user edit a job's head count. The field is prefilled with the count passed in, and
 * typed values are checked against the range from 0 to jobWorkerCount, with save disabled while a
 * value is out of range. Save sends the number through MyRecruitViewModel; on success the screen
 * posts "modifyRecruitCountSuccess" on the event bus and closes.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityModifyRecruitBinding
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import intent.MyRecruitEffect
import intent.MyRecruitState
import app.util.ToastUtils
import app.ext.setThrottledClickListener
import app.ui2.readInt
import app.ui2.readLong

class ModifyRecruitNumberActivity : BaseDbActivity<ActivityModifyRecruitBinding>() {

    //岗位Id
    val jobId by lazy {
        readLong("jobId")
    }

    private val jobAlreadyWorkerCount by lazy {
        readLong("jobAlreadyWorkerCount")
    }

    val jobWorkerCount by lazy {
        readInt("jobWorkerCount")
    }

    val viewModel by viewModels<MyRecruitViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // Effects are collected from the CREATED state onward, so loading, toast and success
        // effects are still handled while the screen is not in front.
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        binding?.run {
            // The prefilled value is set before the watcher is attached, so it is not checked
            // until the user edits it; it is 0 when no count was passed.
            inputItem.editText.setText((jobAlreadyWorkerCount ?: 0L).toString())
            inputItem.editText.inputType = InputType.TYPE_CLASS_NUMBER
            inputItem.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // With jobWorkerCount 10, "7" is valid, while "12" or an empty field shows the
                // error and disables save; a missing jobWorkerCount allows only 0.
                override fun afterTextChanged(s: Editable?) {
                    val number = this@run.inputItem.editText.text.toString().toIntOrNull()
                    if (number == null) {
                        showInputError(true)
                    } else {
                        // valid range is 0..jobWorkerCount
                        showInputError(number < 0 || number > (jobWorkerCount ?: 0))
                    }
                }

            })

            this.saveBtn.setThrottledClickListener {
                submitRecruitNumber()
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_modify_recruit

    fun render(state: MyRecruitState) {

    }

    fun handleEffect(effect: MyRecruitEffect) {
        when (effect) {
            //显示Loading
            is MyRecruitEffect.ShowLoadingEffect -> showLoading()

            //消失Loading
            is MyRecruitEffect.FinishEffect -> hideLoading()
            is MyRecruitEffect.ToastEffect -> ToastUtils.showToast(this, effect.message)
            is MyRecruitEffect.ModifySuccessEffect -> {
                // The success event is posted before finish so that listening screens can refresh.
                LiveEventBus.get<Any>("modifyRecruitCountSuccess").post(true)
                finish()
            }

            else -> {
            }
        }
    }

    fun submitRecruitNumber() {
        val number = binding?.run {
            this.inputItem.editText.text.toString().toIntOrNull()
        }
        // Only unparsable text is caught here; the range is enforced by the watcher keeping save
        // disabled.
        if (number == null) {
            ToastUtils.showToast(this, "最小为 0 ，最大不可超过岗位的招工人数")
        } else {
            viewModel.updateJobWorkerNumber(jobId, number)
        }
    }

    fun showInputError(isError: Boolean) {
        binding?.run {
            // Passes an empty message when clearing the error, and the save button follows the
            // same flag.
            this.inputItem.showError(isError, if (isError) "最小为 0 ，最大不可超过岗位的招工人数" else "")
            this.saveBtn.isEnabled = !isError
        }
    }
}
