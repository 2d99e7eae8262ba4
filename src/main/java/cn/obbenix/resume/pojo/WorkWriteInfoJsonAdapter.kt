/*
 * Reads and writes WorkWriteInfo as an object holding one required boolean, trueOrFalse. A JSON
 * null value throws unexpectedNull inside the loop, an absent key throws missingProperty after the
 * object closes, and any other keys are skipped.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkWriteInfoJsonAdapter(moshi: Moshi): JsonAdapter<WorkWriteInfo>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(WorkWriteInfo)"
    }

    private val options: JsonReader.Options = JsonReader.Options.of("trueOrFalse")

    private val booleanAdapter:JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "trueOrFalse")


    override fun fromJson(reader: JsonReader): WorkWriteInfo {
        // Null here marks the key as not yet read, so an empty object {} leaves it null and
        // reaches missingProperty.
        var trueOrFalse: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 and -1 are handled, because options holds a single name.
            when (reader.selectName(options)) {
                0 -> {
                    trueOrFalse = booleanAdapter.fromJson(reader)
                    if (trueOrFalse == null) {
                        throw Util.unexpectedNull(
                                "trueOrFalse", "trueOrFalse", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return  WorkWriteInfo(
                trueOrFalse ?: throw Util.missingProperty("trueOrFalse", "trueOrFalse", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkWriteInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trueOrFalse")
        booleanAdapter.toJson(writer,value.trueOrFalse)
        // The output always has exactly this one key, for example {"trueOrFalse":true}.
        writer.endObject()
    }

}
