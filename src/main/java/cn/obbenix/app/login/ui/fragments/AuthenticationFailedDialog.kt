package cn.obbenix.app.login.ui.fragments

import android.os.Bundle
import android.view.View
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LayoutAuthenticationFailedDialogBinding
import cn.obbenix.ui.abs.DbDialogFragment

/** What the real-name failure dialog's two buttons do. */
interface DialogButtonListener {
    fun onCancelClick()

    fun onConfirmRetry()
}

/**
 * Shown when the real-name check answers 21400 (the face did not match) or 21500 (the phone
 * must be confirmed first): the server's message, "cancel" and "retry".
 */
class AuthenticationFailedDialog : DbDialogFragment<LayoutAuthenticationFailedDialogBinding>() {

    private var listener: DialogButtonListener? = null

    override fun getLayout(): Int = R.layout.layout_authentication_failed_dialog

    fun setOnDialogButtonListener(listener: DialogButtonListener) {
        this.listener = listener
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.tvTitle.text = "认证失败"
        binding.tvContent.text = arguments?.getString("message")
        binding.tvCancel.text = "取消"
        binding.tvRetry.text = if (arguments?.getInt("code") == 21500) "验证手机号" else "重新认证"
        binding.tvCancel.setOnClickListener {
            listener?.onCancelClick()
            dismiss()
        }
        binding.tvRetry.setOnClickListener {
            listener?.onConfirmRetry()
            dismiss()
        }
    }

    companion object {
        fun newInstance(code: Int?, message: String?) = AuthenticationFailedDialog().apply {
            arguments = Bundle().apply {
                putInt("code", code ?: 0)
                putString("message", message)
            }
        }
    }
}
