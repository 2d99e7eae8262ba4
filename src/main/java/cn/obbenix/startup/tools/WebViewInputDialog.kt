/*
 * Centered dialog, inflated from its layout, whose one confirm button submits the typed URL. The
 * base initView runs first, then the button gets a throttled listener whose handler reads the
 * binding and dismisses this dialog.
 */
package cn.obbenix.startup.tools

import android.os.Bundle
import android.view.Gravity
import android.view.View
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.DialogWebviewInputBinding
import cn.obbenix.ui.abs.DbDialogFragment
import app.ext.setThrottledClickListener

class WebViewInputDialog : DbDialogFragment<DialogWebviewInputBinding>() {
    override var gravity: Int = Gravity.CENTER

    override fun getLayout(): Int = R.layout.dialog_webview_input

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mBinding.apply {
            sureBt.setThrottledClickListener(onClick = WebViewUrlSubmitClickHandler(this, this@WebViewInputDialog))
        }
    }
}
