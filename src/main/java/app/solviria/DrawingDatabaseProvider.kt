/*
 * Opens a Realm holding only DrawingData at schema version 1; each getDatabase call opens a new
 * Realm instance from a fresh configuration.
 */
package app.solviria

import cn.obbenix.common.solviria.db.DrawingData
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

internal object DrawingDatabaseProvider {
    /**
     * 提供数据库访问能力
     */
    fun getDatabase() = Realm.open(createDatabaseConfig())

    fun createDatabaseConfig(): RealmConfiguration = RealmConfiguration.Builder(setOf(DrawingData::class))
        .schemaVersion(1)
        .name("drewingManager")
        .build()
}
