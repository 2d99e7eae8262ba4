package app.contract

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject

/**
 * Exposes a results list whose element type must be a Realm object.
 */
interface ListHolder<T : BaseRealmObject> {
    val list: RealmResults<T>
}
