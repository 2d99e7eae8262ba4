/*
 * Converts between JSON objects and WorkState. One nullable Int adapter serves both
 * workerTeamState and inviteState, and a nullable String adapter serves teamName. Every property
 * is nullable and none has a default, so reading needs no mask or reflection: missing keys and
 * JSON nulls both leave the field null, unknown keys are skipped, and the constructor is called
 * directly.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi适配器
 */
public class WorkStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("workerTeamState", "inviteState",
      "teamName")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "workerTeamState")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "teamName")

  override fun toString(): String {
    // 31 is the exact length: 21 for the prefix, 9 for the class name and 1 for the parenthesis.
    val result = StringBuilder(31)
    result.append("GeneratedJsonAdapter(").append("WorkState").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): WorkState {
    reader.beginObject()
    var workerTeamState: Int? = null
    var inviteState: Int? = null
    var teamName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> workerTeamState = nullableIntAdapter.fromJson(reader)
        1 -> inviteState = nullableIntAdapter.fromJson(reader)
        2 -> teamName = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return WorkState(
        workerTeamState = workerTeamState,
        inviteState = inviteState,
        teamName = teamName
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written on every call, including keys whose value is null.
    writer.beginObject()
    writer.name("workerTeamState")
    nullableIntAdapter.toJson(writer, value_.workerTeamState)
    writer.name("inviteState")
    nullableIntAdapter.toJson(writer, value_.inviteState)
    writer.name("teamName")
    nullableStringAdapter.toJson(writer, value_.teamName)
    writer.endObject()
  }
}
