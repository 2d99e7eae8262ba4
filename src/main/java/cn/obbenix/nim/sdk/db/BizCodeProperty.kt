/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::bizCode.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object BizCodeProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::bizCode
