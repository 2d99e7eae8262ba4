/*
 * Reads and writes LorbeFenEntranceInfo as a JSON object whose only field is "showEntrance", and
 * hands the boolean value to an adapter obtained from Moshi. fromJson walks the object's names and
 * records in a bit mask which constructor parameters were read. It then calls either the plain
 * constructor or a defaults constructor found by reflection, and caches that lookup in a volatile
 * field shared across calls. toJson writes the single field and rejects a null value.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LorbeFenEntranceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LorbeFenEntranceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showEntrance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "showEntrance")

    @Volatile
    private var constructorRef: Constructor<LorbeFenEntranceInfo>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("LorbeFenEntranceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): LorbeFenEntranceInfo {
        var showEntrance: Boolean = false
        // Each set bit marks a parameter that was not read and should take its default; starting
        // from -1 marks all of them as missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for showEntrance throws here rather than falling back to the
                    // default.
                    showEntrance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showEntrance",
                            "showEntrance", reader)
                    // Clears bit 0 once showEntrance is read, so -1 and ~1 gives 0xFFFFFFFE.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread, so skipValue is needed to move the
                    // reader on to the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when bit 0 was cleared, meaning showEntrance appeared in the JSON and no
        // default is needed.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LorbeFenEntranceInfo(
                showEntrance = showEntrance
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                LorbeFenEntranceInfo::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                showEntrance,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LorbeFenEntranceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showEntrance")
        booleanAdapter.toJson(writer, value_.showEntrance)
        writer.endObject()
    }
}
