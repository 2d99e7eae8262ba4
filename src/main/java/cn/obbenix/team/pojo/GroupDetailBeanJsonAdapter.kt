/*
 * Converts GroupDetailBean to and from JSON objects with the six keys id, manageType, name,
 * workspaceId, workspaceName and workerList. The constructor gets one delegate adapter per
 * property type from the given Moshi instance, and fromJson and toJson both use them. fromJson
 * reads the keys in any order into local nullable holders, skips keys it does not know, and builds
 * the bean only after the object is closed. A key that is absent or holds JSON null ends with an
 * exception. toJson writes all six keys in a fixed order.
 */
package cn.obbenix.team.pojo

import cn.obbenix.team.pojo.GroupDetailBean.WorkerListBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GroupDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupDetailBean>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must use the same order; for example, "workspaceId" is at index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "manageType", "name",
        "workspaceId", "workspaceName", "workerList")

    /**
     * One String adapter serves id, name and workspaceName; the "id" label does not limit which
     * properties it reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "manageType")

    /**
     * Each element of workerList is handed to whatever adapter Moshi resolves for WorkerListBean.
     */
    private val listOfWorkerListBeanAdapter: JsonAdapter<List<WorkerListBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WorkerListBean::class.java),
        emptySet(), "workerList")

    /**
     * The capacity is the exact length of the result: 21 characters for the prefix, 15 for the
     * class name and 1 for ')', which makes 37.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GroupDetailBean").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupDetailBean {
        // A holder that is still null after the loop means its key never appeared, because a JSON
        // null throws inside the loop instead of being stored.
        var id: String? = null
        var manageType: Int? = null
        var name: String? = null
        var workspaceId: Int? = null
        var workspaceName: String? = null
        var workerList: List<WorkerListBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> manageType = intAdapter.fromJson(reader) ?: throw unexpectedNull("manageType",
                    "manageType", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                    reader)
                3 -> workspaceId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "workspaceId", "workspaceId", reader)
                4 -> workspaceName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "workspaceName", "workspaceName", reader)
                5 -> workerList = listOfWorkerListBeanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("workerList", "workerList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every required key is checked only after endObject, so the first absent one in this
        // argument order is the one named in the exception.
        return GroupDetailBean(
            id = id ?: throw missingProperty("id", "id", reader),
            manageType = manageType ?: throw missingProperty("manageType", "manageType",
                reader),
            name = name ?: throw missingProperty("name", "name", reader),
            workspaceId = workspaceId ?: throw missingProperty("workspaceId", "workspaceId",
                reader),
            workspaceName = workspaceName ?: throw missingProperty("workspaceName",
                "workspaceName", reader),
            workerList = workerList ?: throw missingProperty("workerList", "workerList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GroupDetailBean?) {
        if (value == null) {
            // This adapter does not accept null; callers that need a JSON null must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including an empty workerList, so the output always has all
        // six keys.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("manageType")
        intAdapter.toJson(writer, value.manageType)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("workspaceId")
        intAdapter.toJson(writer, value.workspaceId)
        writer.name("workspaceName")
        stringAdapter.toJson(writer, value.workspaceName)
        writer.name("workerList")
        listOfWorkerListBeanAdapter.toJson(writer, value.workerList)
        writer.endObject()
    }
}
