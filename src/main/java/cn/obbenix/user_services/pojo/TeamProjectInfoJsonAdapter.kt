/*
 * Converts TeamProjectInfo objects to and from JSON objects with twelve keys, using Moshi. The
 * constructor asks the supplied Moshi for one adapter per value type: Long, non-null String,
 * nullable String and Int. fromJson and toJson pass each field's value through one of these
 * adapters. fromJson matches keys through the options table and collects values in nullable
 * locals, then checks the required ones only after the closing brace; toJson writes every key in a
 * fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamProjectInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamProjectInfo>() {
  /**
   * Capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15
   * for "TeamProjectInfo" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TeamProjectInfo").append(')')
    }

  /**
   * selectName returns a key's position in this list, so this order fixes the branch numbers 0 to
   * 11 in fromJson; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectId", "entName",
      "entLogo", "name", "shiftLeaderName", "shiftLeaderFaceUrl", "teamLeaderName",
      "teamLeaderFaceUrl", "teamId", "teamWorkers", "teamInvites", "applyNumsAuth")

  /**
   * All fields of one value type share one adapter, here projectId and teamId; the last argument
   * names only the first field that uses it, for lookup error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "projectId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entName")

  /**
   * Used only for shiftLeaderName and shiftLeaderFaceUrl, the two keys whose null values are kept
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shiftLeaderName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "teamInvites")

  /**
   * A null local means the key has not been seen yet; if a key occurs twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): TeamProjectInfo {
    var projectId: Long? = null
    var entName: String? = null
    var entLogo: String? = null
    var name: String? = null
    var shiftLeaderName: String? = null
    var shiftLeaderFaceUrl: String? = null
    var teamLeaderName: String? = null
    var teamLeaderFaceUrl: String? = null
    var teamId: Long? = null
    var teamWorkers: String? = null
    var teamInvites: Int? = null
    var applyNumsAuth: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter yields null, Util.unexpectedNull builds the exception that is thrown,
        // naming the field and the reader's current path.
        0 -> {
          projectId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectId",
              "projectId", reader)
        }
        1 -> {
          entName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entName",
              "entName", reader)
        }
        2 -> {
          entLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entLogo",
              "entLogo", reader)
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        // There is no null check here, so an explicit JSON null and a missing key both leave this
        // field null in the result.
        4 -> shiftLeaderName = nullableStringAdapter.fromJson(reader)
        5 -> shiftLeaderFaceUrl = nullableStringAdapter.fromJson(reader)
        // Unlike the shift-leader fields, the team-leader fields go through the non-null adapter
        // and reject null.
        6 -> {
          teamLeaderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamLeaderName",
              "teamLeaderName", reader)
        }
        7 -> {
          teamLeaderFaceUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("teamLeaderFaceUrl", "teamLeaderFaceUrl", reader)
        }
        8 -> {
          teamId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamId", "teamId",
              reader)
        }
        9 -> {
          teamWorkers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamWorkers",
              "teamWorkers", reader)
        }
        10 -> {
          teamInvites = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamInvites",
              "teamInvites", reader)
        }
        11 -> {
          applyNumsAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyNumsAuth",
              "applyNumsAuth", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the next selectName would meet it where a key
          // is expected.
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only after the whole object is consumed; input lacking only teamId
    // is read to its closing brace and then fails with Util.missingProperty for teamId.
    reader.endObject()
    // Each required local still null throws Util.missingProperty, while the two shift-leader
    // values pass through as null.
    return TeamProjectInfo(
        projectId = projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
        entName = entName ?: throw Util.missingProperty("entName", "entName", reader),
        entLogo = entLogo ?: throw Util.missingProperty("entLogo", "entLogo", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        shiftLeaderName = shiftLeaderName,
        shiftLeaderFaceUrl = shiftLeaderFaceUrl,
        teamLeaderName = teamLeaderName ?: throw Util.missingProperty("teamLeaderName",
            "teamLeaderName", reader),
        teamLeaderFaceUrl = teamLeaderFaceUrl ?: throw Util.missingProperty("teamLeaderFaceUrl",
            "teamLeaderFaceUrl", reader),
        teamId = teamId ?: throw Util.missingProperty("teamId", "teamId", reader),
        teamWorkers = teamWorkers ?: throw Util.missingProperty("teamWorkers", "teamWorkers",
            reader),
        teamInvites = teamInvites ?: throw Util.missingProperty("teamInvites", "teamInvites",
            reader),
        applyNumsAuth = applyNumsAuth ?: throw Util.missingProperty("applyNumsAuth",
            "applyNumsAuth", reader)
    )
  }

  /**
   * A null value is refused instead of being written as JSON null; the message points callers to
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: TeamProjectInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the same order as the options table, including the two
    // nullable ones.
    writer.beginObject()
    writer.name("projectId")
    longAdapter.toJson(writer, value_.projectId)
    writer.name("entName")
    stringAdapter.toJson(writer, value_.entName)
    writer.name("entLogo")
    stringAdapter.toJson(writer, value_.entLogo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("shiftLeaderName")
    // A null here is handed to the writer as a null value; whether the key then appears as null or
    // is dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.shiftLeaderName)
    writer.name("shiftLeaderFaceUrl")
    nullableStringAdapter.toJson(writer, value_.shiftLeaderFaceUrl)
    writer.name("teamLeaderName")
    stringAdapter.toJson(writer, value_.teamLeaderName)
    writer.name("teamLeaderFaceUrl")
    stringAdapter.toJson(writer, value_.teamLeaderFaceUrl)
    writer.name("teamId")
    longAdapter.toJson(writer, value_.teamId)
    writer.name("teamWorkers")
    stringAdapter.toJson(writer, value_.teamWorkers)
    writer.name("teamInvites")
    intAdapter.toJson(writer, value_.teamInvites)
    writer.name("applyNumsAuth")
    intAdapter.toJson(writer, value_.applyNumsAuth)
    writer.endObject()
  }
}
