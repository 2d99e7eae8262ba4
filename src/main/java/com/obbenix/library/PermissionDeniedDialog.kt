/*
 * Shows a centred dialog, 90% of the screen wide, with two buttons, and reports which one was
 * tapped through the callback field. The host sets the callback before showing the dialog. A tap
 * does not close the dialog by itself, so the callback has to dismiss it.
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
class PermissionDeniedDialog : AppCompatDialogFragment() {
    // Receives -1 when the user declines and 0 when the user confirms
    @JvmField
    var callback: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_permission_denied, container, false)
        // If no callback has been set when a button is tapped, the tap does nothing.
        view?.findViewById<View>(R.id.tvNo)?.setOnClickListener {
            callback?.invoke(-1)
        }
        view?.findViewById<View>(R.id.tvYes)?.setOnClickListener {
            callback?.invoke(0)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.QrCenterAnimation)
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
            // Example: a 1080 px wide display gives a 972 px wide window, and the height follows
            // the content.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }
}
