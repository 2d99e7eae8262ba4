package cn.obbenix.community.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CommentUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentUser>() {
    /**
     * No names are listed, so every key in the object takes the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CommentUser").append(')')
        }

    override fun fromJson(reader: JsonReader): CommentUser {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is always a fresh instance with default fields, and nothing from the JSON reaches
        // it.
        return CommentUser()
    }

    override fun toJson(writer: JsonWriter, value_: CommentUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes an empty object regardless of the value's fields.
        writer.beginObject()
        writer.endObject()
    }
}
