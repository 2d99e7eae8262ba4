package cn.obbenix.resume.ui.dialog

import android.os.Bundle
import android.view.View
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.DialogCannotBeDissolvedBinding

/**
 * Says that the team can't be dissolved (ResumeUIProvider.getCannotBeDissolvedDialog); the close
 * button dismisses it.
 */
class CannotBeDissolvedDialog : BaseDbDialogFragment<DialogCannotBeDissolvedBinding>() {

    override fun getLayout(): Int = R.layout.dialog_cannot_be_dissolved

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.tvTitle.text = "班组暂不能解散"
        binding.tvTip.text = "请先处理完班组的项目、任务和工人后再解散"
        binding.ivClose.setThrottledClickListenerSeconds {
            dismissAllowingStateLoss()
        }
    }
}
