/*
 * Reads and writes TeamDetailBean.Work with Moshi, where all three keys are required and must be
 * non-null. Values are collected into nullable locals while the object is scanned. A JSON null
 * fails at once, and an absent key fails after the object is closed; only then is the primary
 * constructor called directly. No bit mask or reflection is involved, because no parameter is
 * treated as having a default.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeamDetailBean_WorkJsonAdapter(moshi: Moshi) : JsonAdapter<TeamDetailBean.Work>() {
    /**
     * Indices 0 to 2 returned by selectName follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendanceDay",
            "taskOrder", "taskState")

    /**
     * One String adapter handles both attendanceDay and taskOrder.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "attendanceDay")

    /**
     * Requested with the primitive Int class; fromJson still checks each value it returns for
     * null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
            "taskState")

    override fun toString(): String = "GeneratedJsonAdapter(TeamDetailBean.Work)"

    override fun fromJson(reader: JsonReader): TeamDetailBean.Work {
        var attendanceDay: String? = null
        var taskOrder: String? = null
        var taskState: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
        // A repeated key overwrites the earlier value; unknown names are skipped along with their
        // values.
        when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
            attendanceDay = this.stringAdapter.fromJson(reader)
            // JSON null is rejected as soon as it is read, naming the offending key.
            if (attendanceDay == null) {
                throw Util.unexpectedNull("attendanceDay", "attendanceDay", reader)
            }
        }
            1 -> {
            taskOrder = this.stringAdapter.fromJson(reader)
            if (taskOrder == null) {
                throw Util.unexpectedNull("taskOrder", "taskOrder", reader)
            }
        }
            2 -> {
            taskState = this.intAdapter.fromJson(reader)
            if (taskState == null) {
                throw Util.unexpectedNull("taskState", "taskState", reader)
            }
        }
        }
    }

        reader.endObject()
        // Missing keys are checked in the order attendanceDay, taskOrder, taskState, so only the
        // first absent one is reported. For example, an object containing only taskState fails on
        // attendanceDay.
        when {
            attendanceDay == null ->
                throw Util.missingProperty("attendanceDay", "attendanceDay", reader)

            taskOrder == null ->
                throw Util.missingProperty("taskOrder", "taskOrder", reader)

            taskState == null ->
                throw Util.missingProperty("taskState", "taskState", reader)

            else -> return TeamDetailBean.Work(attendanceDay = attendanceDay,
                    taskOrder = taskOrder, taskState = taskState)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamDetailBean.Work?) {
        // Null input throws rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // The three keys are always written in the same order in which they are read.
            writer.beginObject()
            writer.name("attendanceDay")
            this.stringAdapter.toJson(writer, value_.attendanceDay)

            writer.name("taskOrder")
            this.stringAdapter.toJson(writer, value_.taskOrder)

            writer.name("taskState")
            this.intAdapter.toJson(writer, value_.taskState)
            writer.endObject()
        }
    }
}
