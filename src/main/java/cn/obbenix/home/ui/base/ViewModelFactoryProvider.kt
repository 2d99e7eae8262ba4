/*
 * Exposes the activity's default ViewModelProvider.Factory as a zero-argument function, reading
 * the property on each call instead of capturing it once.
 */
package cn.obbenix.home.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return this@ViewModelFactoryProvider.activity.defaultViewModelProviderFactory
    }

}
