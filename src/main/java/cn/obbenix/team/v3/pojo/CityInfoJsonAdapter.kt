/*
 * Reads and writes CityInfo as a flat JSON object with twelve optional keys. fromJson walks the
 * object once and sends each known key to a shared string or double adapter. It also clears that
 * key's bit in a mask, while unknown keys are skipped. When all twelve bits are cleared, the plain
 * constructor runs. Otherwise a reflectively found Kotlin defaults constructor, cached in a
 * volatile field, receives the mask so that absent properties take their declared null defaults.
 * toJson writes all twelve keys in declaration order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CityInfo>() {

    /**
     * Index order here decides the when branches in fromJson and the mask bit that each key
     * clears, so adding a key means extending both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "area", "areaName", "city", "cityName", "cityPhone", "country", "countryName", "lat",
        "lng", "postCode", "province", "provinceName"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "area")
    /**
     * Double's object type is requested so the adapter can carry null for lat and lng.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    @Volatile
    private var constructorRef: Constructor<CityInfo>? = null

    /**
     * Capacity 30 is the length of GeneratedJsonAdapter(CityInfo): 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CityInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CityInfo {
        var area: String? = null
        var areaName: String? = null
        var city: String? = null
        var cityName: String? = null
        var cityPhone: String? = null
        var country: String? = null
        var countryName: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var postCode: String? = null
        var province: String? = null
        var provinceName: String? = null
        // Bit n, from 0x1 for area up to 0x800 for provinceName, stays set while key n is absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its last value wins; its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    areaName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    cityPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    lat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    lng = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    provinceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // -0x1000 is -1 with the low twelve bits cleared, meaning every key appeared, even if some
        // of them held null.
        return if (mask0 == -0x1000) {
            @Suppress("UNCHECKED_CAST")
            CityInfo(area, areaName, city, cityName, cityPhone, country, countryName, lat, lng, postCode, province, provinceName)
        } else {
            // Example: JSON holding only city gives a mask of -1 and not 0x4 = -5, so this branch
            // passes -5 and the defaults constructor fills the other eleven fields with null.
            val localConstructor = constructorRef
                ?: CityInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(area, areaName, city, cityName, cityPhone, country, countryName, lat, lng, postCode, province, provinceName, mask0, null)
        }
    }

    /**
     * Null fields also go through their nullable adapters, so every key name is written and the
     * writer decides how a null value appears.
     */
    override fun toJson(writer: JsonWriter, value_: CityInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("areaName")
        nullableStringAdapter.toJson(writer, value_.areaName)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("cityPhone")
        nullableStringAdapter.toJson(writer, value_.cityPhone)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.name("postCode")
        nullableStringAdapter.toJson(writer, value_.postCode)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("provinceName")
        nullableStringAdapter.toJson(writer, value_.provinceName)
        writer.endObject()
    }
}
