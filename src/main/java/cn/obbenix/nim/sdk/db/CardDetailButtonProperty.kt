/*
 * Named property object forwarding to DBDynamicCard::cardDetailButton; values may be null.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object CardDetailButtonProperty : KMutableProperty1<DBDynamicCard, DBCardButton?> by DBDynamicCard::cardDetailButton
