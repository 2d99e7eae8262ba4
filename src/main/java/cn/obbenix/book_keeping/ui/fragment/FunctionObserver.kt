/*
 * Adapts a Kotlin function to a lifecycle Observer. Equality and hash come from the wrapped
 * function, so two observers built around the same function compare equal.
 */
package cn.obbenix.book_keeping.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) { function.invoke(value)}

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, not only other
     * FunctionObserver instances.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
