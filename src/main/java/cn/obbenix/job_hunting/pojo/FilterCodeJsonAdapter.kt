/*
 * Converts FilterCode to and from JSON, where the single code field is optional and has a Kotlin
 * default. Reading records in a bit mask which constructor parameters appeared. If all of them
 * appeared, the public constructor is called directly. Otherwise a synthetic defaults constructor
 * is found by reflection, cached, and passed the mask so Kotlin supplies the defaults. Writing
 * always emits code, even as JSON null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterCodeJsonAdapter(moshi: Moshi) : JsonAdapter<FilterCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private lateinit var constructorRef: Constructor<FilterCode>

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FilterCode").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterCode {
        var code: String? = null
        // The mask starts with all bits set and bit 0 is cleared once code is read. A set bit
        // tells the synthetic constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { // code
                    // Unlike the required-field adapters, JSON null is accepted here and still
                    // counts as present.
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()

        // For example, {"code":null} clears bit 0, giving mask0 = -2 and this path, while {}
        // leaves -1 and falls through to the defaults constructor.
        if (mask0 == (1 shl 0).inv()) {
            // Every parameter was present in the JSON
            return FilterCode(code)
        }
        val localConstructor = if (::constructorRef.isInitialized)
            constructorRef
        else {
            // The signature is the declared String parameter plus an int mask and the
            // default-constructor marker type.
            constructorRef = FilterCode::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef
        }

        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                code,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: FilterCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
