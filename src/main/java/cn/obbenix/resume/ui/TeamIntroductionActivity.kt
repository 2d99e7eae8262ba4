/*
 * Lets the user edit a team's introduction text, prefilled from the intent, and save it through
 * the view model. Saving finishes later: a true value on the "resume_saveTeamIntroduction" bus key
 * shows a toast and closes the page. The character counter and the confirm button's enabled state
 * follow the text as it is typed.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.EditIntroductionLayoutBinding
import cn.obbenix.resume.viewmodel.MyResumeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ui2.readLong
import app.ui2.readString

/**
 * 班组简介编辑页面
 */
class TeamIntroductionActivity :BaseDbActivity<EditIntroductionLayoutBinding>() {

    /**
     * The team whose introduction is saved; it is read once from the intent.
     */
    private val teamId by lazy {
        readLong("teamId")
    }

    val introductionData by lazy {
        readString("introductionData")
    }

    private val mViewModel by viewModels<MyResumeViewModel>()

    override fun getLayout(): Int = R.layout.edit_introduction_layout

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            titleBar.setTitleText("班组简介")
            // Only a true value closes the page; false leaves the editor open for another try. The
            // observer is tied to this activity's lifecycle.
            LiveEventBus.get("resume_saveTeamIntroduction", Boolean::class.java).observe(this@TeamIntroductionActivity) {
                if (it){
                    showAppToast("简介保存成功")
                    finish()
                }
            }
            editIntroduction.setText(introductionData)
            // Sets the initial counter; a null introduction counts as 0, and "abc" shows "3 /
            // 300".
            inputText.text = "${(introductionData ?: "").length} / 300"

            editIntroduction.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    inputText.text = "${charSequence.toString().length} / 300"
                    // Confirm is enabled exactly when the text is non-empty, so clearing all the
                    // text disables saving.
                    if (charSequence.toString() != "")confirm.isEnabled =  charSequence.toString() !=""
                    else confirm.isEnabled = false
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            //确定
            confirm.setThrottledClickListenerSeconds {
                // Sends the current text; the page stays open until the save result arrives on the
                // bus.
                mViewModel.saveTeamIntroduction(teamId,editIntroduction.text.toString())
            }

            //点击取消
            cancel.setThrottledClickListenerSeconds {
                finish()
            }
        }
    }

    override fun isFitsSystem(): Boolean {
        return false
    }

    /**
     * Every close that goes through here, including cancel and the close after a successful save,
     * posts true on "refreshTeamIntroduction" so listeners reload.
     */
    override fun finish() {
        super.finish()
        // 发送消息刷新数据
        LiveEventBus.get<Any>("refreshTeamIntroduction").post(true)
    }
}
