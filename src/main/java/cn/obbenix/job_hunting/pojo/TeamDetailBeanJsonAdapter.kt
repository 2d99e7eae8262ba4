/*
 * Converts TeamDetailBean to and from a JSON object with seven keys, handing each property to a
 * Moshi adapter obtained once in the constructor. fromJson reads the keys in any order into locals
 * and records in mask0 which ones were seen. It then builds the bean through its primary
 * constructor when all seven appeared, or otherwise through a cached reflective default-arguments
 * constructor. toJson writes the keys in a fixed order, and both directions reuse the same
 * per-type adapters.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamDetailBean>() {
  /**
   * Key order fixes the indices that selectName returns in fromJson, so reordering these names
   * means renumbering the when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teamCategory", "teamPerson",
      "teamPersons", "teamProjects", "teamTag", "isFollow", "isShowFollow")

  private val nullableTeamCategoryAdapter: JsonAdapter<TeamCategory?> =
      moshi.adapter(TeamCategory::class.java, emptySet(), "teamCategory")

  private val nullableRecruitPersonAdapter: JsonAdapter<RecruitPerson?> =
      moshi.adapter(RecruitPerson::class.java, emptySet(), "teamPerson")

  private val nullableListOfRecruitPersonAdapter: JsonAdapter<List<RecruitPerson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecruitPerson::class.java),
      emptySet(), "teamPersons")

  private val nullableListOfTeamProjectAdapter: JsonAdapter<List<TeamProject>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeamProject::class.java),
      emptySet(), "teamProjects")

  private val nullableTeamTagAdapter: JsonAdapter<TeamTag?> =
      moshi.adapter(TeamTag::class.java, emptySet(), "teamTag")

  /**
   * Boxed Boolean type, so a JSON null reads as null; this one instance serves both isFollow and
   * isShowFollow.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")

  @Volatile
  private var constructorRef: Constructor<TeamDetailBean>? = null

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("TeamDetailBean").append(')')
  }

  override fun fromJson(reader: JsonReader): TeamDetailBean {
    var teamCategory: TeamCategory? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    var teamPerson: RecruitPerson? = null
    var teamPersons: List<RecruitPerson>? = null
    var teamProjects: List<TeamProject>? = null
    var teamTag: TeamTag? = null
    var isFollow: Boolean? = null
    var isShowFollow: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped. A repeated key overwrites the earlier value and
      // clears the same bit again, and an explicit JSON null still counts as present.
      when (reader.selectName(options)) {
        0 -> {
          teamCategory = nullableTeamCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          teamPerson = nullableRecruitPersonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          teamPersons = nullableListOfRecruitPersonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          teamProjects = nullableListOfTeamProjectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          teamTag = nullableTeamTagAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isFollow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isShowFollow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all seven low bits leaves 0xffffff80, meaning every property came from the JSON and
    // the plain constructor applies. For example, with only teamCategory and isFollow present,
    // mask0 is -1 with bits 0 and 5 cleared, giving 0xffffffde, so the reflective path runs.
    return if (mask0 == 0xffffff80.toInt()) {
      TeamDetailBean(
        teamCategory = teamCategory,
        teamPerson = teamPerson,
        teamPersons = teamPersons,
        teamProjects = teamProjects,
        teamTag = teamTag,
        isFollow = isFollow,
        isShowFollow = isShowFollow
      )
    } else {
      // Kotlin's default-arguments constructor takes the seven values, then an int whose set bits
      // pick the parameters to replace with their declared defaults, then a marker argument,
      // passed here as null.
      val localConstructor: Constructor<TeamDetailBean> = this.constructorRef ?:
          TeamDetailBean::class.java.getDeclaredConstructor(TeamCategory::class.java,
          RecruitPerson::class.java, List::class.java, List::class.java, TeamTag::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          teamCategory,
          teamPerson,
          teamPersons,
          teamProjects,
          teamTag,
          isFollow,
          isShowFollow,
          mask0,
          null
      )
    }
  }

  /**
   * Writes each name before its value, in the same order as options; a null bean is rejected
   * rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TeamDetailBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teamCategory")
    nullableTeamCategoryAdapter.toJson(writer, value_.teamCategory)
    writer.name("teamPerson")
    nullableRecruitPersonAdapter.toJson(writer, value_.teamPerson)
    writer.name("teamPersons")
    nullableListOfRecruitPersonAdapter.toJson(writer, value_.teamPersons)
    writer.name("teamProjects")
    nullableListOfTeamProjectAdapter.toJson(writer, value_.teamProjects)
    writer.name("teamTag")
    nullableTeamTagAdapter.toJson(writer, value_.teamTag)
    writer.name("isFollow")
    nullableBooleanAdapter.toJson(writer, value_.isFollow)
    writer.name("isShowFollow")
    nullableBooleanAdapter.toJson(writer, value_.isShowFollow)
    writer.endObject()
  }
}
