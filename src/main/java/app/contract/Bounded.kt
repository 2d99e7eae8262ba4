package app.contract

import io.realm.kotlin.types.BaseRealmObject

/**
 * Declares no members; O is limited to Realm object types.
 */
interface Bounded<O : BaseRealmObject>
