/*
 * Embedded Realm copy of an ActionUrl's url; toActionUrl builds a new ActionUrl, and fromActionUrl
 * overwrites url from one.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.EmbeddedRealmObject

open class DBActionUrl : EmbeddedRealmObject {

    private var url: String? = null

    open fun toActionUrl(): ActionUrl = ActionUrl(
        url = url,
    )

    open fun fromActionUrl(data: ActionUrl) {
        url = data.url
    }
}
