/*
 * Reads and writes JoinProject as a JSON object with five nullable string keys and a nullable
 * string list under "professions". fromJson matches names against options and stores each value.
 * Keys that never appear stay null, since every constructor parameter is nullable and no default
 * mask is tracked. toJson writes all six names in a fixed order.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JoinProjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinProject>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inviteRealName", "projectName",
      "projectUnitName", "teamLeaderRealName", "professions", "teamUnitName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inviteRealName")

  /**
   * Built from a parameterized List<String> type so Moshi resolves an adapter for the String
   * elements; a JSON null yields a null list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "professions")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JoinProject").append(')') }

  override fun fromJson(reader: JsonReader): JoinProject {
    var inviteRealName: String? = null
    var projectName: String? = null
    var projectUnitName: String? = null
    var teamLeaderRealName: String? = null
    var professions: List<String>? = null
    var teamUnitName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; names not in options come back as -1.
      when (reader.selectName(options)) {
        0 -> inviteRealName = nullableStringAdapter.fromJson(reader)
        1 -> projectName = nullableStringAdapter.fromJson(reader)
        2 -> projectUnitName = nullableStringAdapter.fromJson(reader)
        3 -> teamLeaderRealName = nullableStringAdapter.fromJson(reader)
        4 -> professions = nullableListOfStringAdapter.fromJson(reader)
        5 -> teamUnitName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key and an explicit JSON null both arrive here as null, so the object cannot tell
    // them apart.
    return JoinProject(
        inviteRealName = inviteRealName,
        projectName = projectName,
        projectUnitName = projectUnitName,
        teamLeaderRealName = teamLeaderRealName,
        professions = professions,
        teamUnitName = teamUnitName
    )
  }

  override fun toJson(writer: JsonWriter, value_: JoinProject?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inviteRealName")
    nullableStringAdapter.toJson(writer, value_.inviteRealName)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("projectUnitName")
    nullableStringAdapter.toJson(writer, value_.projectUnitName)
    writer.name("teamLeaderRealName")
    nullableStringAdapter.toJson(writer, value_.teamLeaderRealName)
    writer.name("professions")
    nullableListOfStringAdapter.toJson(writer, value_.professions)
    writer.name("teamUnitName")
    nullableStringAdapter.toJson(writer, value_.teamUnitName)
    writer.endObject()
  }
}
