/*
 * Reads and writes TeamProjectInfo as a JSON object with Moshi. fromJson matches each key to an
 * index in options, decodes its value with one of four delegate adapters, and keeps the values in
 * nullable locals until the object closes. Then the constructor call requires every field except
 * the two shift-leader ones. toJson writes all fourteen keys in a fixed order. The delegate
 * adapters are looked up once, when the adapter is built, and both directions share them.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TeamProjectInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamProjectInfo>() {
  /**
   * The index order must match the when branches in fromJson: selectName returns a key's position
   * in this list, or -1 for any other key, so "teamId" yields 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectId", "entName", "entLogo",
      "name", "shiftLeaderName", "shiftLeaderFaceUrl", "teamLeaderName", "teamLeaderFaceUrl",
      "teamId", "teamWorkers", "teamInvites", "applyNumsAuth", "teamLeaderId", "professionName")

  /**
   * The same longAdapter decodes and encodes both projectId and teamId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "projectId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entName")

  /**
   * Same String type as stringAdapter, but its result may be null, and only the shift-leader
   * fields accept that.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shiftLeaderName")

  /**
   * Shared by teamInvites and applyNumsAuth.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "teamInvites")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TeamProjectInfo" + ")"

  override fun fromJson(reader: JsonReader): TeamProjectInfo {
    // Each local starts as null so that null means "key not seen yet"; the constructor call below
    // turns any required local that is still null into a missing-property error.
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
    var teamLeaderId: String? = null
    var professionName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present with an explicit JSON null fails here with
        // unexpectedNull, before the rest of the object is read; if a key appears twice, the later
        // value overwrites the earlier one.
        0 -> projectId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectId",
            "projectId", reader)
        1 -> entName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entName",
            "entName", reader)
        2 -> entLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entLogo",
            "entLogo", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Nullable fields store whatever comes back without a check, so an explicit null and an
        // absent key both end as null.
        4 -> shiftLeaderName = nullableStringAdapter.fromJson(reader)
        5 -> shiftLeaderFaceUrl = nullableStringAdapter.fromJson(reader)
        6 -> teamLeaderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamLeaderName", "teamLeaderName", reader)
        7 -> teamLeaderFaceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamLeaderFaceUrl", "teamLeaderFaceUrl", reader)
        8 -> teamId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamId", "teamId",
            reader)
        9 -> teamWorkers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamWorkers", "teamWorkers", reader)
        10 -> teamInvites = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamInvites", "teamInvites", reader)
        11 -> applyNumsAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyNumsAuth", "applyNumsAuth", reader)
        12 -> teamLeaderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamLeaderId", "teamLeaderId", reader)
        13 -> professionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("professionName", "professionName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the reader on the value, so the next
          // hasNext/selectName pass would not start at a name.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any required field is checked, so a missing key is
    // reported only after the whole object has been read.
    reader.endObject()
    // Required locals are checked in constructor argument order, so when several keys are absent
    // the error names the first one, projectId before entName.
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
        applyNumsAuth = applyNumsAuth ?: throw Util.missingProperty("applyNumsAuth", "applyNumsAuth",
            reader),
        teamLeaderId = teamLeaderId ?: throw Util.missingProperty("teamLeaderId", "teamLeaderId",
            reader),
        professionName = professionName ?: throw Util.missingProperty("professionName",
            "professionName", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeamProjectInfo?) {
    // A null top-level value is refused outright; below, only the two shift-leader fields may hand
    // a null to their adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, and each writer.name call comes right before
    // its value.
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
    writer.name("teamLeaderId")
    stringAdapter.toJson(writer, value_.teamLeaderId)
    writer.name("professionName")
    stringAdapter.toJson(writer, value_.professionName)
    writer.endObject()
  }
}
