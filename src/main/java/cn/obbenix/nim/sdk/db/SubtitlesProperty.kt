package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Forwards to DBDynamicCard::subtitles; get and set deal with the whole RealmList<DBSubTitle>.
 */
internal object SubtitlesProperty : KMutableProperty1<DBDynamicCard, RealmList<DBSubTitle>> by DBDynamicCard::subtitles
