/*
 * Returns the ViewModelStore of a lazily resolved owner, which is resolved on the first invoke and
 * reused afterwards.
 */
package cn.obbenix.job_hunting.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreGetter (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
