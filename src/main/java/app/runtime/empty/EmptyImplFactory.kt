package app.runtime.empty

import r1.EmptyContract

object EmptyImplFactory {

    /**
     * JvmStatic lets Java call EmptyImplFactory.create(); every call returns a new instance.
     */
    @JvmStatic
    fun create(): EmptyContract {
        return EmptyImpl()
    }

}
