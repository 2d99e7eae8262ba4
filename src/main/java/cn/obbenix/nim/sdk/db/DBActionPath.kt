/*
 * Embedded Realm copy of an ActionPath's platform and url; toActionPath builds a new ActionPath
 * from them, and fromActionPath overwrites both from one.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.EmbeddedRealmObject

open class DBActionPath : EmbeddedRealmObject {

    var platform: String? = null

    private var url: String? = null

    open fun toActionPath(): ActionPath = ActionPath(
        platform = platform,
        url = url,
    )

    open fun fromActionPath(data: ActionPath) {
        platform = data.platform
        url = data.url
    }
}
