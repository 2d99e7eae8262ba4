/*
 * Reads and writes WorkState as a JSON object with three keys, each of them nullable. fromJson
 * matches each key against options by index, so a key that is missing or set to JSON null leaves
 * its field null, and unknown keys are skipped. toJson always writes all three keys and writes
 * null fields as JSON null.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkStateJsonAdapter(moshi: Moshi) : JsonAdapter<WorkState>() {
    override fun toString(): String = "GeneratedJsonAdapter(WorkState)"

    /**
     * The order matters because selectName returns the index in this list, and the when branches
     * in fromJson depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workerTeamState",
        "inviteState", "teamName")

    /**
     * One adapter serves both Int fields, and the boxed type lets JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "workerTeamState")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "teamName")

    override fun fromJson(reader: JsonReader): WorkState {
        var workerTeamState: Int? = null
        var inviteState: Int? = null
        var teamName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> workerTeamState = nullableIntAdapter.fromJson(reader)
                1 -> inviteState = nullableIntAdapter.fromJson(reader)
                2 -> teamName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check here because every constructor argument accepts null.
        return WorkState(workerTeamState, inviteState, teamName)
    }

    override fun toJson(writer: JsonWriter, value: WorkState?) {
        if (value == null) {
            // A null WorkState itself is rejected, while its fields may still be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workerTeamState")
        nullableIntAdapter.toJson(writer, value.workerTeamState)
        writer.name("inviteState")
        nullableIntAdapter.toJson(writer, value.inviteState)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value.teamName)
        writer.endObject()
    }
}
