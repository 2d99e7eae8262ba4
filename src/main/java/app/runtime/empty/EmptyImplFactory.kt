/*
 * Returns a new EmptyImpl as a ServiceContract on each call, so the class itself can stay
 * internal.
 */
package app.runtime.empty

import contract.ServiceContract

object EmptyImplFactory {

    @JvmStatic
    fun create(): ServiceContract {
        return EmptyImpl()
    }

}
