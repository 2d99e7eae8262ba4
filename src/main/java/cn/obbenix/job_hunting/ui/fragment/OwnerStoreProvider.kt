/*
 * Calls the producer on each invoke and casts its result, throwing ClassCastException if it is no
 * ViewModelStoreOwner.
 */
package cn.obbenix.job_hunting.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
