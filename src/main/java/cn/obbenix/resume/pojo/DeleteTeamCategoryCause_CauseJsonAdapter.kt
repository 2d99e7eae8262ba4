/*
 * Reads and writes DeleteTeamCategoryCause.Cause as a JSON object with title and content keys. One
 * nullable String adapter serves both properties, so a missing key and an explicit null both leave
 * the property null, and parsing never fails because of them. Unknown keys are skipped. toJson
 * writes both keys in a fixed order after it rejects a null value.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteTeamCategoryCause_CauseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteTeamCategoryCause.Cause>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Presized to 51, which is the length of GeneratedJsonAdapter(DeleteTeamCategoryCause.Cause):
     * 21 + 29 + 1 characters.
     */
    override fun toString(): String = buildString (51) {
        append("GeneratedJsonAdapter(").append("DeleteTeamCategoryCause.Cause").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteTeamCategoryCause.Cause {
        var title: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No property is required, so an empty object {} yields Cause(title = null, content =
        // null).
        return DeleteTeamCategoryCause.Cause(
            title = title,
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteTeamCategoryCause.Cause?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
