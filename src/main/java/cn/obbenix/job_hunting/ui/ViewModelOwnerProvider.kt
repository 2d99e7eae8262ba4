/*
 * Casts whatever the producer returns to ViewModelStoreOwner on each call; any other type throws
 * ClassCastException.
 */
package cn.obbenix.job_hunting.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
