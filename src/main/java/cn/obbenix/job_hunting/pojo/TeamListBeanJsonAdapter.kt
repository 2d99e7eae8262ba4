/*
 * Converts TeamListBean to and from a JSON object with the optional keys totalCount and teamList.
 * fromJson records in a bit mask which keys it saw. When both were present it calls the ordinary
 * constructor; otherwise it calls a reflectively found constructor that takes the mask, so absent
 * properties get their Kotlin defaults. toJson always writes both keys, null values included.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TeamListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamListBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "teamList")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "totalCount")

  private val nullableListOfRecruitPersonAdapter: JsonAdapter<List<RecruitPerson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecruitPerson::class.java),
      emptySet(), "teamList")

  @Volatile
  private var constructorRef: Constructor<TeamListBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TeamListBean").append(')') }

  override fun fromJson(reader: JsonReader): TeamListBean {
    var totalCount: Long? = null
    var teamList: List<RecruitPerson>? = null
    // Starts with every bit set. Bit 0 is cleared when totalCount is read and bit 1 when teamList
    // is read, even if the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          teamList = nullableListOfRecruitPersonAdapter.fromJson(reader)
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
    // -4 means exactly bits 0 and 1 were cleared, so both keys were present. With only totalCount
    // seen, the mask is -2 and the else branch runs, where the still-set bit 1 makes teamList take
    // its default.
    if (mask0 == -4) {
      return TeamListBean(
          totalCount = totalCount,
          teamList = teamList
      )
    } else {
      // The lookup result is stored in constructorRef so later calls reuse it. The trailing Int
      // and marker parameters receive the mask and a null.
      val localConstructor: Constructor<TeamListBean> = this.constructorRef ?:
          TeamListBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          totalCount,
          teamList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeamListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    nullableLongAdapter.toJson(writer, value_.totalCount)
    writer.name("teamList")
    nullableListOfRecruitPersonAdapter.toJson(writer, value_.teamList)
    writer.endObject()
  }
}
