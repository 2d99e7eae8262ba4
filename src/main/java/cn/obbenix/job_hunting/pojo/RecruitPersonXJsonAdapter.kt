/*
 * Converts RecruitPersonX objects to and from JSON objects with Moshi, one property per key.
 * fromJson accepts keys in any order. It matches each key through the options table, reads the
 * value with the adapter for that property's type, then builds the object in one of two ways,
 * chosen by a bit mask that records whether roleName appeared. toJson writes all twenty keys in a
 * fixed order with the same shared adapters. The reflective constructor is looked up on first need
 * and reused from constructorRef after that.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class RecruitPersonXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecruitPersonX>() {
  /**
   * The order of these names fixes the indexes selectName returns, so it must match the when
   * branches in fromJson and the mask bit used for roleName (index 19).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age", "avatar", "axzoPoints",
      "city", "cityCode", "district", "districtCode", "firstName", "isTeamLeader", "lastName",
      "nationality", "nickname", "personId", "province", "provinceCode", "sex", "teamCategory",
      "verifyStatus", "verifyTeamStatus", "roleName")

  /**
   * Each typed adapter serves every property of that type, not only the one named in the call.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "axzoPoints")

  /**
   * firstName, isTeamLeader, teamCategory and verifyTeamStatus are read as Any?, so they hold
   * whatever Moshi's object adapter builds from the JSON value: a map, list, string, number,
   * boolean or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "firstName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "personId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verifyStatus")

  @Volatile
  private var constructorRef: Constructor<RecruitPersonX>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecruitPersonX").append(')')
  }

  override fun fromJson(reader: JsonReader): RecruitPersonX {
    var age: Int? = null
    var avatar: String? = null
    var axzoPoints: Double? = null
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var districtCode: String? = null
    var firstName: Any? = null
    var isTeamLeader: Any? = null
    var lastName: String? = null
    var nationality: String? = null
    var nickname: String? = null
    var personId: Long? = null
    var province: String? = null
    var provinceCode: String? = null
    var sex: String? = null
    var teamCategory: Any? = null
    var verifyStatus: Boolean? = null
    var verifyTeamStatus: Any? = null
    var roleName: String? = null
    // Starts with every bit set. A missing key and an explicit JSON null both leave a local null;
    // only roleName's presence is also tracked, by clearing bit 19 here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> age = nullableIntAdapter.fromJson(reader)
        1 -> avatar = nullableStringAdapter.fromJson(reader)
        2 -> axzoPoints = nullableDoubleAdapter.fromJson(reader)
        3 -> city = nullableStringAdapter.fromJson(reader)
        4 -> cityCode = nullableStringAdapter.fromJson(reader)
        5 -> district = nullableStringAdapter.fromJson(reader)
        6 -> districtCode = nullableStringAdapter.fromJson(reader)
        7 -> firstName = nullableAnyAdapter.fromJson(reader)
        8 -> isTeamLeader = nullableAnyAdapter.fromJson(reader)
        9 -> lastName = nullableStringAdapter.fromJson(reader)
        10 -> nationality = nullableStringAdapter.fromJson(reader)
        11 -> nickname = nullableStringAdapter.fromJson(reader)
        12 -> personId = nullableLongAdapter.fromJson(reader)
        13 -> province = nullableStringAdapter.fromJson(reader)
        14 -> provinceCode = nullableStringAdapter.fromJson(reader)
        15 -> sex = nullableStringAdapter.fromJson(reader)
        16 -> teamCategory = nullableAnyAdapter.fromJson(reader)
        17 -> verifyStatus = nullableBooleanAdapter.fromJson(reader)
        18 -> verifyTeamStatus = nullableAnyAdapter.fromJson(reader)
        19 -> {
          roleName = nullableStringAdapter.fromJson(reader)
          // 0xfff7ffff differs from -1 only in bit 19 (1 shl 19 = 0x80000), matching roleName's
          // options index 19.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"age":30,"roleName":"x"} ends with mask 0xfff7ffff and takes this direct path;
    // {"age":30} keeps mask -1 and goes to the reflective path, so RecruitPersonX's own default
    // for roleName applies instead of null.
    if (mask0 == 0xfff7ffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecruitPersonX(
          age = age,
          avatar = avatar,
          axzoPoints = axzoPoints,
          city = city,
          cityCode = cityCode,
          district = district,
          districtCode = districtCode,
          firstName = firstName,
          isTeamLeader = isTeamLeader,
          lastName = lastName,
          nationality = nationality,
          nickname = nickname,
          personId = personId,
          province = province,
          provinceCode = provinceCode,
          sex = sex,
          teamCategory = teamCategory,
          verifyStatus = verifyStatus,
          verifyTeamStatus = verifyTeamStatus,
          roleName = roleName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RecruitPersonX::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Any::class.java, Any::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Any::class.java,
          Boolean::class.javaObjectType, Any::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The constructor substitutes declared defaults for parameters whose mask bits are set,
      // which on this path includes roleName's bit 19; the final null fills the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          age,
          avatar,
          axzoPoints,
          city,
          cityCode,
          district,
          districtCode,
          firstName,
          isTeamLeader,
          lastName,
          nationality,
          nickname,
          personId,
          province,
          provinceCode,
          sex,
          teamCategory,
          verifyStatus,
          verifyTeamStatus,
          roleName,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; an adapter wrapped with nullSafe()
   * handles null before reaching this method.
   */
  override fun toJson(writer: JsonWriter, value_: RecruitPersonX?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow options order; Moshi's JsonWriter drops a null property's name and value unless
    // serializeNulls is enabled.
    writer.beginObject()
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("axzoPoints")
    nullableDoubleAdapter.toJson(writer, value_.axzoPoints)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value_.district)
    writer.name("districtCode")
    nullableStringAdapter.toJson(writer, value_.districtCode)
    writer.name("firstName")
    nullableAnyAdapter.toJson(writer, value_.firstName)
    writer.name("isTeamLeader")
    nullableAnyAdapter.toJson(writer, value_.isTeamLeader)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("nationality")
    nullableStringAdapter.toJson(writer, value_.nationality)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("provinceCode")
    nullableStringAdapter.toJson(writer, value_.provinceCode)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value_.sex)
    writer.name("teamCategory")
    nullableAnyAdapter.toJson(writer, value_.teamCategory)
    writer.name("verifyStatus")
    nullableBooleanAdapter.toJson(writer, value_.verifyStatus)
    writer.name("verifyTeamStatus")
    nullableAnyAdapter.toJson(writer, value_.verifyTeamStatus)
    writer.name("roleName")
    nullableStringAdapter.toJson(writer, value_.roleName)
    writer.endObject()
  }
}
