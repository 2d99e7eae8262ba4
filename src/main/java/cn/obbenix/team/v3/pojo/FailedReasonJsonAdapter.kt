/*
 * Reads and writes FailedReason as a JSON object whose type property must be present and non-null,
 * while msg, title and url may be absent or null. fromJson tracks which optional strings appeared
 * in a bit mask. After the object closes, it rejects a missing type and then uses the direct
 * constructor or a cached reflective one that fills in defaults.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FailedReasonJsonAdapter(moshi: Moshi) : JsonAdapter<FailedReason>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "msg",
            "title", "url")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "type")


    /**
     * Shared by msg, title and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "msg")


    @Volatile
    private var constructorRef: Constructor<FailedReason>? = null

    /**
     * 34 is the exact result length: a 21-character prefix, the 12-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FailedReason").append(')')
    }


    override
    fun fromJson(reader: JsonReader): FailedReason {
        var type: Int? = null
        var msg: String? = null
        var title: String? = null
        var url: String? = null
        // Only bits 1 to 3 are ever cleared, by msg, title and url. Type has no default, so its
        // presence is checked through its null local instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for type is rejected here, before the rest of the object is
                    // read.
                    type =
                            this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                                    "type", reader)

                }

                1 -> {
                    msg = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so no defaults are needed.
        if (mask0 == -15) {
            // -15 is -1 with bits 1, 2 and 3 cleared; bit 0 is never touched, so it stays set in
            // both branches.
            @Suppress("UNCHECKED_CAST")
            return FailedReason(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    msg = msg,
                    title = title,
                    url = url
            )
        } else {
            // Example: with only type and msg present, mask0 = -3, so title and url take their
            // default of null. A missing type still throws missingProperty, and only after the
            // whole object has been consumed.
            val localConstructor: Constructor<FailedReason> = this.constructorRef ?:
            FailedReason::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                            type ?: throw Util.missingProperty("type", "type", reader),
                            msg,
                    title,
                    url,
                            mask0,
                            null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: FailedReason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written in options order; a null msg, title or url goes out as JSON
        // null, which the writer's null setting keeps or drops.
        writer.beginObject()
        writer.name("type")
        this.intAdapter.toJson(writer, value_.type)

        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value_.msg)

        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)

        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }
}
