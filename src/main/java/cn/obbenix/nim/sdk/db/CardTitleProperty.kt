/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::cardTitle.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object CardTitleProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::cardTitle
