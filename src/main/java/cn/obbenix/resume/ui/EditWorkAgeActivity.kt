/*
 * Lets the user edit a worker's work age. The current age and worker id are read by key, and the
 * age fills an editable field. Confirming validates the entry and asks MyResumeViewModel to save
 * it. Success comes back as a true resume_editAge event on LiveEventBus, which shows a toast and
 * finishes, and finish then posts refreshWorkInfo.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.EditWorkAgeBinding
import cn.obbenix.resume.viewmodel.MyResumeViewModel
import app.ext.setTitleText
import app.ext.setThrottledClickListenerSeconds as singleClick
import app.ext.showToastMessage as toast
import app.ui2.readInt
import app.ui2.readLong
import binder.ViewModelBinder.bind

class EditWorkAgeActivity : BaseDbActivity<EditWorkAgeBinding>() {
    private val viewModel: MyResumeViewModel by viewModels()
    /**
     * This is the starting value for the field; the confirm handler declares a local age that
     * shadows it.
     */
    val age by lazy {
        readInt("age")
    }
    private val workerId by lazy {
        readLong("workerId")
    }

    override fun getLayout(): Int {
        return R.layout.edit_work_age
    }

    override fun initView(savedInstanceState: Bundle?) {
        bind(viewModel, this)
        binding?.let { binding ->
            binding.titleBar.setTitleText("工龄")
            binding.workAgeEdit.isEnabled = true
            binding.workAgeEdit.isFocusableInTouchMode = true
            binding.workAgeEdit.setText(age.toString())

            // Only a true event counts as success; false is ignored and the screen stays open.
            LiveEventBus.get("resume_editAge", Boolean::class.java).observe(this, {
                if (it) {
                    this@EditWorkAgeActivity.toast("工龄保存成功")
                    finish()
                }
            });

            binding.confirmButton.singleClick {
                val value = this@EditWorkAgeActivity.binding?.workAgeEdit?.text?.toString()
                // Non-numeric text gives null, like blank text, and so gets the empty-value toast.
                // For example, 20 is rejected while 5 is saved.
                val age: Int? = value?.toIntOrNull()
                if (age != null) {
                    if (age > 18) {
                        this@EditWorkAgeActivity.toast("超过工龄输入范围")
                        return@singleClick
                    }
                } else {
                    this@EditWorkAgeActivity.toast("工龄不能为空")
                }
                age?.let { viewModel.saveWorkAge(workerId, it) }
            }
        }
    }

    override fun finish() {
        // The refresh is posted on every finish, even when nothing was saved.
        super.finish()
        LiveEventBus.get<Any>("refreshWorkInfo").post(true)
    }
}
