/*
 * Reads and writes JumpInfo as a JSON object with the keys "terminal" and "url", and skips any
 * other keys. The keys that arrive are tracked in a bit mask. The mask selects either the plain
 * constructor or Kotlin's default-arguments constructor, which is found by reflection and cached.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class JumpInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<JumpInfo>() {
    /**
     * Positions here are the numbers matched in fromJson: 0 for terminal and 1 for url; unmatched
     * names yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terminal", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "terminal")

    @Volatile
            private var constructorRef: Constructor<JumpInfo>? = null

    /**
     * The capacity of 30 equals 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("JumpInfo").append(')')
    }

    override fun fromJson(
            reader: JsonReader
    ): JumpInfo {
        var terminal: String? = null
        var url: String? = null
        // Bit 0 tracks terminal and bit 1 tracks url; a cleared bit means that key was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    terminal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) {
            JumpInfo(
                    terminal = terminal,
                    url = url
            )
        } else {
            // With an empty object the mask stays -1, so the constructor applies defaults for both
            // parameters; the trailing null is the marker argument.
            val localConstructor = constructorRef ?:
                    JumpInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    terminal,
                    url,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(
            writer: JsonWriter,
            value_: JumpInfo?
    ): Unit {
        // Null input is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value_.terminal)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
