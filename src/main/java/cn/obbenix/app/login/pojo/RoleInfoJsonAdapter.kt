/*
 * Converts RoleInfo to and from a JSON object with four keys, using one nullable Long adapter for
 * both ids and one nullable String adapter for both names. fromJson starts every field at null and
 * fills it when its key appears, so keys may come in any order and absent ones stay null. toJson
 * writes all four keys in a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoleInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoleInfo>() {
    /**
     * Positions 0 to 3 here are the selectName results handled in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ouId", "ouName", "workspaceId", "workspaceName")

    /**
     * javaObjectType requests the boxed Long, so that null values can be represented.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "ouId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ouName")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RoleInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): RoleInfo {
        reader.beginObject()
        var ouId: Long? = null
        var ouName: String? = null
        var workspaceId: Long? = null
        var workspaceName: String? = null
        while (reader.hasNext()) {
            // For example, {"ouName":"a","extra":1} yields ouName "a", skips extra through the -1
            // branch, and leaves the other three fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ouId = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    ouName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RoleInfo(
            ouId = ouId,
            ouName = ouName,
            workspaceId = workspaceId,
            workspaceName = workspaceName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoleInfo?) {
        // A null RoleInfo itself is rejected; only its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ouId")
        nullableLongAdapter.toJson(writer, value_.ouId)
        writer.name("ouName")
        nullableStringAdapter.toJson(writer, value_.ouName)
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value_.workspaceName)
        writer.endObject()
    }
}
