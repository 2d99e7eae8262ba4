/*
 * Converts TeamInfo objects to and from JSON objects with Moshi, handing each field to an adapter
 * taken from the Moshi instance at construction. fromJson reads keys into local variables and
 * keeps a bit mask of which of four tracked parameters (serialNo, nodeId, joinProject,
 * teamCategoryName) appeared. If all four appeared it calls the TeamInfo constructor directly;
 * otherwise it calls the defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes all fourteen properties in a fixed order.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class TeamInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamInfo>() {
  /**
   * Each name's position in this list is the index selectName returns, so the order must match the
   * when branches in fromJson; for example "workerCount" at index 11 goes to branch 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("introductory", "teamCategory",
      "teamId", "serialNo", "nodeId", "teamLeader", "teamLocation", "teamProjects", "provinceCode",
      "cityCode", "areaCode", "workerCount", "joinProject", "teamCategoryName")

  /**
   * This one String adapter serves all six string fields, just as nullableLongAdapter serves
   * teamId, serialNo and nodeId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "introductory")

  private val nullableMutableListOfTeamCategoryAdapter: JsonAdapter<MutableList<TeamCategory>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, TeamCategory::class.java),
      emptySet(), "teamCategory")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "teamId")

  private val nullableTeamLeaderAdapter: JsonAdapter<TeamLeader?> =
      moshi.adapter(TeamLeader::class.java, emptySet(), "teamLeader")

  private val nullableMutableListOfTeamProjectAdapter:
      JsonAdapter<MutableList<TeamProject>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, TeamProject::class.java),
      emptySet(), "teamProjects")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "workerCount")

  private val nullableJoinProjectAdapter: JsonAdapter<JoinProject?> =
      moshi.adapter(JoinProject::class.java, emptySet(), "joinProject")

  @Volatile
  private var constructorRef: Constructor<TeamInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TeamInfo").append(')') }

  /**
   * A key that appears twice keeps its last value, and a missing key that is not tracked in mask0
   * stays null.
   */
  public override fun fromJson(reader: JsonReader): TeamInfo {
    var introductory: String? = null
    var teamCategory: MutableList<TeamCategory>? = null
    var teamId: Long? = null
    var serialNo: Long? = null
    var nodeId: Long? = null
    var teamLeader: TeamLeader? = null
    var teamLocation: String? = null
    var teamProjects: MutableList<TeamProject>? = null
    var provinceCode: String? = null
    var cityCode: String? = null
    var areaCode: String? = null
    var workerCount: Int? = null
    var joinProject: JoinProject? = null
    var teamCategoryName: String? = null
    // Starts with every bit set. Each tracked key clears the bit at its parameter index (3, 4, 12
    // or 13) even when its JSON value is null, so an explicit null is passed on instead of the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> introductory = nullableStringAdapter.fromJson(reader)
        1 -> teamCategory = nullableMutableListOfTeamCategoryAdapter.fromJson(reader)
        2 -> teamId = nullableLongAdapter.fromJson(reader)
        3 -> {
          serialNo = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nodeId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> teamLeader = nullableTeamLeaderAdapter.fromJson(reader)
        6 -> teamLocation = nullableStringAdapter.fromJson(reader)
        7 -> teamProjects = nullableMutableListOfTeamProjectAdapter.fromJson(reader)
        8 -> provinceCode = nullableStringAdapter.fromJson(reader)
        9 -> cityCode = nullableStringAdapter.fromJson(reader)
        10 -> areaCode = nullableStringAdapter.fromJson(reader)
        11 -> workerCount = nullableIntAdapter.fromJson(reader)
        12 -> {
          joinProject = nullableJoinProjectAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          teamCategoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffcfe7 is -1 with bits 3, 4, 12 and 13 cleared (0x18 plus 0x3000), so this branch runs
    // only when all four tracked keys were present.
    if (mask0 == 0xffffcfe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TeamInfo(
        introductory = introductory,
        teamCategory = teamCategory,
        teamId = teamId,
        serialNo = serialNo,
        nodeId = nodeId,
        teamLeader = teamLeader,
        teamLocation = teamLocation,
        teamProjects = teamProjects,
        provinceCode = provinceCode,
        cityCode = cityCode,
        areaCode = areaCode,
        workerCount = workerCount,
        joinProject = joinProject,
        teamCategoryName = teamCategoryName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TeamInfo> = this.constructorRef ?:
          TeamInfo::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          TeamLeader::class.java, String::class.java, MutableList::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, JoinProject::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor to use TeamInfo's defaults for those
      // parameters. For example, JSON lacking only joinProject leaves bit 12 set, giving
      // 0xffffdfe7. The trailing null fills the marker parameter, and the argument order must
      // match the parameter types given to getDeclaredConstructor.
      return localConstructor.newInstance(
          introductory,
          teamCategory,
          teamId,
          serialNo,
          nodeId,
          teamLeader,
          teamLocation,
          teamProjects,
          provinceCode,
          cityCode,
          areaCode,
          workerCount,
          joinProject,
          teamCategoryName,
          mask0,
          null
      )
    }
  }

  /**
   * Each property goes through its nullable adapter, so a null property reaches the writer as a
   * null value. Whether the name is still written then depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: TeamInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are always written in this fixed order, whatever order the keys had in the JSON that
    // fromJson read.
    writer.beginObject()
    writer.name("introductory")
    nullableStringAdapter.toJson(writer, value_.introductory)
    writer.name("teamCategory")
    nullableMutableListOfTeamCategoryAdapter.toJson(writer, value_.teamCategory)
    writer.name("teamId")
    nullableLongAdapter.toJson(writer, value_.teamId)
    writer.name("serialNo")
    nullableLongAdapter.toJson(writer, value_.serialNo)
    writer.name("nodeId")
    nullableLongAdapter.toJson(writer, value_.nodeId)
    writer.name("teamLeader")
    nullableTeamLeaderAdapter.toJson(writer, value_.teamLeader)
    writer.name("teamLocation")
    nullableStringAdapter.toJson(writer, value_.teamLocation)
    writer.name("teamProjects")
    nullableMutableListOfTeamProjectAdapter.toJson(writer, value_.teamProjects)
    writer.name("provinceCode")
    nullableStringAdapter.toJson(writer, value_.provinceCode)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("areaCode")
    nullableStringAdapter.toJson(writer, value_.areaCode)
    writer.name("workerCount")
    nullableIntAdapter.toJson(writer, value_.workerCount)
    writer.name("joinProject")
    nullableJoinProjectAdapter.toJson(writer, value_.joinProject)
    writer.name("teamCategoryName")
    nullableStringAdapter.toJson(writer, value_.teamCategoryName)
    writer.endObject()
  }
}
