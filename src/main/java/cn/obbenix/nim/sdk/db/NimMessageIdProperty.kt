/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::nimMessageId.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object NimMessageIdProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::nimMessageId
