/*
 * Embedded Realm copy of a CardExtension's title and detail, filled by setData and read back by
 * toCardExtension.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.EmbeddedRealmObject

open class DBCardExtension() : EmbeddedRealmObject {
    private var title: String? = null
    var detail: String? = null

    open fun toCardExtension(): CardExtension {
        return CardExtension(title = title, detail = detail)
    }

    /**
     * Overwrites both fields, nulls included.
     */
    open fun setData(data: CardExtension) {
        title = data.title
        detail = data.detail
    }
}
