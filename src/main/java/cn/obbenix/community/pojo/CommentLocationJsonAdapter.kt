/*
 * Reads and writes CommentLocation as a two-field JSON object, with city going through a nullable
 * String adapter and createAt through a nullable Long adapter. No mask or reflective constructor
 * is involved, because both properties are nullable and always passed explicitly.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentLocationJsonAdapter(moshi: Moshi) : JsonAdapter<CommentLocation>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("city", "createAt")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createAt")

    override fun toString(): String = "GeneratedJsonAdapter(${"CommentLocation"})"

    /**
     * A missing name leaves its property null and unknown names are skipped, so an empty object
     * yields CommentLocation(null, null).
     */
    override fun fromJson(reader: JsonReader): CommentLocation {
        var city: String? = null
        var createAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> createAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentLocation(
            city = city,
            createAt = createAt
        )
    }

    /**
     * After a null location is rejected, both names are passed to the writer on every call, city
     * first and then createAt.
     */
    override fun toJson(writer: JsonWriter, value_: CommentLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("createAt")
        nullableLongAdapter.toJson(writer, value_.createAt)
        writer.endObject()
    }
}
