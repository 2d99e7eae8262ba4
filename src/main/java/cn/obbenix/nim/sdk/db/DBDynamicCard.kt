package cn.obbenix.nim.sdk.db

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Stored form of a DynamicCard, one row per bizMessageId and IM account (DynamicCardRepository's
 * queries). updateTime is the server's update time of the card (its max is the sync cursor),
 * updatedTime the time this row was last overwritten.
 */
open class DBDynamicCard : RealmObject {
    @PrimaryKey
    var id: BsonObjectId? = BsonObjectId()
    var nimMessageId: String = ""
    var imAccount: String? = null
    var bizMessageId: String = ""
    var dataVersion: String = "0"
    var identityCode: String = ""
    var bizCode: String = ""
    var templateCode: String = ""
    var cardBannerUrl: String = ""
    var cardTitle: String = ""
    var cardContent: String = ""
    var stateImage: String = ""
    var subtitles: RealmList<DBSubTitle> = realmListOf()
    var cardDetailButton: DBCardButton? = null
    var cardExtension: RealmList<DBCardExtension> = realmListOf()
    var cardButtons: RealmList<DBCardButton> = realmListOf()
    var cardElements: RealmList<DBCardElement> = realmListOf()
    var updateTime: RealmInstant? = null
    var updatedTime: RealmInstant = RealmInstant.now()
    var cardStyleCode: String? = null

    /** Overwrites the card's fields (not id, nimMessageId, imAccount); a null text is stored as "". */
    fun fromDynamicCard(card: DynamicCard) {
        card.bizMessageId?.let { bizMessageId = it }
        dataVersion = card.dataVersion ?: "0"
        identityCode = card.identityCode ?: ""
        bizCode = card.bizCode ?: ""
        templateCode = card.templateCode ?: ""
        cardBannerUrl = card.cardBannerUrl ?: ""
        cardTitle = card.cardTitle ?: ""
        cardContent = card.cardContent ?: ""
        stateImage = card.stateImage ?: ""
        subtitles = card.subtitles.orEmpty().map { DBSubTitle().apply { updateFrom(it) } }.toRealmList()
        cardDetailButton = card.cardDetailButton?.let { DBCardButton().apply { copyFrom(it) } }
        cardExtension = card.cardExtension.orEmpty().map { DBCardExtension().apply { setData(it) } }.toRealmList()
        cardButtons = card.cardButtons.orEmpty().map { DBCardButton().apply { copyFrom(it) } }.toRealmList()
        cardElements = card.cardElements.orEmpty().map { DBCardElement().apply { fromCardElement(it) } }.toRealmList()
        updateTime = card.updateTime?.toRealmInstant()
        card.cardStyleCode?.let { cardStyleCode = it }
    }

    fun toDynamicCard(): DynamicCard = DynamicCard(
        nimMessageId = nimMessageId,
        imAccount = imAccount,
        bizMessageId = bizMessageId,
        dataVersion = dataVersion,
        identityCode = identityCode,
        bizCode = bizCode,
        templateCode = templateCode,
        cardBannerUrl = cardBannerUrl,
        cardTitle = cardTitle,
        cardContent = cardContent,
        stateImage = stateImage,
        subtitles = subtitles.map { it.toSubTitle() },
        cardDetailButton = cardDetailButton?.toCardButton(),
        cardExtension = cardExtension.map { it.toCardExtension() },
        cardButtons = cardButtons.map { it.toCardButton() },
        cardElements = cardElements.map { it.toCardElement() },
        updateTime = updateTime?.toEpochMillis(),
        cardStyleCode = cardStyleCode
    )
}
