/*
 * Reads and writes DissolveTeamFail as a JSON object with keys msg, title, type and url, handing
 * each value to a nullable String or Int adapter from Moshi. fromJson walks the object's names,
 * keeps the last value seen for a repeated key and leaves absent keys null. toJson writes all four
 * keys every time, including null ones.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DissolveTeamFailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DissolveTeamFail>() {
    /**
     * The index order must match the branches in fromJson: 0 msg, 1 title, 2 type, 3 url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg", "title", "type", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DissolveTeamFail").append(')')
    }

    override fun fromJson(reader: JsonReader): DissolveTeamFail {
        var msg: String? = null
        var title: String? = null
        var type: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> msg = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableIntAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DissolveTeamFail(
            msg = msg,
            title = title,
            type = type,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: DissolveTeamFail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go through the nullable adapters, so whether they appear as JSON null
        // follows the writer's serializeNulls setting.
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
