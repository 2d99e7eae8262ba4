/*
 * Supplies a ViewModel factory on demand. Each constructor stores a lambda that runs only on
 * invoke, so owners are read when the factory is needed, not at construction.
 */
package cn.obbenix.job_hunting.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider private constructor(
    private val factory: () -> ViewModelProvider.Factory
) : () -> ViewModelProvider.Factory {

    constructor(activity: ComponentActivity) : this({ activity.defaultViewModelProviderFactory })

    /**
     * Prefers the owner's default factory when the owner provides one and falls back to the
     * fragment's otherwise.
     */
    constructor(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) : this({
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    })

    override fun invoke(): ViewModelProvider.Factory = factory()
}
