package app.runtime.empty

import contract.ServiceContract

/**
 * Declares no members; it implements ServiceContract with nothing added.
 */
internal class EmptyImpl : ServiceContract {

}
