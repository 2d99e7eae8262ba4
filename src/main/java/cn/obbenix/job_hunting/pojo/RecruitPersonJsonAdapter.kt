/*
 * Converts RecruitPerson to and from a JSON object whose 35 keys match its properties, using
 * Moshi. Reading walks the object once. It matches each key against a fixed name table, decodes
 * the value with one of six shared per-type adapters and clears that key's bit in one of two
 * masks. Afterwards the masks decide whether the plain constructor can be called or whether a
 * cached reflective constructor must fill absent properties with their defaults. Writing emits all
 * 35 keys in the same fixed order. The only mutable state is the cached constructor, filled by the
 * first read that lacks a key.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only at construction, to look up the six value adapters once; every
 * later read and write reuses them.
 */
class RecruitPersonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecruitPerson>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson and the bit each branch clears: position n below 32 clears bit n of
   * mask0, and positions 32 to 34 clear bits 0 to 2 of mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age",
      "ageText", "avatar", "address", "introduction", "axzoPoints", "city", "cityCode", "district",
      "districtCode", "intro", "firstName", "isTeamLeader", "lastName", "nationality", "nickname",
      "personId", "province", "provinceCode", "sex", "nativePlace", "teamCategory", "verifyStatus",
      "verifyTeamStatus", "jobNum", "jobNumText", "roleName", "scale", "tag", "teamName",
      "teamId", "personCountAndAddress", "teamCategoryList", "isJumpLink", "isTeam")

  /**
   * Looked up with the boxed Integer type so a JSON null can be held as null; the Boolean and Long
   * adapters below follow the same pattern.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "age")

  /**
   * One adapter serves all 24 String properties; the name passed last is just the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ageText")

  /**
   * axzoPoints is the only property of this type.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "axzoPoints")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTeamLeader")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "personId")

  /**
   * Built from a parameterized List<String> type, since the raw List class alone would not tell
   * Moshi which element adapter to use.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "teamCategoryList")

  @Volatile
  private var constructorRef: Constructor<RecruitPerson>? = null

  /**
   * The capacity 35 equals the built label's length: 21 characters for the prefix, 13 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RecruitPerson").append(')')
    }

  /**
   * Keys may come in any order. An absent key leaves its local variable null and its mask bit set,
   * which the defaults path below turns into the property's default value.
   */
  override fun fromJson(reader: JsonReader): RecruitPerson {
    reader.beginObject()
    var age: Int? = null
    var ageText: String? = null
    var avatar: String? = null
    var address: String? = null
    var introduction: String? = null
    var axzoPoints: BigDecimal? = null
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var districtCode: String? = null
    var intro: String? = null
    var firstName: String? = null
    var isTeamLeader: Boolean? = null
    var lastName: String? = null
    var nationality: String? = null
    var nickname: String? = null
    var personId: Long? = null
    var province: String? = null
    var provinceCode: String? = null
    var sex: String? = null
    var nativePlace: String? = null
    var teamCategory: String? = null
    var verifyStatus: Boolean? = null
    var verifyTeamStatus: Boolean? = null
    var jobNum: Long? = null
    var jobNumText: String? = null
    var roleName: String? = null
    var scale: String? = null
    var tag: String? = null
    var teamName: String? = null
    var teamId: Long? = null
    var personCountAndAddress: String? = null
    var teamCategoryList: List<String>? = null
    var isJumpLink: Boolean? = null
    var isTeam: Boolean? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = 0xffffffff.toInt()
    // Only the low three bits of mask1 are used, for the last three keys; its other 29 bits stay
    // set throughout.
    var mask1 = 0xffffffff.toInt()
    // A duplicate key overwrites the earlier value; its bit is already cleared, so clearing it
    // again changes nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears the bit, so an explicit null reaches the constructor instead
          // of the property's default.
          age = nullableIntAdapter.fromJson(reader)
          // ANDing with 0xfffffffe clears bit 0. Each later branch clears the next bit the same
          // way; for example, branch 5 uses 0xffffffdf for bit 5.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ageText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          introduction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          axzoPoints = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          district = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          districtCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          intro = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isTeamLeader = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          nationality = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          nickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          personId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          provinceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          sex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          nativePlace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          teamCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          verifyStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          verifyTeamStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          jobNum = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          jobNumText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          roleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          scale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          teamName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          teamId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          personCountAndAddress = nullableStringAdapter.fromJson(reader)
          // Clears the top bit; this literal already fits in an Int, so it needs no toInt
          // conversion.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          teamCategoryList = nullableListOfStringAdapter.fromJson(reader)
          // Keys from position 32 onward go to mask1, starting again at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          isJumpLink = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          isTeam = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's whole value, including any nested object or array, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The direct path runs only when all 35 keys appeared: all 32 bits of mask0 cleared, and the
    // low three bits of mask1. For example, JSON with just "age" and "city" leaves mask0 at
    // 0xffffffbe (bits 0 and 6 cleared) and mask1 at 0xffffffff, so the reflective path runs.
    if (mask0 == 0x0 && mask1 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecruitPerson(
          age = age,
          ageText = ageText,
          avatar = avatar,
          address = address,
          introduction = introduction,
          axzoPoints = axzoPoints,
          city = city,
          cityCode = cityCode,
          district = district,
          districtCode = districtCode,
          intro = intro,
          firstName = firstName,
          isTeamLeader = isTeamLeader,
          lastName = lastName,
          nationality = nationality,
          nickname = nickname,
          personId = personId,
          province = province,
          provinceCode = provinceCode,
          sex = sex,
          nativePlace = nativePlace,
          teamCategory = teamCategory,
          verifyStatus = verifyStatus,
          verifyTeamStatus = verifyTeamStatus,
          jobNum = jobNum,
          jobNumText = jobNumText,
          roleName = roleName,
          scale = scale,
          tag = tag,
          teamName = teamName,
          teamId = teamId,
          personCountAndAddress = personCountAndAddress,
          teamCategoryList = teamCategoryList,
          isJumpLink = isJumpLink,
          isTeam = isTeam
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecruitPerson> = this.constructorRef ?:
          RecruitPerson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          BigDecimal::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored after the first lookup, so later partial reads skip the reflective search.
          this.constructorRef = it
        }
      // Kotlin's defaults constructor takes the 35 values, then the two masks, then a trailing
      // marker argument passed as null. A set mask bit tells it to use that property's default
      // instead of the passed value. An exception thrown inside the constructor arrives wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          age,
          ageText,
          avatar,
          address,
          introduction,
          axzoPoints,
          city,
          cityCode,
          district,
          districtCode,
          intro,
          firstName,
          isTeamLeader,
          lastName,
          nationality,
          nickname,
          personId,
          province,
          provinceCode,
          sex,
          nativePlace,
          teamCategory,
          verifyStatus,
          verifyTeamStatus,
          jobNum,
          jobNumText,
          roleName,
          scale,
          tag,
          teamName,
          teamId,
          personCountAndAddress,
          teamCategoryList,
          isJumpLink,
          isTeam,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key in the options order whatever its value. Whether a null value appears as a
   * JSON null or its name is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RecruitPerson?) {
    // Rejects a null RecruitPerson itself; only its property values may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("ageText")
    nullableStringAdapter.toJson(writer, value_.ageText)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("introduction")
    nullableStringAdapter.toJson(writer, value_.introduction)
    writer.name("axzoPoints")
    nullableBigDecimalAdapter.toJson(writer, value_.axzoPoints)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value_.district)
    writer.name("districtCode")
    nullableStringAdapter.toJson(writer, value_.districtCode)
    writer.name("intro")
    nullableStringAdapter.toJson(writer, value_.intro)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("isTeamLeader")
    nullableBooleanAdapter.toJson(writer, value_.isTeamLeader)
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
    writer.name("nativePlace")
    nullableStringAdapter.toJson(writer, value_.nativePlace)
    writer.name("teamCategory")
    nullableStringAdapter.toJson(writer, value_.teamCategory)
    writer.name("verifyStatus")
    nullableBooleanAdapter.toJson(writer, value_.verifyStatus)
    writer.name("verifyTeamStatus")
    nullableBooleanAdapter.toJson(writer, value_.verifyTeamStatus)
    writer.name("jobNum")
    nullableLongAdapter.toJson(writer, value_.jobNum)
    writer.name("jobNumText")
    nullableStringAdapter.toJson(writer, value_.jobNumText)
    writer.name("roleName")
    nullableStringAdapter.toJson(writer, value_.roleName)
    writer.name("scale")
    nullableStringAdapter.toJson(writer, value_.scale)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("teamName")
    nullableStringAdapter.toJson(writer, value_.teamName)
    writer.name("teamId")
    nullableLongAdapter.toJson(writer, value_.teamId)
    writer.name("personCountAndAddress")
    nullableStringAdapter.toJson(writer, value_.personCountAndAddress)
    writer.name("teamCategoryList")
    nullableListOfStringAdapter.toJson(writer, value_.teamCategoryList)
    writer.name("isJumpLink")
    nullableBooleanAdapter.toJson(writer, value_.isJumpLink)
    writer.name("isTeam")
    nullableBooleanAdapter.toJson(writer, value_.isTeam)
    writer.endObject()
  }
}
