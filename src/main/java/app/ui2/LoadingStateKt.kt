/*
 * Builds the LoadSir setup and switches the LoadService between the dialog loading callback and
 * success. Exceptions from a switch are caught and printed, not propagated.
 */
package app.ui2

import android.widget.TextView
import cn.obbenix.base.R
import com.kingja.loadsir.core.LoadSir
import loading.DialogLoadingCallback
import loading.HiddenSuccessLoadingCallback

fun LoadingState.createLoadSir(): LoadSir {
    // With the flag on, the hidden success callback is also registered and set as the default.
    // Otherwise only the dialog callback exists and no default is set.
    return if (isEmptyCallbackEnabled()) {
        LoadSir.Builder()
            .addCallback(DialogLoadingCallback())
            .addCallback(HiddenSuccessLoadingCallback())
            .setDefaultCallback(HiddenSuccessLoadingCallback::class.java)
            .build()
    } else {
        LoadSir.Builder()
            .addCallback(DialogLoadingCallback())
            .build()
    }
}

fun LoadingState.showSuccessState() {
    try {
        getLoadService()?.showSuccess()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun LoadingState.showMessageCallback(msg: CharSequence?) {
    try {
        // The transport writes msg into tvLoadingLabel before showCallback shows the dialog
        // callback. A null service turns the whole chain into a no-op.
        getLoadService()?.setCallBack(DialogLoadingCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.tvLoadingLabel).text = msg
        }?.showCallback(DialogLoadingCallback::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
