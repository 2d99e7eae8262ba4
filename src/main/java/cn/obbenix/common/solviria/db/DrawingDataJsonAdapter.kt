/*
 * Converts between a JSON object and DrawingData with Moshi. fromJson reads the ten known keys in
 * any order into locals and skips all other keys. It then builds a default DrawingData() and
 * overwrites only the properties whose keys appeared. toJson writes all ten keys in one fixed
 * order. Four adapters, taken from the Moshi instance at construction, handle the string, long and
 * int values, and the options table fixes which index each key maps to. Only viewToken rejects a
 * null read.
 */
package cn.obbenix.common.solviria.db

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DrawingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrawingData>() {

    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson: viewToken is 0 and drawingOriginalDatas is 9. Adding or
     * reordering a name means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("viewToken", "personId",
        "projectId", "projectName", "workspaceId", "workspaceName", "downloadState",
        "totalByteLength", "tokenOriginalData", "drawingOriginalDatas")

    /**
     * Used only for viewToken, where fromJson turns a null result into an error instead of storing
     * it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "viewToken")

    /**
     * Shared by personId, projectId, workspaceId and totalByteLength, all typed Long?, so a null
     * read is stored rather than rejected.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "personId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "projectName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "downloadState")

    override fun toString(): String = "GeneratedJsonAdapter(DrawingData)"

    override fun fromJson(reader: JsonReader): DrawingData {
        var viewToken: String? = null
        var personId: Long? = null
        var projectId: Long? = null
        var projectName: String? = null
        var workspaceId: Long? = null
        var workspaceName: String? = null
        var downloadState: Int? = null
        var totalByteLength: Long? = null
        var tokenOriginalData: String? = null
        var drawingOriginalDatas: String? = null
        // Each flag records that its key appeared, even with a null value. This lets the build
        // step tell an absent key, which keeps the default, from a key present as null, which
        // overwrites with null.
        var personIdSet: Boolean = false
        var projectIdSet: Boolean = false
        var projectNameSet: Boolean = false
        var workspaceIdSet: Boolean = false
        var workspaceNameSet: Boolean = false
        var downloadStateSet: Boolean = false
        var totalByteLengthSet: Boolean = false
        var tokenOriginalDataSet: Boolean = false
        var drawingOriginalDatasSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the adapter throws the exception built by Util.unexpectedNull,
                // naming viewToken. If a key repeats in the object, the last value read wins, here
                // and in every branch below.
                0 -> viewToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("viewToken", "viewToken", reader)
                1 -> {
                    personId = longAdapter.fromJson(reader)
                    personIdSet = true
                }
                2 -> {
                    projectId = longAdapter.fromJson(reader)
                    projectIdSet = true
                }
                3 -> {
                    projectName = nullableStringAdapter.fromJson(reader)
                    projectNameSet = true
                }
                4 -> {
                    workspaceId = longAdapter.fromJson(reader)
                    workspaceIdSet = true
                }
                5 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                    workspaceNameSet = true
                }
                6 -> {
                    downloadState = nullableIntAdapter.fromJson(reader)
                    downloadStateSet = true
                }
                7 -> {
                    totalByteLength = longAdapter.fromJson(reader)
                    totalByteLengthSet = true
                }
                8 -> {
                    tokenOriginalData = nullableStringAdapter.fromJson(reader)
                    tokenOriginalDataSet = true
                }
                9 -> {
                    drawingOriginalDatas = nullableStringAdapter.fromJson(reader)
                    drawingOriginalDatasSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names missing from options give -1. Skipping both the name and its value
                    // keeps the reader on the next key, so extra JSON fields are ignored rather
                    // than causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starts from the no-arg constructor's values, so any key missing from the JSON leaves
        // that property as DrawingData() set it.
        val result = DrawingData()
        // viewToken has no flag because a null read has already thrown. A null here can only mean
        // the key was absent, so the constructor's value is kept.
        result.viewToken = viewToken ?: result.viewToken
        // Example: {"personId":null} sets personIdSet, so personId becomes null. {} leaves
        // personIdSet false, and personId keeps its default.
        if (personIdSet) {
            result.personId = personId
        }
        if (projectIdSet) {
            result.projectId = projectId
        }
        if (projectNameSet) {
            result.projectName = projectName
        }
        if (workspaceIdSet) {
            result.workspaceId = workspaceId
        }
        if (workspaceNameSet) {
            result.workspaceName = workspaceName
        }
        if (downloadStateSet) {
            result.downloadState = downloadState
        }
        if (totalByteLengthSet) {
            result.totalByteLength = totalByteLength
        }
        if (tokenOriginalDataSet) {
            result.tokenOriginalData = tokenOriginalData
        }
        if (drawingOriginalDatasSet) {
            result.drawingOriginalDatas = drawingOriginalDatas
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: DrawingData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each one goes through the same
        // adapter that reads it.
        writer.beginObject()
        writer.name("viewToken")
        stringAdapter.toJson(writer, value.viewToken)
        writer.name("personId")
        longAdapter.toJson(writer, value.personId)
        writer.name("projectId")
        longAdapter.toJson(writer, value.projectId)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value.projectName)
        writer.name("workspaceId")
        longAdapter.toJson(writer, value.workspaceId)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value.workspaceName)
        writer.name("downloadState")
        nullableIntAdapter.toJson(writer, value.downloadState)
        writer.name("totalByteLength")
        longAdapter.toJson(writer, value.totalByteLength)
        writer.name("tokenOriginalData")
        nullableStringAdapter.toJson(writer, value.tokenOriginalData)
        writer.name("drawingOriginalDatas")
        nullableStringAdapter.toJson(writer, value.drawingOriginalDatas)
        writer.endObject()
    }
}
