package cn.obbenix.app.login.ui.fragments

import android.os.Bundle
import android.view.View
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.DialogMergeTipsBinding
import cn.obbenix.app.login.ui.AuthActivity
import cn.obbenix.ui.abs.DbDialogFragment

/**
 * The ID card is already the real name of another account (answer 203/205): merging it into this
 * one needs a face check, which "confirm" starts on the real-name page.
 */
class MergeDialogFragment : DbDialogFragment<DialogMergeTipsBinding>() {

    override fun getLayout(): Int = R.layout.dialog_merge_tips

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.firstText.text = "该身份证已在其他账号实名"
        binding.secondText.text = "通过人脸验证后，将合并到当前账号"
        binding.cancelButton.setNetButtonText("取消")
        binding.cancelButton.setNetButtonStatus(1)
        binding.confirmButton.setNetButtonText("去验证")
        binding.confirmButton.setNetButtonStatus(1)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            dismiss()
            (activity as? AuthActivity)?.submitAuth(true)
        }
    }
}
