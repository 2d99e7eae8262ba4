/*
 * Returns the activity's default ViewModelProvider.Factory, read each time this function value is
 * invoked.
 */
package cn.obbenix.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityFactoryProducer1(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
