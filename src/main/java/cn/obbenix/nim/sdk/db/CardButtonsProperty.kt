/*
 * Named property object forwarding to DBDynamicCard::cardButtons; set replaces the whole
 * RealmList.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal object CardButtonsProperty : KMutableProperty1<DBDynamicCard, RealmList<DBCardButton>> by DBDynamicCard::cardButtons
