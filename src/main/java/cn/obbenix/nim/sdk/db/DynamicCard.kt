/*
 * Converts dynamic card data to and from JSON and keeps one stored Realm record per bizMessageId
 * through DynamicCardRepository. Both insertOrUpdateDynamicCard variants follow the same path:
 * with no bizMessageId they write nothing; otherwise they either update the stored record for the
 * current IM account inside a write transaction, or create a new DBDynamicCard. The stored object
 * is then converted back with toDynamicCard. The companion's read helpers pass straight to the
 * repository.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmInstant
import java.io.Serializable
import java.math.BigDecimal
import kotlin.reflect.full.createInstance

/**
 * Moshi generates the JSON adapter; the list fields default to empty lists when absent, but an
 * explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class DynamicCard(
    val nimMessageId: String? = null,
    val imAccount: String? = null,
    val bizMessageId: String? = null,
    val dataVersion: String? = null,  // String Float
    val identityCode: String? = null,
    val bizCode: String? = null,
    val templateCode: String? = null,
    val cardBannerUrl: String? = null,
    val cardTitle: String? = null,
    val cardContent: String? = null,
    val stateImage: String? = null,
    val subtitles: List<SubTitle>? = emptyList(),
    val cardDetailButton: CardButton? = null,
    val cardExtension: List<CardExtension>? = emptyList(),
    val cardButtons: List<CardButton>? = emptyList(),
    val cardElements: List<CardElement>? = emptyList(),
    val updateTime: Long? = null,
    val cardStyleCode: String? = null
): Serializable {

    /**
     * Kept out of JSON and resolved only on first access, then cached for this instance, so a
     * later account switch is not seen; it is null when the service or its account bean is
     * missing.
     */
    @Json(ignore = true)
    val realImAccount: String? by lazy {
        val userManagerService =
            RouteNavigator.getInstance().getService(UserManagerService::class.java)
        userManagerService?.getImAccountBean()?.imAccount
    }

    /**
     * 智能插入动态卡片并返回插入后的动态卡片数据
     */
    suspend fun insertOrUpdateDynamicCard(msg: IMMessage): DynamicCard? {
        val repo = DynamicCardRepository
        // A null bizMessageId skips every database write, and the method returns null.
        val dynamicCard = bizMessageId?.let { bizMessageId ->
            if (repo.hasDynamicCard(bizMessageId)) {
                repo.peekImService().write {
                    val userManagerService = repo.peekUserManagerService()
                    val accountBean = userManagerService?.getImAccountBean()
                    // The lookup matches the account as well as bizMessageId; when nothing
                    // matches, the let below yields null, nothing is copied and the method returns
                    // null.
                    val singleDbCard = query<DBDynamicCard>(
                        "bizMessageId = $0 and imAccount = $1",
                        bizMessageId,
                        accountBean?.imAccount
                    )
                        .first()
                        .find()
                    singleDbCard?.let { oldCard ->
                        val oldVersion = oldCard.dataVersion?.toBigDecimalOrNull()
                        val newVersion = dataVersion?.toBigDecimalOrNull()
                        // A missing or unreadable incoming version never overwrites; a missing or
                        // unreadable stored version is replaced by a readable incoming one.
                        val comparable = when {
                            newVersion == null -> 0
                            oldVersion == null -> -1
                            else -> oldVersion.compareTo(newVersion)
                        }
                        // This is the same as comparable < 0: the fields are overwritten only when
                        // the stored version is older.
                        if (comparable != 0 && comparable != 1) {
                            oldCard.fromDynamicCard(this@DynamicCard)
                            oldCard.updatedTime = RealmInstant.now()
                        }
                        // The record is copied back even when unchanged; the managed result
                        // becomes the write block's value and feeds toDynamicCard.
                        copyToRealm(oldCard, UpdatePolicy.ALL)
                    }
                }
            } else {
                repo.peekImService().write {
                    // createInstance needs a constructor callable with no arguments and throws
                    // otherwise.
                    val dbCard = DBDynamicCard::class.createInstance()
                    dbCard.bizMessageId = bizMessageId
                    // The SDK's server id is stored as text in place of this card's own
                    // nimMessageId.
                    dbCard.nimMessageId = msg.serverId.toString()
                    dbCard.imAccount = realImAccount
                    dbCard.fromDynamicCard(this@DynamicCard)
                    copyToRealm(dbCard, UpdatePolicy.ALL)
                }
            }
        }
        // The result is read back from the stored record, so an update skipped by the version
        // check returns the older stored fields.
        return dynamicCard?.toDynamicCard()
    }

    /**
     * 不依赖 imMessage 动态卡片的插入
     */
    suspend fun insertOrUpdateDynamicCard(): DynamicCard? {
        val repo = DynamicCardRepository
        // Same flow as the overload above, except the message id comes from this card itself.
        val dynamicCard = bizMessageId?.let { bizMessageId ->
            if (repo.hasDynamicCard(bizMessageId)) {
                repo.peekImService().write {
                    val userManagerService = repo.peekUserManagerService()
                    val accountBean = userManagerService?.getImAccountBean()
                    val singleDbCard = query<DBDynamicCard>(
                        "bizMessageId = $0 and imAccount = $1",
                        bizMessageId,
                        accountBean?.imAccount
                    )
                        .first()
                        .find()
                    singleDbCard?.let { oldCard ->
                        val oldVersion = oldCard.dataVersion?.toBigDecimalOrNull()
                        val newVersion = dataVersion?.toBigDecimalOrNull()
                        val comparable = when {
                            newVersion == null -> 0
                            oldVersion == null -> -1
                            else -> oldVersion.compareTo(newVersion)
                        }
                        if (comparable != 0 && comparable != 1) {
                            oldCard.fromDynamicCard(this@DynamicCard)
                            oldCard.updatedTime = RealmInstant.now()
                        }
                        copyToRealm(oldCard, UpdatePolicy.ALL)
                    }
                }
            } else {
                repo.peekImService().write {
                    val dbCard = DBDynamicCard::class.createInstance()
                    dbCard.bizMessageId = bizMessageId
                    // A null or empty nimMessageId leaves the new record's field at its default.
                    if (!nimMessageId.isNullOrEmpty())
                        dbCard.nimMessageId = nimMessageId
                    dbCard.imAccount = realImAccount
                    // cardStyleCode is assigned explicitly before fromDynamicCard runs.
                    dbCard.cardStyleCode = cardStyleCode
                    dbCard.fromDynamicCard(this@DynamicCard)
                    copyToRealm(dbCard, UpdatePolicy.ALL)
                }
            }
        }
        return dynamicCard?.toDynamicCard()
    }

    companion object {

        /**
         * 查询动态卡片信息
         * @param bizMessageId 唯一标识符
         */
        fun findByBizMessageId(bizMessageId: String): DynamicCard? {
            return DynamicCardRepository.findDynamicCard(bizMessageId)
        }

        /**
         * Returns the repository's latest update time in milliseconds, or null.
         */
        fun latestUpdateTime(): Long? {
            return DynamicCardRepository.getUpdateTimeMillis()
        }
    }

}
