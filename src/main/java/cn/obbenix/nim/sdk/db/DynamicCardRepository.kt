/*
 * Keeps one lazily opened Realm and a user service, and answers DBDynamicCard queries filtered by
 * the imAccount read from that service: whether a bizMessageId exists, the matching card mapped
 * through toDynamicCard, or the newest updateTime in epoch milliseconds. A lookup with no match
 * gives false or null.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.Realm
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import io.realm.kotlin.types.RealmInstant

object DynamicCardRepository {
    /**
     * Resolved through RouteNavigator on first use and may be null, in which case every query
     * binds a null imAccount.
     */
    private val userManagerService by lazy { createUserManagerService() }
    /**
     * The database is opened only when a method first touches realm.
     */
    private val realm: Realm by lazy { DynamicCardDbConfig.createDbInstance() }

    private fun createUserManagerService() =
        RouteNavigator.getInstance()
            .getService(UserManagerService::class.java)

    fun peekImService() = realm

    fun peekUserManagerService() = userManagerService

    /**
     * 查询此通知是否已存在
     */
    fun hasDynamicCard(bizMessageId: String): Boolean =
            realm
                .query(DBDynamicCard::class, "bizMessageId = $0 and imAccount = $1", bizMessageId, userManagerService?.imAccountBean?.imAccount).count()
                .find()
                .let { it > 0 }

    /**
     * 查询此通知对应的动态卡片
     */
    fun findDynamicCard(bizMessageId: String) = realm
            .query(DBDynamicCard::class, "bizMessageId = $0 and imAccount = $1", bizMessageId, userManagerService?.imAccountBean?.imAccount)
            .first()
            .find()
            ?.toDynamicCard()

    /**
     * 获取动态时间数据
     */
    fun getUpdateTimeMillis() = realm
        .query(DBDynamicCard::class, "imAccount = $0", userManagerService?.imAccountBean?.imAccount)
        .max("updateTime", RealmInstant::class)
        .find()
        ?.toEpochMillis()
}
