/*
 * Reads and writes WorkStatus, whose three fields are non-null. During the loop, fromJson throws
 * unexpectedNull for a key that is present with JSON null. After endObject it throws
 * missingProperty for a key that never appeared, so neither case builds a partial object. Unknown
 * keys are skipped, and toJson writes code, content and isChoice in that order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkStatusJsonAdapter(moshi: Moshi): JsonAdapter<WorkStatus>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(WorkStatus)"
    }

    /**
     * Indexes 0, 1 and 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code","content","isChoice")

    /**
     * Primitive class tokens are requested for code and isChoice, matching their non-null Kotlin
     * types.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")
    private val booleanAdapter:JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isChoice")

    override fun fromJson(reader: JsonReader): WorkStatus {
        // These locals start as null so that null after the loop means the key never appeared. For
        // example, {"code":1,"content":"a"} ends with isChoice null and fails below.
        var code: Int? = null
        var content: String? = null
        var isChoice: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull(
                                "code", "code", reader)
                    }
                }
                1 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> isChoice = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isChoice", "isChoice", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws missingProperty for the first required key that was never seen,
        // checked in the order code, content, isChoice.
        return  WorkStatus(
                code ?: throw Util.missingProperty("code", "code", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
            isChoice ?: throw Util.missingProperty("isChoice", "isChoice", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: WorkStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("isChoice")
        booleanAdapter.toJson(writer, value.isChoice)
        writer.endObject()
    }

}
