/*
 * Converts LabourEnum to and from a JSON object with the names key, message and isSelected. While
 * reading, a bitmask records which names appeared. If all three appear, the normal constructor is
 * called. Otherwise a constructor taking that mask is looked up once by reflection and cached, so
 * absent properties keep their declared defaults.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LabourEnumJsonAdapter(moshi: Moshi) : JsonAdapter<LabourEnum>() {
    /**
     * The position in this list is what selectName returns, so it must match the when branches:
     * key 0, message 1, isSelected 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "message", "isSelected")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

    /**
     * Filled on first need and then reused; volatile, so a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LabourEnum>? = null

    override fun fromJson(reader: JsonReader): LabourEnum {
        var key: String? = null
        var message: String? = null
        var isSelected: Boolean? = null
        // Starts with every bit set, and each name read clears one bit (key 1, message 2,
        // isSelected 4). A JSON null still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning all three names were seen. For
        // {"key":"a"} the mask is -2, so message and isSelected take their defaults.
        return if (mask0 == -8) {
            LabourEnum(
                key = key,
                message = message,
                isSelected = isSelected
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    LabourEnum::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(key, message,
                isSelected,
                mask0, null)
        }
    }

    /**
     * Fails on a null object rather than writing JSON null; nullSafe() adds null handling.
     */
    override fun toJson(writer: JsonWriter, value: LabourEnum?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LabourEnum").append(')')
    }
}
