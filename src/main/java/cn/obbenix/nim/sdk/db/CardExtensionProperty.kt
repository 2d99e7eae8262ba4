/*
 * Named property object forwarding to DBDynamicCard::cardExtension; set replaces the whole
 * RealmList.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal object CardExtensionProperty : KMutableProperty1<DBDynamicCard, RealmList<DBCardExtension>> by DBDynamicCard::cardExtension
