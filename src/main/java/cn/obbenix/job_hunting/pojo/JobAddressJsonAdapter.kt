/*
 * Converts JobAddress to and from JSON objects with the optional keys provinceCity, distance,
 * address, latitude and longitude. The three string fields share one nullable String adapter, and
 * the two coordinates share one nullable Double adapter. fromJson notes in a bit mask which of the
 * five keys appeared. It calls the constructor directly when all five did, and otherwise goes
 * through a cached reflective defaults constructor so that missing keys keep their declared
 * defaults. toJson writes all five keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
)
public class JobAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobAddress>() {
    /**
     * Positions 0 to 4 here are the indexes that selectName returns and the mask bits that
     * fromJson clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("provinceCity", "distance", "address", "latitude", "longitude")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "provinceCity")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<JobAddress>? = null

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JobAddress").append(')')
    }

    public override fun fromJson(reader: JsonReader): JobAddress {
        var provinceCity: String? = null
        var distance: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        // Bit n is cleared when the key at index n in options is read, so a key sent as null still
        // counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    provinceCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    distance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits cleared, meaning every key was read. A body with only
        // latitude and longitude leaves 0xffffffe7, so the else branch runs and the three strings
        // take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return JobAddress(
                provinceCity = provinceCity,
                distance = distance,
                address = address,
                latitude = latitude,
                longitude = longitude
            )
        } else {
            // The lookup is cached in constructorRef after the first partial object, so later
            // partial reads skip the reflective search.
            val localConstructor: Constructor<JobAddress> = this.constructorRef ?:
                JobAddress::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                provinceCity,
                distance,
                address,
                latitude,
                longitude,
                mask0,
                null
            )
        }
    }

    /**
     * A null JobAddress is rejected here rather than written as JSON null, while null properties
     * inside a non-null value still go to the nullable adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: JobAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provinceCity")
        nullableStringAdapter.toJson(writer, value_.provinceCity)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
