package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.View
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.DialogAxScoreInstructionBinding

/** The bottom sheet that the business card's score opens (dialog_ax_score_instruction); it binds no views. */
class AxScoreInstructionDialog : BaseBottomSheetDialogFragment<DialogAxScoreInstructionBinding>() {

    override fun getLayout() = R.layout.dialog_ax_score_instruction

    override fun initView(view: View?, savedInstanceState: Bundle?) {}
}
