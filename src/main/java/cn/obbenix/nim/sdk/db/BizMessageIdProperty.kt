/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::bizMessageId.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object BizMessageIdProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::bizMessageId
