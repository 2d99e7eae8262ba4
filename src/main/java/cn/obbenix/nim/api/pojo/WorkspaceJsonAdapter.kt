/*
 * Converts Workspace values to and from JSON objects for Moshi. fromJson matches each key by its
 * index in the options list, keeps the last value seen for each field in locals, and builds the
 * Workspace after endObject. toJson writes all four fields in one fixed order, passing each value
 * to adapters obtained from the supplied Moshi.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkspaceJsonAdapter(moshi: Moshi) : JsonAdapter<Workspace>() {
    /**
     * Indexes 0 to 3 follow this order, and the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workspaceId", "workspaceType", "workspaceName", "organizationalUnitName")

    /**
     * Boxed Long lets a JSON null become a null workspaceId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "workspaceId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "workspaceType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "workspaceName")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Workspace").append(')')
    }

    override fun fromJson(reader: JsonReader): Workspace {
        var workspaceId: Long? = null
        // Nullable so a missing key can be detected when the result is built.
        var workspaceType: Int? = null
        var workspaceName: String? = null
        var organizationalUnitName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null here fails at once, naming the field.
                    workspaceType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workspaceType", "workspaceType", reader)
                }
                2 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    organizationalUnitName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If the workspaceType key never appeared, building fails; absent optional fields stay
        // null.
        return Workspace(
            workspaceId = workspaceId,
            workspaceType = workspaceType
                ?: throw Util.missingProperty("workspaceType", "workspaceType", reader),
            workspaceName = workspaceName,
            organizationalUnitName = organizationalUnitName
        )
    }

    override fun toJson(writer: JsonWriter, value_: Workspace?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.name("workspaceType")
        intAdapter.toJson(writer, value_.workspaceType)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value_.workspaceName)
        writer.name("organizationalUnitName")
        nullableStringAdapter.toJson(writer, value_.organizationalUnitName)
        writer.endObject()
    }
}
