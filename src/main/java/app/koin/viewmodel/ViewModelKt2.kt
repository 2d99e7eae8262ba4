/*
 * Gets or creates a ViewModel through Koin. It builds a ViewModelProvider on the given store with
 * a KoinViewModelFactory, then picks the store key. An explicit key wins. Otherwise a qualifier is
 * joined with a class name, and with neither the provider's default key for the class is used.
 */
package app.koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

private fun buildKey(qualifier: org.koin.core.qualifier.Qualifier?, key: String?, className: String?): String? {
    // For example, key "k" gives "k"; no key, qualifier "q" and class name "C" give "qC"; no key
    // and no qualifier give null.
    return when {
        key != null -> key
        // A null class name adds nothing, leaving just the qualifier value.
        qualifier != null -> qualifier.value + (className ?: "")
        else -> null
    }
}

internal fun <T : ViewModel> getViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    scope: org.koin.core.scope.Scope,
    parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
): T {
    val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
    val provider = ViewModelProvider.create(store = viewModelStore, factory = factory, extras = extras)
    val className = cs.a_2.a.b(vmClass)
    val realKey = buildKey(qualifier, key, className ?: cs.b_2.b(cs.a_2.a, vmClass))
    return if (realKey != null) {
        provider[realKey, vmClass]
    } else {
        provider[vmClass]
    }
}
