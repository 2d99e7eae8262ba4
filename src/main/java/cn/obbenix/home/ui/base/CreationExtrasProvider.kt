/*
 * Wraps an optional extras producer as a zero-argument function that yields non-null
 * CreationExtras for ViewModel creation.
 */
package cn.obbenix.home.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extras = this@CreationExtrasProvider.extrasProducer?.invoke()
        // A missing producer and a producer returning null both fall back to the activity's
        // default extras.
        return extras ?: this@CreationExtrasProvider.activity.defaultViewModelCreationExtras
    }

}
