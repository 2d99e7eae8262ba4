/*
 * LoadSir callback showing the dialog-style loading layout while the success content stays
 * visible. The subclass in HiddenSuccessLoadingCallback flips that visibility.
 */
package loading

import android.content.Context
import android.view.View
import cn.obbenix.base.R
import com.kingja.loadsir.callback.Callback

/**
 * Callback基类
 *
 */

open class DialogLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_dialog_loading_core

    override fun getSuccessVisible(): Boolean = true

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
    }
}
