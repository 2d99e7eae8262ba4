/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as the same observer, for example when
 * removing one.
 */
package cn.obbenix.home.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MainActivityObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
