/*
 * Named KMutableProperty1 object whose get and set forward to DBDynamicCard::cardBannerUrl.
 */
package cn.obbenix.nim.sdk.db

import kotlin.reflect.KMutableProperty1

internal object CardBannerUrlProperty : KMutableProperty1<DBDynamicCard, String> by DBDynamicCard::cardBannerUrl
