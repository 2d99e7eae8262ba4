package app.runtime.empty

import r1.EmptyContract

/**
 * Declares no members; it implements EmptyContract with nothing added.
 */
internal class EmptyImpl : EmptyContract {

}
