/*
 * Converts GroupData to and from a JSON object with the keys totalCount and workerGroups. Reading
 * matches each key against a fixed option table and passes its value to an Int adapter or a List
 * adapter taken from the Moshi instance. GroupData is built only once the whole object has been
 * read. Writing emits both keys in a fixed order through the same adapters.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GroupDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupData>() {
    /**
     * Option indices are the branch numbers in fromJson, so the order here must stay in step with
     * that when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount",
        "workerGroups")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "totalCount")

    private val listOfWorkerGroupAdapter: JsonAdapter<List<GroupData.WorkerGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GroupData.WorkerGroup::class.java),
        emptySet(), "workerGroups")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GroupData").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupData {
        // The nullable locals record whether a key was seen. A JSON null throws at once, so a null
        // left after the loop means the key was absent.
        var totalCount: Int? = null
        var workerGroups: List<GroupData.WorkerGroup>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                1 -> workerGroups = listOfWorkerGroupAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workerGroups", "workerGroups",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value. An object with only totalCount, for
        // example, gets through the loop but fails here on workerGroups.
        return GroupData(
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
            workerGroups = workerGroups ?: throw Util.missingProperty("workerGroups", "workerGroups", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("workerGroups")
        listOfWorkerGroupAdapter.toJson(writer, value_.workerGroups)
        writer.endObject()
    }
}
