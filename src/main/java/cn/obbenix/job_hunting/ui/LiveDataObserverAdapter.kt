/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it. It also exposes
 * that function through FunctionAdapter, so equality follows the wrapped function.
 */
package cn.obbenix.job_hunting.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
