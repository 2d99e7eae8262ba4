package cn.obbenix.home.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import cn.obbenix.home.R

/**
 * Shows a legal file (its page at fileUrl) that the user must confirm; confirming runs the listener
 * and closes the dialog. Back does not close it.
 */
class LegalFragment : DialogFragment() {
    private var fileUrl: String? = null
    private var onConfirm: (() -> Unit)? = null

    fun setFileUrl(url: String) {
        fileUrl = url
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_legal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        fileUrl?.let { view.findViewById<WebView>(R.id.legalWebView).loadUrl(it) }
        view.findViewById<View>(R.id.legalConfirm).setOnClickListener {
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
