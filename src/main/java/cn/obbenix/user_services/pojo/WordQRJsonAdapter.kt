/*
 * Converts WordQR to and from a JSON object with one required string field, code. Unknown keys are
 * skipped, and a missing or null code raises an error that names the property.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WordQRJsonAdapter (moshi: Moshi) : JsonAdapter<WordQR>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code")
    /**
     * A JSON null still comes back as null here, so the caller checks for it below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(WordQR)"

    override fun fromJson(reader: JsonReader): WordQR {
        var _code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _code = stringAdapter.fromJson(reader)
                    // An explicit "code": null fails here, at the moment it is read.
                    if (_code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end with no code key fails here; if the key repeats, the last value wins.
        return WordQR(
            code = _code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WordQR?) {
        if (value == null) {
            // Null values must go through nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
