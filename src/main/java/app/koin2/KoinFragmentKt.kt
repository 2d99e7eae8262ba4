/*
 * Sets the activity's fragment factory: with no scope it uses the FragmentFactory resolved from
 * getScope(), otherwise a KoinFragmentFactory backed by the given scope.
 */
package app.koin2

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.scope.Scope
import app.koin.getScope

fun FragmentActivity.setupFragmentFactory(scope: Scope?) {
    if (scope == null)
        supportFragmentManager.fragmentFactory = getScope().get<FragmentFactory>(FragmentFactory::class, null, null)
    else
        supportFragmentManager.fragmentFactory = KoinFragmentFactory(scope)
}
