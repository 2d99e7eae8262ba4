/*
 * Shows a loading dialog whose whole content is one fixed layout, set when the dialog is created.
 */
package cn.obbenix.applets.dialog

import android.content.Context
import android.os.Bundle

import cn.obbenix.base.R
import cn.obbenix.applets.dialog.base.BaseDialog

class LoadingUniDialog constructor(context: Context) : BaseDialog(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the view here means the layout is in place before the dialog's content is first
        // displayed.
        setContentView(R.layout.base_dialog_loading_core)
    }

}
