/*
 * Reads and writes Project as a two-key JSON object through Moshi, handing id to a nullable Long
 * adapter and name to a nullable String adapter. Unknown keys are skipped, and an absent or null
 * key leaves the matching property null.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Project>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity 29 is the exact text length: 21 for the prefix, 7 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Project").append(')') }

    /**
     * Since both properties are nullable, no key is required: an empty object yields a Project
     * with both fields null, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Project {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Project(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: Project?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
