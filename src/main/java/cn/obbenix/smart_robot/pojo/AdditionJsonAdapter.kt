/*
 * Converts an Addition to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each name against options and reads each value through the shared string
 * adapter. It builds the object only after endObject, so both keys must appear with non-null
 * values. toJson writes the two keys in a fixed order.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionJsonAdapter(moshi: Moshi) : JsonAdapter<Addition>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("duration", "logid")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "duration")

    override fun fromJson(
        reader: JsonReader
    ): Addition {
        reader.beginObject()

        var duration: String? = null
        var logid: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An unknown key returns -1 and is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                    "duration", reader)

                1 -> logid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logid", "logid",
                    reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which becomes a missing-property error
        // rather than a partly built object.
        return Addition(
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            logid = logid ?: throw Util.missingProperty("logid", "logid", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: Addition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.name("logid")
        stringAdapter.toJson(writer, value.logid)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Addition").append(')') }
}
