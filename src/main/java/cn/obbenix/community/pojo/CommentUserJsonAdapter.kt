/*
 * Converts a comment user to and from JSON with Moshi. Reading creates an empty instance first and
 * then assigns each recognised key through the module-internal setters. An absent key keeps the
 * instance's default, a null "personId" throws, and null strings are stored as they are. No mask
 * or reflective constructor is needed, since the properties are not constructor parameters. toJson
 * writes all three keys in a fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CommentUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl", "nickname", "personId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatarUrl")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "personId")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CommentUser").append(')')
        }

    override fun fromJson(reader: JsonReader): CommentUser {
        // The instance exists before any key is read, so each assignment below lands on it
        // directly. A repeated key overwrites the earlier value.
        val result = CommentUser()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result.avatarUrl = nullableStringAdapter.fromJson(reader)
                1 -> result.nickname = nullableStringAdapter.fromJson(reader)
                // personId is a non-null Long, so JSON null is rejected here, while a missing key
                // leaves it at 0.
                2 -> result.personId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("personId", "personId", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that are absent leave the instance's defaults.
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CommentUser?) {
        // A null value must be handled by a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("personId")
        longAdapter.toJson(writer, value_.personId)
        writer.endObject()
    }
}
