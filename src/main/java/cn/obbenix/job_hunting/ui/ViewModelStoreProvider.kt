package cn.obbenix.job_hunting.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Read on each call, so the activity's current store is always returned.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
