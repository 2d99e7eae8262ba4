/*
 * Shows a bottom-sheet dialog offering to call one phone number. The number goes into the fragment
 * arguments through newInstance and is read back lazily when the view is set up. Tapping the
 * number opens the dialer, and tapping cancel closes the dialog.
 */
package cn.obbenix.user.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.user.R
import cn.obbenix.user.databinding.DialogTellPhoneBinding
import app.ext.setThrottledClickListener
import app.ui2.readString

class TellPhoneDialog : BaseBottomSheetDialogFragment<DialogTellPhoneBinding>() {

    companion object Factory {

        /**
         * Stores the number under the "phone" key, which the lazy phone field reads back.
         */
        fun newInstance(phone: String): TellPhoneDialog {
            val args = Bundle()
            args.putString("phone", phone)
            val dialog = TellPhoneDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayout(): Int = R.layout.dialog_tell_phone

    /**
     * Read on first use, which happens during initView after the arguments are attached.
     */
    private val phone by lazy { readString("phone") }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val binding = binding
        binding.cancelTv.setThrottledClickListener { dismiss() }

        binding.phoneNumberTv.text = "呼叫 ${phone}"
        binding.phoneNumberTv.setThrottledClickListener {
            // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
