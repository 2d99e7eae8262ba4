/*
 * Converts ProjectAddress to and from JSON with Moshi, matching each of fourteen keys to a
 * constructor parameter. fromJson reads keys in any order into locals and clears one bit of mask0
 * for each key it sees. If every key appeared, it calls the constructor directly; otherwise it
 * calls the Kotlin defaults constructor with the mask, so unseen parameters take their declared
 * defaults. The reflected constructor is looked up once and cached in a volatile field shared by
 * later calls. toJson writes all fourteen properties in the same key order.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

public class ProjectAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectAddress>() {
    /**
     * An option's index is both its branch number in fromJson and the bit it clears in mask0. The
     * order here must therefore match the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude",
            "fullName", "province", "city", "district", "districtCode", "provinceCode",
            "provinceName", "cityCode", "cityName", "areaCode", "areaName", "address")

    /**
     * Boxed Double type matches the nullable constructor parameters; this one adapter serves both
     * longitude and latitude.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "longitude")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "fullName")

    /**
     * Volatile so that a constructor cached by one thread is seen by others. If two threads race,
     * the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectAddress>? = null

    public override fun fromJson(reader: JsonReader): ProjectAddress {
        // Every local starts at null, which is also each parameter's declared default. A missing
        // key therefore yields the same value whichever constructor path is taken.
        var longitude: Double? = null
        var latitude: Double? = null
        var fullName: String? = null
        var province: String? = null
        var city: String? = null
        var district: String? = null
        var districtCode: String? = null
        var provinceCode: String? = null
        var provinceName: String? = null
        var cityCode: String? = null
        var cityName: String? = null
        var areaCode: String? = null
        var areaName: String? = null
        var address: String? = null
        // All 32 bits start set. Bit n is cleared when the key at option index n is read, whatever
        // its value, even a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // longitude
                    longitude = doubleAdapter.fromJson(reader)
                    // Clears bit 0. Each later branch clears the bit matching its index; for
                    // example, index 13 (address) clears bit 13, which is 0x2000.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // latitude
                    latitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // fullName
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // province
                    province = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // city
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // district
                    district = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // districtCode
                    districtCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // provinceCode
                    provinceCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // provinceName
                    provinceName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // cityCode
                    cityCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // cityName
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // areaCode
                    areaCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // areaName
                    areaName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // address
                    address = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader positioned at the next key.
                    // Unknown keys leave mask0 unchanged.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is the start value with the low 14 bits cleared, meaning all fourteen keys
        // were present. A duplicate key overwrites its local and clears the same bit again, so it
        // cannot stand in for a missing key.
        return if (mask0 == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ProjectAddress(
                longitude = longitude,
                latitude = latitude,
                fullName = fullName,
                province = province,
                city = city,
                district = district,
                districtCode = districtCode,
                provinceCode = provinceCode,
                provinceName = provinceName,
                cityCode = cityCode,
                cityName = cityName,
                areaCode = areaCode,
                areaName = areaName,
                address = address
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProjectAddress> = this.constructorRef ?:
            ProjectAddress::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    Double::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                        // Caching here means only the first partial object pays for the reflective
                        // search.
                        this.constructorRef = it
                    }
            // Each set bit n in the mask marks parameter n as absent, so the defaults constructor
            // substitutes its default. Bits above 13 stay set but have no parameter. The trailing
            // null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                longitude,
                latitude,
                fullName,
                province,
                city,
                district,
                districtCode,
                provinceCode,
                provinceName,
                cityCode,
                cityName,
                areaCode,
                areaName,
                address,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ProjectAddress?) {
        // The adapter itself never writes a top-level null; a nullable value needs the wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. Null properties are handed to
        // the nested adapters as null rather than omitted here.
        writer.beginObject()
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("districtCode")
        stringAdapter.toJson(writer, value_.districtCode)
        writer.name("provinceCode")
        stringAdapter.toJson(writer, value_.provinceCode)
        writer.name("provinceName")
        stringAdapter.toJson(writer, value_.provinceName)
        writer.name("cityCode")
        stringAdapter.toJson(writer, value_.cityCode)
        writer.name("cityName")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("areaName")
        stringAdapter.toJson(writer, value_.areaName)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    /**
     * Capacity 36 exactly fits "GeneratedJsonAdapter(ProjectAddress)": 20 characters, plus 1, plus
     * 14, plus 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProjectAddress").append(')')
    }
}
