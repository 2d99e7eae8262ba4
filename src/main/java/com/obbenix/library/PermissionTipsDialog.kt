/*
 * Shows a dialog with a fixed layout and no buttons or callbacks, pinned to the top of the screen
 * with the QrTopAnimation window animation. It has no way to close itself, so whoever shows it
 * keeps a reference and dismisses it later.
 */
package com.obbenix.library

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class PermissionTipsDialog : AppCompatDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_permission_tips, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.QrTopAnimation)
            val layoutParams = attributes
            layoutParams.gravity = Gravity.TOP
            attributes = layoutParams
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            // The width is 90% of the display, so 1080 px gives 972 px, and the height fills the
            // parent.
            setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
