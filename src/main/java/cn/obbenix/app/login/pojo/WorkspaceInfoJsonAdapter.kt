/*
 * Converts WorkspaceInfo to and from a JSON object with the keys workspaceId, workspaceName and
 * workspaceType. The Moshi instance passed to the constructor supplies one delegate adapter per
 * field type. fromJson and toJson hand each field's value to the matching delegate. Reading
 * accepts the keys in any order and ignores unknown ones. Writing always emits the three names in
 * a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class WorkspaceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WorkspaceInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * means changing the branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workspaceId", "workspaceName", "workspaceType")
    /**
     * The boxed class is used so the delegate's type is Long? and a JSON null can come back as
     * null rather than a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "workspaceId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "workspaceName")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "workspaceType")

    override fun toString(): String = "GeneratedJsonAdapter(WorkspaceInfo)"

    override fun fromJson(reader: JsonReader): WorkspaceInfo {
        reader.beginObject()
        var workspaceId: Long? = null
        var workspaceName: String? = null
        var workspaceType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    workspaceType = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returned -1 for an unknown key, so both its name and its value
                    // are consumed to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its local null, so {} yields WorkspaceInfo(null, null, null), and a
        // repeated key keeps the last value read.
        return WorkspaceInfo(
            workspaceId = workspaceId,
            workspaceName = workspaceName,
            workspaceType = workspaceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: WorkspaceInfo?) {
        // A null WorkspaceInfo is rejected rather than written; callers that need nulls wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value_.workspaceName)
        writer.name("workspaceType")
        nullableIntAdapter.toJson(writer, value_.workspaceType)
        writer.endObject()
    }
}
