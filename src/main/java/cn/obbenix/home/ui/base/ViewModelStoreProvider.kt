/*
 * Exposes the activity's ViewModelStore as a zero-argument function, reading it from the activity
 * on every call.
 */
package cn.obbenix.home.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return this@ViewModelStoreProvider.activity.viewModelStore
    }

}
