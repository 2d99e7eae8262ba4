/*
 * Supplies ViewModel CreationExtras from the optional producer. When no producer is given, it
 * falls back to the activity's defaultViewModelCreationExtras.
 */
package cn.obbenix.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
