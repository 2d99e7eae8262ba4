/*
 * Named property object forwarding to DBDynamicCard::id, a nullable BsonObjectId.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

internal object IdProperty : KMutableProperty1<DBDynamicCard, BsonObjectId?> by DBDynamicCard::id
