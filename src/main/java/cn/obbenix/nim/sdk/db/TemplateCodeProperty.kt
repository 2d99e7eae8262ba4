/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::templateCode.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object TemplateCodeProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::templateCode
