/*
 * Converts ManageCount to and from a JSON object with three integer fields. Reading loops over the
 * object's names, matches each against a fixed option list and keeps values in nullable locals,
 * and builds the object only after the loop, so field order in the JSON does not matter. One
 * shared Int adapter handles all three fields in both directions. Unknown names are skipped, while
 * a null value or a missing field throws.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ManageCountJsonAdapter(moshi: Moshi) : JsonAdapter<ManageCount>() {
    /**
     * The indices 0, 1 and 2 that selectName returns follow this order, so the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platManageCount",
        "projectManageCount", "totalManageCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "platManageCount")

    override fun toString(): String = "GeneratedJsonAdapter(ManageCount)"

    override fun fromJson(reader: JsonReader): ManageCount {
        // Null here means the field has not been seen yet, and a later duplicate name overwrites
        // the earlier value.
        var platManageCount: Int? = null
        var projectManageCount: Int? = null
        var totalManageCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> platManageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platManageCount",
                    "platManageCount", reader)
                1 -> projectManageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectManageCount",
                    "projectManageCount", reader)
                2 -> totalManageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalManageCount",
                    "totalManageCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ManageCount(
            platManageCount = platManageCount ?: throw Util.missingProperty("platManageCount", "platManageCount",
                    reader),
            projectManageCount = projectManageCount ?: throw Util.missingProperty("projectManageCount",
                    "projectManageCount", reader),
            totalManageCount = totalManageCount ?: throw Util.missingProperty("totalManageCount", "totalManageCount",
                    reader)
        )
    }

    /**
     * Writes all three fields in a fixed order, and a null value throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ManageCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platManageCount")
        intAdapter.toJson(writer, value_.platManageCount)
        writer.name("projectManageCount")
        intAdapter.toJson(writer, value_.projectManageCount)
        writer.name("totalManageCount")
        intAdapter.toJson(writer, value_.totalManageCount)
        writer.endObject()
    }
}
