/*
 * Converts FilterType to and from a JSON object with a required non-null name and an optional
 * non-null selected boolean. fromJson records in a bit mask whether selected appeared. If it did,
 * the primary constructor is called directly. Otherwise a synthetic defaults constructor is found
 * by reflection, cached in a volatile field and given the mask, so Kotlin applies the false
 * default.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FilterTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterType>() {
    /**
     * This is filled on the first parse that lacks selected. Concurrent first calls may each look
     * it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<FilterType>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("name", "selected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "selected")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FilterType").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterType {
        var name: String? = null
        var selected: Boolean? = false
        reader.beginObject()
        // Each bit cleared in the mask marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for name throws here, and an absent name throws after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                            "selected", reader)
                    // This clears bit 1, which belongs to the second parameter, selected. The mask
                    // goes from -1 (0xffffffff) to 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when selected was read, so every argument is supplied.
        if (mask0 == 0xfffffffd.toInt()) {
            return FilterType(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                selected = selected!!
            )
        } else {
            @Suppress("UNCHECKED_CAST") val constructorRef =
                this.constructorRef ?: FilterType::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With the mask still -1, bit 1 tells the constructor to default selected. The
            // trailing null fills the marker parameter.
            return constructorRef.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                selected ,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected )
        writer.endObject()
    }
}
