/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::cardContent.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object CardContentProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::cardContent
