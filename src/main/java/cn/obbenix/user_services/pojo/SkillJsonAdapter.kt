/*
 * Converts Skill to and from JSON objects with the keys code, name, quoteUnitDesc and quoteValue,
 * each read and written as a nullable string. Unknown keys are skipped when reading.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SkillJsonAdapter(moshi: Moshi) : JsonAdapter<Skill>() {
    /**
     * The order here fixes the indices that selectName returns to the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "quoteUnitDesc",
            "quoteValue")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    public override fun toString(): String = "GeneratedJsonAdapter(Skill)"

    public override fun fromJson(reader: JsonReader): Skill {
        var code: String? = null
        var name: String? = null
        var quoteUnitDesc: String? = null
        var quoteValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the value read earlier.
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> quoteUnitDesc = nullableStringAdapter.fromJson(reader)
                3 -> quoteValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four arguments are always passed, so a key missing from the JSON yields null rather
        // than any default that Skill declares.
        return Skill(
                code = code,
                name = name,
                quoteUnitDesc = quoteUnitDesc,
                quoteValue = quoteValue
                )
    }

    public override fun toJson(writer: JsonWriter, value_: Skill?) {
        // Writing null directly throws. Wrapping this adapter with nullSafe() emits JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quoteUnitDesc")
        nullableStringAdapter.toJson(writer, value_.quoteUnitDesc)
        writer.name("quoteValue")
        nullableStringAdapter.toJson(writer, value_.quoteValue)
        writer.endObject()
    }
}
