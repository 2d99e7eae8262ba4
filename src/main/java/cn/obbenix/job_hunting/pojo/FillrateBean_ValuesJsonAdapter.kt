/*
 * Reads a JSON object into a FillrateBean.Values and writes one back, with one String adapter
 * handling both fields. Names are matched against a two-entry options table and unknown names are
 * skipped. Both code and value must be present and non-null, otherwise reading throws.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FillrateBean_ValuesJsonAdapter(moshi: Moshi) : JsonAdapter<FillrateBean.Values>() {
    /**
     * Index 0 is code and 1 is value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FillrateBean.Values").append(')')
    }

    override fun fromJson(reader: JsonReader): FillrateBean.Values {
        var code: String? = null
        // This local holds the JSON field value, and the error calls below pass both this local
        // name and the JSON name.
        var value__: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                // A JSON null is rejected here, separately from the missing-property check after
                // the loop.
                1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here never appeared in the object.
        return FillrateBean.Values(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FillrateBean.Values?) {
        if (value == null) {
            // A null value is refused, and nullSafe() is the way to allow nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
