/*
 * Converts a GroupData.WorkerGroup to and from a JSON object with seven required keys, two strings
 * and five integers. The reader walks the object's keys once and routes each through the option
 * table to the String or Int adapter, skipping unknown keys. It builds the record only after the
 * closing brace, so every key must appear with a non-null value. The writer emits the same seven
 * keys in constructor order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GroupData_WorkerGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupData.WorkerGroup>() {
    /**
     * Positions 0 to 6 are the branch numbers in fromJson. Reordering or inserting a name here
     * without changing that when would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupName",
        "workspaceId", "workspaceName", "dispatchedCount", "idleCount", "totalCount")

    /**
     * One Int adapter, looked up once, serves all five integer fields, and the String adapter
     * below serves both name fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "groupId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "groupName")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GroupData.WorkerGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupData.WorkerGroup {
        // Each local is set only by its own key. Because a JSON null value throws immediately, a
        // null here after the loop can only mean the key never appeared.
        var groupId: Int? = null
        var groupName: String? = null
        var workspaceId: Int? = null
        var workspaceName: String? = null
        var dispatchedCount: Int? = null
        var idleCount: Int? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                1 -> groupName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("groupName", "groupName", reader)
                2 -> workspaceId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workspaceId", "workspaceId", reader)
                3 -> workspaceName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workspaceName", "workspaceName", reader)
                4 -> dispatchedCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dispatchedCount", "dispatchedCount", reader)
                5 -> idleCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idleCount", "idleCount", reader)
                6 -> totalCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key, such as an extra field, is consumed together with its value
                    // so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking idleCount, for example, gets through the loop but fails here with a
        // missing-property error naming idleCount. If a key repeats, the later value wins.
        return GroupData.WorkerGroup(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
            workspaceId = workspaceId ?: throw Util.missingProperty("workspaceId", "workspaceId", reader),
            workspaceName = workspaceName ?: throw Util.missingProperty("workspaceName", "workspaceName", reader),
            dispatchedCount = dispatchedCount ?: throw Util.missingProperty("dispatchedCount", "dispatchedCount", reader),
            idleCount = idleCount ?: throw Util.missingProperty("idleCount", "idleCount", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupData.WorkerGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all seven keys are always written, in the order groupId
        // through totalCount.
        writer.beginObject()
        writer.name("groupId")
        intAdapter.toJson(writer, value_.groupId)
        writer.name("groupName")
        stringAdapter.toJson(writer, value_.groupName)
        writer.name("workspaceId")
        intAdapter.toJson(writer, value_.workspaceId)
        writer.name("workspaceName")
        stringAdapter.toJson(writer, value_.workspaceName)
        writer.name("dispatchedCount")
        intAdapter.toJson(writer, value_.dispatchedCount)
        writer.name("idleCount")
        intAdapter.toJson(writer, value_.idleCount)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
