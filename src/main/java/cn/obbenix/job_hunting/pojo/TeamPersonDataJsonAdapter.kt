/*
 * Converts TeamPersonData to and from a JSON object with the optional keys person and teamTag,
 * using Moshi adapters for RecruitPerson and TeamTag obtained at construction. fromJson tracks
 * which keys appeared in a bit mask. It builds the object directly when both keys appeared, or
 * otherwise through a cached reflective constructor that applies defaults for the missing ones.
 * toJson writes both keys every time.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TeamPersonDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamPersonData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("person", "teamTag")

  private val nullableRecruitPersonAdapter: JsonAdapter<RecruitPerson?> =
      moshi.adapter(RecruitPerson::class.java, emptySet(), "person")

  private val nullableTeamTagAdapter: JsonAdapter<TeamTag?> = moshi.adapter(TeamTag::class.java,
      emptySet(), "teamTag")

  @Volatile
  private var constructorRef: Constructor<TeamPersonData>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TeamPersonData").append(')') }

  override fun fromJson(reader: JsonReader): TeamPersonData {
    var person: RecruitPerson? = null
    var teamTag: TeamTag? = null
    // Bit 0 stands for person and bit 1 for teamTag. Each is cleared once its key is read, so a
    // mask of -1 afterwards means neither key appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          person = nullableRecruitPersonAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          teamTag = nullableTeamTagAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only teamTag present, the mask is 2.inv(), which is -3, not -4. The else branch then
    // runs and person takes its default.
    if (mask0 == -4) {
      return TeamPersonData(
          person = person,
          teamTag = teamTag
      )
    } else {
      val localConstructor: Constructor<TeamPersonData> = this.constructorRef ?:
          TeamPersonData::class.java.getDeclaredConstructor(RecruitPerson::class.java,
              TeamTag::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with defaults, and the final
      // null fills the marker parameter.
      return localConstructor.newInstance(
          person,
          teamTag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeamPersonData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("person")
    nullableRecruitPersonAdapter.toJson(writer, value_.person)
    writer.name("teamTag")
    nullableTeamTagAdapter.toJson(writer, value_.teamTag)
    writer.endObject()
  }
}
