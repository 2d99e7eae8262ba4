package app.contract

import model.StoredObject

/**
 * Declares no members; O is limited to StoredObject subtypes.
 */
interface Bounded<O : StoredObject>
