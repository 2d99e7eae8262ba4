package cn.obbenix.job_hunting.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading value resolves the lazy owner on the first call, not at construction.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
