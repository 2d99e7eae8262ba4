package cn.obbenix.job_hunting.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    constructor(activity: ComponentActivity) : this(lazyOf(activity))

    /**
     * Read on each call, so the owner's current store is always returned; reading value resolves
     * the lazy owner on the first call, not at construction.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
