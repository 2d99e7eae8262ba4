/*
 * Lets the user hand a recruit job over to another person found by phone number. Typing in the
 * phone field re-validates on every change, showing the error and disabling the save button while
 * the input is invalid. Save sends the phone to the view model. The lookup result comes back
 * through handleEffect, which either asks for confirmation and then calls updateJobPerson with
 * jobId, or shows why the transfer cannot go ahead. The transfer result then either closes the
 * screen or explains the refusal.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityTransferRecruitBinding
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import intent.MyRecruitEffect
import intent.MyRecruitState
import helper.SoftKeyboardWatcher
import app.ext.StringUtils
import app.ui2.readLong
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

class TransferRecruitActivity : BaseDbActivity<ActivityTransferRecruitBinding>() {

    /**
     * Read lazily from the launch extras; it stays null if the extra is absent and is passed on
     * unchanged to updateJobPerson.
     */
    val jobId: Long? by lazy { readLong("jobId") }

    internal val viewModel: MyRecruitViewModel by viewModels()

    override fun getLayout(): Int  = R.layout.activity_transfer_recruit


    override fun initView(savedInstanceState: Bundle?) {
        // State goes to render, which ignores it, and one-off effects go to handleEffect,
        // collected while the activity is at least CREATED.
        viewModel.observe(this, state = this::render, sideEffect = this::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)

        binding?.let { binding ->
            // 监听键盘退出隐藏底部按钮
            SoftKeyboardWatcher(this) { isKeyboardVisible ->
                binding.bottomLayout.setVisibleOrGone(!isKeyboardVisible)
            }
            binding.inputItem.editText.let { editText ->
                editText.run {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    val filters = arrayOfNulls<InputFilter>(1)
                    // Caps input at 11 characters, so a 12th typed digit is rejected before the
                    // text watcher sees it.
                    filters[0] = InputFilter.LengthFilter(11)
                    setFilters(filters)
                }
            }
            // Starts with the error hidden; the save button's initial enabled state is whatever
            // the layout gives it until the first edit.
            binding.inputItem.showError(false, "请输入正确的手机号")
            binding.inputItem.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val phone = binding.inputItem.editText.text.toString()
                    // An empty field counts as invalid even if isPhoneNumber were to accept it.
                    if (!StringUtils.isPhoneNumber(phone) || phone.isNullOrEmpty()) {
                        updatePhoneError(true)
                    } else {
                        updatePhoneError(false)
                    }
                }
            })

            binding.saveButton.setThrottledClickListener {
                viewModel.searchByPhone(binding.inputItem.editText.text.toString())
            }
        }
    }

    /**
     * 消费 State，当前不做渲染。
     */
    private fun render(state: MyRecruitState) {}

    /**
     * 消费一次性事件。
     */
    private fun handleEffect(effect: MyRecruitEffect) {
        when (effect) {
            is MyRecruitEffect.ShowLoadingEffect -> showLoading()
            is MyRecruitEffect.ToastEffect -> showAppToast(effect.message)
            is MyRecruitEffect.FinishEffect -> hideLoading()
            is MyRecruitEffect.PlatformLoaded -> {
                effect.bean?.let {
                    // Only an explicit true counts as verified; a null verifyStatus takes the
                    // unverified branch.
                    if (it.verifyStatus == true){
                        showCommDialog {
                            title("请确认转让对象是否正确")
                            content("姓名：${effect.bean?.name}\n联系电话：${effect.bean?.phone}")
                            negativeButton("返回修改")
                            positiveButton("确认转让") {
                                viewModel.updateJobPerson(jobId, effect.bean?.personId)
                            }
                        }
                    }else{
                        // An unverified result with a personId gets the real-name dialog; without
                        // a personId the input is marked invalid, which also disables save.
                        it.personId?.let {
                            showNotRealNameDialog()
                        }?:run {
                            updatePhoneError(true)
                        }
                    }
                }
            }
            is MyRecruitEffect.TransferResult -> {
                // Codes not listed here produce no visible reaction.
                when(effect.code){
                    200 -> {
                        // Both events are posted before finish so subscribers to these keys learn
                        // of the transfer.
                        LiveEventBus.get<Any>("transferRecruitSuccess").post(true)
                        LiveEventBus.get<Any>("updateRecruitInfo").post(true)
                        finish()
                    }
                    10202,10104 -> {
                        showCommDialog {
                            title("转让对象无招工权限")
                            content("转让对象未注册为安心筑班组长或非班组管理员，无招工权限，无法转让")
                            setSingleButton("我知道了")
                        }
                    }
                    10106 -> {
                        showNotRealNameDialog()
                    }
                }
            }
            else -> {}
        }
    }

    fun showNotRealNameDialog() {
        showCommDialog {
            title("转让对象未实名")
            content("转让对象未通过实名认证，无法转让")
            setSingleButton("我知道了")
        }
    }

    /**
     * Shared by the text watcher and the lookup result so error text and button state always
     * change together; it does nothing when binding is null.
     */
    internal fun updatePhoneError(isError: Boolean) {
        binding?.let {
            it.inputItem.showError(isError, if (isError) "请输入正确的手机号" else "")
            it.saveButton.isEnabled = !isError
        }
    }
}
