/*
 * Converts WorkRecord to and from a JSON object through Moshi. It gets one nullable adapter per
 * value type from the Moshi instance at construction. fromJson scans keys into local variables and
 * builds the record only after the object closes. toJson writes the same keys in a fixed order.
 * The key project carries the nested ProjInfoUserRes, so reading and writing that object goes
 * through whichever adapter Moshi resolves for it.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkRecordJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkRecord>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering this
   * list without renumbering the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enterAt", "enterAtTime", "grade",
      "leaveAt", "leaveAtTime", "ratingLevel", "professionName", "projId", "project", "state",
      "teamName")

  /**
   * The four Long fields all share this adapter, and the trailing name is just the first field
   * that uses it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "enterAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "grade")

  /**
   * Nested project objects are read and written by the adapter Moshi supplies for ProjInfoUserRes.
   */
  private val nullableProjInfoUserResAdapter: JsonAdapter<WorkRecord.ProjInfoUserRes?> =
      moshi.adapter(WorkRecord.ProjInfoUserRes::class.java, emptySet(), "projInfoUserRes")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "state")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WorkRecord").append(')') }

  override fun fromJson(reader: JsonReader): WorkRecord {
    // Every local starts as null, so a key missing from the JSON leaves its property null rather
    // than failing, and a repeated key keeps its last value.
    var enterAt: Long? = null
    var enterAtTime: Long? = null
    var grade: String? = null
    var leaveAt: Long? = null
    var leaveAtTime: Long? = null
    var ratingLevel: String? = null
    var professionName: String? = null
    var projId: Long? = null
    var projInfoUserRes: WorkRecord.ProjInfoUserRes? = null
    var state: Int? = null
    var teamName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> enterAt = nullableLongAdapter.fromJson(reader)
        1 -> enterAtTime = nullableLongAdapter.fromJson(reader)
        2 -> grade = nullableStringAdapter.fromJson(reader)
        3 -> leaveAt = nullableLongAdapter.fromJson(reader)
        4 -> leaveAtTime = nullableLongAdapter.fromJson(reader)
        5 -> ratingLevel = nullableStringAdapter.fromJson(reader)
        6 -> professionName = nullableStringAdapter.fromJson(reader)
        7 -> projId = nullableLongAdapter.fromJson(reader)
        8 -> projInfoUserRes = nullableProjInfoUserResAdapter.fromJson(reader)
        9 -> state = nullableIntAdapter.fromJson(reader)
        10 -> teamName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next loop pass would read it where a name is
          // expected.
          reader.skipValue()
        }
      }
    }
    // Closing the object leaves the reader just past it, which an enclosing adapter, for example
    // one reading a list of records, relies on.
    reader.endObject()
    return WorkRecord(
        enterAt = enterAt,
        enterAtTime = enterAtTime,
        grade = grade,
        leaveAt = leaveAt,
        leaveAtTime = leaveAtTime,
        ratingLevel = ratingLevel,
        professionName = professionName,
        projId = projId,
        projInfoUserRes = projInfoUserRes,
        state = state,
        teamName = teamName
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkRecord?) {
    // A null record throws here instead of becoming JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go through the writer's null handling, which may drop the name as well
    // unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("enterAt")
    nullableLongAdapter.toJson(writer, value_.enterAt)
    writer.name("enterAtTime")
    nullableLongAdapter.toJson(writer, value_.enterAtTime)
    writer.name("grade")
    nullableStringAdapter.toJson(writer, value_.grade)
    writer.name("leaveAt")
    nullableLongAdapter.toJson(writer, value_.leaveAt)
    writer.name("leaveAtTime")
    nullableLongAdapter.toJson(writer, value_.leaveAtTime)
    writer.name("ratingLevel")
    nullableStringAdapter.toJson(writer, value_.ratingLevel)
    writer.name("professionName")
    nullableStringAdapter.toJson(writer, value_.professionName)
    writer.name("projId")
    nullableLongAdapter.toJson(writer, value_.projId)
    // The key is project, not the property name, which matches index 8 in options, so a written
    // record reads back into projInfoUserRes.
    writer.name("project")
    nullableProjInfoUserResAdapter.toJson(writer, value_.projInfoUserRes)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("teamName")
    nullableStringAdapter.toJson(writer, value_.teamName)
    writer.endObject()
  }
}
