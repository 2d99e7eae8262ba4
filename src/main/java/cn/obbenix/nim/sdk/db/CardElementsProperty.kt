/*
 * Named property object forwarding to DBDynamicCard::cardElements; set replaces the whole
 * RealmList.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal object CardElementsProperty : KMutableProperty1<DBDynamicCard, RealmList<DBCardElement>> by DBDynamicCard::cardElements
