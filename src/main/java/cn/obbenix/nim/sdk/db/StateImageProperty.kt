/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::stateImage.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object StateImageProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::stateImage
