package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.EmbeddedRealmObject

/** Stored form of Operate (DBUrlConfig's appWorker / appManager). */
open class DBOperate : EmbeddedRealmObject {
    var android: DBActionUrl? = null

    open fun toOperate(): Operate = Operate(android = android?.toActionUrl())

    /** Rebuilds the url object, so a null in data clears it. */
    open fun copyFrom(data: Operate) {
        android = data.android?.let { DBActionUrl().apply { fromActionUrl(it) } }
    }
}
