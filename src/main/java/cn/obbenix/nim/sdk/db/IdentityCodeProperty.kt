/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::identityCode.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object IdentityCodeProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::identityCode
