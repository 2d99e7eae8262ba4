/*
 * Groups seven optional parts of one response, each nullable and null by default; only payments is
 * a var and can be reassigned.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeNewData(
    val weather: WeatherBean? = null,
    var payments: PaymentV2? = null,
    val notices: List<Notice>? = null,
    val toDos: ToDosV2? = null,
    val market: List<MarketData>? = null,
    val tag: UserTagData? = null,
    val bannerList: List<HomeBannerVO>? = null
)
