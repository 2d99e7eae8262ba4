/*
 * Converts Result to and from a JSON object of confidence and text. fromJson reads keys in any
 * order into nullable locals, ignores unknown ones, and builds the object after endObject. toJson
 * writes confidence, then text.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * Positions 0 and 1 are what selectName returns for confidence and text, matching the when
     * branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("confidence", "text")

    val intAdapter: JsonAdapter<Int>
        = moshi.adapter(Int::class.java, emptySet(), "confidence")

    val stringAdapter: JsonAdapter<String>
        = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): Result {
        reader.beginObject()

        var confidence: Int? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws unexpectedNull, and a repeated key keeps the
                // last value.
                0 -> confidence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidence",
                        "confidence", reader)

                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are still null here and raise missingProperty, so {"text":"hi"} fails on
        // confidence.
        return Result(
            confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confidence")
        intAdapter.toJson(writer, value.confidence)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * Capacity 28 equals the length of GeneratedJsonAdapter(Result): 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')') }
}
