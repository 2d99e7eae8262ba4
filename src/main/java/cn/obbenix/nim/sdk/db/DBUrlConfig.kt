/*
 * Stores two optional DBOperate entries as an embedded Realm object and converts them to and from
 * UrlConfig, copying each non-null entry into a new DBOperate and leaving absent entries null.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.EmbeddedRealmObject

open class DBUrlConfig() : EmbeddedRealmObject {

    var appWorker: DBOperate? = null

    var appManager: DBOperate? = null

    open fun toUrlConfig(): UrlConfig {
        return UrlConfig(appWorker = appWorker?.toOperate(), appManager = appManager?.toOperate())
    }

    open fun fromUrlConfig(data: UrlConfig) {
        this.appWorker = data.appWorker?.let {
            DBOperate().apply { copyFrom(it) }
        }
        this.appManager = data.appManager?.let {
            DBOperate().apply { copyFrom(it) }
        }
    }
}
