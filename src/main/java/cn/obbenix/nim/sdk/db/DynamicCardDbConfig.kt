/*
 * Builds the dynamic card store's Realm configuration and opens Realm instances from it, so all of
 * them share one name, schema version and set of model classes.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

object DynamicCardDbConfig {

    /**
     * 创建动态卡数据库的配置信息
     */
    fun createDbConfig(): RealmConfiguration {
        return RealmConfiguration.Builder(
            setOf(
                DBDynamicCard::class, DBSubTitle::class, DBCardButton::class, DBCardExtension::class,
                DBCardButton::class, DBCardElement::class, DBActionPath::class, DBUrlConfig::class,
                DBActionUrl::class, DBOperate::class,
            )
        )
            .schemaVersion(5)
            .name("dynamicCard")
            .build()
    }

    /**
     * Builds a fresh configuration and opens a new Realm on each call.
     */
    fun createDbInstance(): Realm {
        return Realm.open(
            createDbConfig()
        )
    }
}
