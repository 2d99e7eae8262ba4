/*
 * Converts ExpectAddresses to and from a JSON object with four optional string fields. fromJson
 * reads names through the options table, keeps the last value seen for each, and records in a bit
 * mask which ones were present. That mask decides between calling the plain constructor and
 * calling a cached reflective constructor that fills absent properties with their defaults. toJson
 * writes all four names in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated class. Do not modify
 * 期望就业地
 */
class ExpectAddressesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpectAddresses>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so 0 is
     * cityCode and 3 is province. Reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cityCode", "city", "provinceCode",
        "province")

    /**
     * One adapter serves all four fields because each is a nullable String. The last argument only
     * names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cityCode")

    @Volatile
    private var constructorRef: Constructor<ExpectAddresses>? = null

    /**
     * Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExpectAddresses").append(')')
    }


    override fun fromJson(reader: JsonReader): ExpectAddresses {
        var cityCode: String? = null
        var city: String? = null
        var provinceCode: String? = null
        var province: String? = null
        // Every bit starts set. Bits 0 to 3 are cleared as cityCode, city, provinceCode and
        // province are read, and a bit left set means that property was absent from the JSON.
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
                    cityCode = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed on rather than
                    // the property's default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    provinceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the low four bits are all cleared, that is, every property appeared.
        // For example, {"city":"X"} leaves mask0 at 0xfffffffd and takes the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            return ExpectAddresses(
                cityCode = cityCode,
                city = city,
                provinceCode = provinceCode,
                province = province
            )
        } else {
            val localConstructorRef = this.constructorRef
            // The signature is the four strings, the int mask and the marker type, which matches
            // the synthetic constructor Kotlin generates for default arguments.
            val constructorRef: Constructor<ExpectAddresses> =
                localConstructorRef ?: ExpectAddresses::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells that constructor which parameters to replace with their declared
            // defaults. The trailing null fills the marker slot.
            return constructorRef.newInstance(
                cityCode,
                city,
                provinceCode,
                province,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: ExpectAddresses?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the four names is written in the same fixed order, whatever its value.
        writer.beginObject()
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("provinceCode")
        nullableStringAdapter.toJson(writer, value_.provinceCode)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.endObject()
    }
}
