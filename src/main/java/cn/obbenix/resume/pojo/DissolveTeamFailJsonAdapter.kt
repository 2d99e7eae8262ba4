/*
 * Converts DissolveTeamFail to and from JSON with Moshi. Three properties share one nullable
 * String adapter, and type uses a boxed Int adapter, so every property accepts both absence and
 * JSON null. fromJson matches keys against the options table and builds the object only after the
 * whole JSON object has been read. toJson writes all four keys in declaration order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DissolveTeamFailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DissolveTeamFail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msg", "title", "type", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    /**
     * javaObjectType selects the boxed Integer class, so the adapter's type matches Int? rather
     * than the primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    /**
     * Presized to 38, which is the length of GeneratedJsonAdapter(DissolveTeamFail): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString (38) {
        append("GeneratedJsonAdapter(").append("DissolveTeamFail").append(')')
    }

    override fun fromJson(reader: JsonReader): DissolveTeamFail {
        var msg: String? = null
        var title: String? = null
        var type: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order of names in options: 0 is msg, 1 is title, 2 is type, 3
            // is url, and -1 is any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The value of an unknown key is discarded whole, including any nested objects
                    // or arrays.
                    reader.skipValue()
                }
                0 -> msg = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableIntAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No property is required, so {} yields DissolveTeamFail with all four properties null.
        return DissolveTeamFail(
            msg = msg,
            title = title,
            type = type,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: DissolveTeamFail?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
