/*
 * Converts RecruitAddress to and from a JSON object with Moshi. fromJson reads each known key into
 * a local variable, clears that key's bit in a mask and skips unknown keys. When all ten keys
 * appeared it calls the plain constructor; otherwise it calls a default-argument constructor,
 * looked up by reflection and cached in constructorRef. toJson writes the ten keys in a fixed
 * order through the same two delegate adapters. Both methods rely on the options order matching
 * the when branches.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecruitAddressJsonAdapter(moshi: Moshi): JsonAdapter<RecruitAddress>() {

    /**
     * Key order fixes the indices that selectName returns: city is 0 and shortName is 9, matching
     * the when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "cityCode", 
            "district", "districtCode", "fullName", "lat", "lng", "province", "provinceCode", 
            "shortName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
            emptySet(), "city")

    /**
     * The boxed Double type lets lat and lng hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "lat")

    /**
     * Holds the cached default-argument constructor, filled by the first fromJson call that lacks
     * some key; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RecruitAddress>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("RecruitAddress").append(')') }

    override fun fromJson(reader: JsonReader): RecruitAddress {
        var city: String? = null
        var cityCode: String? = null
        var district: String? = null
        var districtCode: String? = null
        var fullName: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var province: String? = null
        var provinceCode: String? = null
        var shortName: String? = null
        // Bit i stands for option i, and -1 has every bit set, so every property starts out marked
        // missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an explicit JSON null still clears the
            // bit, giving the same null the default would.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that city was present, even if its value was null.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    district = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    districtCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    lng = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    provinceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 has bits 0 to 9 cleared, so this holds only when all ten keys were read. For
        // example, an object with only city and lat leaves 0xFFFFFFDE and takes the reflection
        // path.
        if (mask0 == 0xFFFFFC00.toInt()) {
            // All parameters constructor used.
            return RecruitAddress(
                    city = city,
                    cityCode = cityCode,
                    district = district,
                    districtCode = districtCode,
                    fullName = fullName,
                    lat = lat,
                    lng = lng,
                    province = province,
                    provinceCode = provinceCode,
                    shortName = shortName
            )
        }
        // Reflection constructor used.
        var localConstructor = constructorRef
        // If two calls race before the cache is set, both look the constructor up.
        if (localConstructor == null) {
            // Kotlin's default-arguments constructor takes the ten properties, then an Int mask
            // whose set bits select the default for each parameter, then a marker argument.
            localConstructor = RecruitAddress::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Set bits in mask0 make the constructor use the property default, null here, instead of
        // the passed value; the trailing null fills the marker slot.
        return localConstructor!!.newInstance(
                city, // 0
                cityCode, // 1
                district, // 2
                districtCode, // 3
                fullName, // 4
                lat, // 5
                lng, // 6
                province, // 7
                provinceCode, // 8
                shortName, // 9
                mask0, // 10
                null // 11
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecruitAddress?) {
        // Null values are rejected; wrapping with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written even when a value is null; the writer's serializeNulls setting
        // decides whether null pairs appear in the output.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value_.district)
        writer.name("districtCode")
        nullableStringAdapter.toJson(writer, value_.districtCode)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("provinceCode")
        nullableStringAdapter.toJson(writer, value_.provinceCode)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }
}
