/*
 * Converts HomeNewData to and from a JSON object with seven optional fields. Each field goes
 * through a Moshi adapter obtained once in the constructor for its own type, including
 * parameterized List types for notices, market and bannerList. fromJson accepts keys in any order,
 * skips unknown ones, and tracks the keys it found in a bit mask that chooses between the plain
 * constructor and a cached reflective defaults constructor. Because every HomeNewData default is
 * null, both paths give the same values for missing fields.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class HomeNewDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeNewData>() {
    public override fun toString(): String =
        "GeneratedJsonAdapter(${"HomeNewData"})"

    /**
     * The position in this list is the selectName result, from weather 0 through bannerList 6, and
     * it matches both the when cases and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weather",
        "payments", "notices", "toDos", "market", "tag", "bannerList")

    private val nullableWeatherBeanAdapter: JsonAdapter<WeatherBean?> =
        moshi.adapter(WeatherBean::class.java, emptySet(), "weather")

    private val nullablePaymentV2Adapter: JsonAdapter<PaymentV2?> =
        moshi.adapter(PaymentV2::class.java, emptySet(), "payments")

    /**
     * Types.newParameterizedType keeps Notice as the element type, so Moshi builds a list adapter
     * that parses each entry as a Notice.
     */
    private val nullableListOfNoticeAdapter: JsonAdapter<List<Notice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Notice::class.java), emptySet(),
            "notices")

    private val nullableToDosV2Adapter: JsonAdapter<ToDosV2?> =
        moshi.adapter(ToDosV2::class.java, emptySet(), "toDos")

    private val nullableListOfMarketDataAdapter: JsonAdapter<List<MarketData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MarketData::class.java),
            emptySet(), "market")

    private val nullableUserTagDataAdapter: JsonAdapter<UserTagData?> =
        moshi.adapter(UserTagData::class.java, emptySet(), "tag")

    private val nullableListOfHomeBannerVOAdapter: JsonAdapter<List<HomeBannerVO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HomeBannerVO::class.java), emptySet(), "bannerList")

    // Cached constructor taking the default-value bit mask.
    @Volatile
    private var constructorRef: Constructor<HomeNewData>? = null

    public override fun fromJson(reader: JsonReader): HomeNewData {
        var weather: WeatherBean? = null
        var payments: PaymentV2? = null
        var notices: List<Notice>? = null
        var toDos: ToDosV2? = null
        var market: List<MarketData>? = null
        var tag: UserTagData? = null
        var bannerList: List<HomeBannerVO>? = null
        // Bit i stays set until key i is read. Reading all seven keys clears bits 0 to 6 and
        // leaves 0xffffff80.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    weather = nullableWeatherBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    payments = nullablePaymentV2Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    notices = nullableListOfNoticeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    toDos = nullableToDosV2Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    market = nullableListOfMarketDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    tag = nullableUserTagDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    bannerList = nullableListOfHomeBannerVOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body holding only weather and tag gives mask0 0xffffffde. That fails this
        // test, so the reflective path runs with bits 1, 2, 3, 4 and 6 set for the absent fields.
        return if (mask0 == 0xffffff80.toInt()) {
            HomeNewData(
                weather = weather,
                payments = payments,
                notices = notices,
                toDos = toDos,
                market = market,
                tag = tag,
                bannerList = bannerList
            )
        } else {
            // getDeclaredConstructor matches erased parameter types, so each List parameter is
            // given as List::class.java. The result is cached in constructorRef; concurrent first
            // calls may each do the lookup, and the last write is the one kept.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HomeNewData> = this.constructorRef ?:
            HomeNewData::class.java.getDeclaredConstructor(WeatherBean::class.java,
                PaymentV2::class.java, List::class.java, ToDosV2::class.java, List::class.java,
                UserTagData::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The Int argument is the presence mask, and the trailing null occupies the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(
                weather,
                payments,
                notices,
                toDos,
                market,
                tag,
                bannerList,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HomeNewData?) {
        // Null is rejected; writing a null HomeNewData requires wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("weather")
        nullableWeatherBeanAdapter.toJson(writer, value_.weather)
        writer.name("payments")
        nullablePaymentV2Adapter.toJson(writer, value_.payments)
        writer.name("notices")
        nullableListOfNoticeAdapter.toJson(writer, value_.notices)
        writer.name("toDos")
        nullableToDosV2Adapter.toJson(writer, value_.toDos)
        writer.name("market")
        nullableListOfMarketDataAdapter.toJson(writer, value_.market)
        writer.name("tag")
        nullableUserTagDataAdapter.toJson(writer, value_.tag)
        writer.name("bannerList")
        nullableListOfHomeBannerVOAdapter.toJson(writer, value_.bannerList)
        writer.endObject()
    }
}
