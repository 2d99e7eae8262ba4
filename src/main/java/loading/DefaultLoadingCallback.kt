/*
 * LoadSir callback that inflates the default loading layout, while returning true keeps the
 * success content visible beneath it.
 */
package loading

import cn.obbenix.base.R
import com.kingja.loadsir.callback.Callback

class DefaultLoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.base_defalut_loading_callback
    }

    override fun getSuccessVisible(): Boolean {
        return true
    }
}
