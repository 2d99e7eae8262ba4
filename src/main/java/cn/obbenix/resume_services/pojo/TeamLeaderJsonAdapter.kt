/*
 * Converts a TeamLeader to and from a JSON object with the nineteen keys in options, using one
 * shared Moshi adapter per value type. fromJson reads each recognised value into a local and
 * records in a bit mask which of age, nation and workAge appeared. If all three appeared, it calls
 * the plain constructor. Otherwise it calls Kotlin's synthetic default-argument constructor, found
 * by reflection and cached in constructorRef. toJson writes the same keys in the same order.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class TeamLeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamLeader>() {
  /**
   * The position of each name is the index selectName returns, so the when branches and the mask
   * bit positions both depend on this order; reordering a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "idNumber", "age", "sex", "avatarUrl", "birthLocation", "location", "nation",
      "organizationalNodeUserId", "phone", "presentStatus", "professions", "realName", "roleCode",
      "workAge", "workerId", "personId", "authStatus", "workerStatus", "workspaceName")

  /**
   * 32 is the exact length of the result: 21 characters of prefix, 10 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TeamLeader").append(')') }

  /**
   * Every String field shares this adapter, and it yields null for a JSON null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idNumber")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "workerId")

  /**
   * Set on the first read that needs the synthetic constructor and reused afterwards; concurrent
   * first reads may each do the lookup before one result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<TeamLeader>? = null

  public override fun fromJson(reader: JsonReader): TeamLeader {
    var idNumber: String? = null
    var age: Int? = null
    var sex: Int? = null
    var avatarUrl: String? = null
    var birthLocation: String? = null
    var location: String? = null
    var nation: String? = null
    var organizationalNodeUserId: Int? = null
    var phone: String? = null
    var presentStatus: Int? = null
    var professions: String? = null
    var realName: String? = null
    var roleCode: String? = null
    var workAge: Int? = null
    var workerId: Long? = null
    var personId: Long? = null
    var authStatus: Int? = null
    var workerStatus: Int? = null
    var workspaceName: String? = null
    // All bits start set; bits 1, 6 and 13 match the parameter positions of age, nation and
    // workAge. Each is cleared when its key is read, even with a JSON null value, so an explicit
    // null is passed as null rather than defaulted. A repeated key keeps its last value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idNumber = nullableStringAdapter.fromJson(reader)
        1 -> {
          age = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> sex = nullableIntAdapter.fromJson(reader)
        3 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        4 -> birthLocation = nullableStringAdapter.fromJson(reader)
        5 -> location = nullableStringAdapter.fromJson(reader)
        6 -> {
          nation = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> organizationalNodeUserId = nullableIntAdapter.fromJson(reader)
        8 -> phone = nullableStringAdapter.fromJson(reader)
        9 -> presentStatus = nullableIntAdapter.fromJson(reader)
        10 -> professions = nullableStringAdapter.fromJson(reader)
        11 -> realName = nullableStringAdapter.fromJson(reader)
        12 -> roleCode = nullableStringAdapter.fromJson(reader)
        13 -> {
          workAge = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> workerId = nullableLongAdapter.fromJson(reader)
        15 -> personId = nullableLongAdapter.fromJson(reader)
        16 -> authStatus = nullableIntAdapter.fromJson(reader)
        17 -> workerStatus = nullableIntAdapter.fromJson(reader)
        18 -> workspaceName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffdfbd is -1 with bits 1, 6 and 13 cleared. Example: input with age and nation but no
    // workAge leaves the mask at 0xffffffbd, so this test fails and the synthetic constructor
    // gives workAge its default.
    if (mask == 0xffffdfbd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TeamLeader(idNumber, age, sex, avatarUrl, birthLocation, location, nation,
          organizationalNodeUserId, phone, presentStatus, professions, realName, roleCode,
          workAge, workerId, personId, authStatus, workerStatus, workspaceName)
    }
    // There are unset parameters with defaults, call the synthetic constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TeamLeader> = this.constructorRef ?:
        TeamLeader::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The marker parameter takes no real value, so null fills its slot.
    return localConstructor.newInstance(
        idNumber,
        age, 
        sex,
        avatarUrl,
        birthLocation,
        location,
        nation, 
        organizationalNodeUserId,
        phone,
        presentStatus,
        professions,
        realName,
        roleCode,
        workAge,
        workerId,
        personId,
        authStatus,
        workerStatus,
        workspaceName,
        mask,
        null)
  }

  /**
   * A null TeamLeader throws here rather than becoming JSON null. With default Moshi writer
   * settings, a null value drops its pending name, so null fields are left out.
   */
  public override fun toJson(writer: JsonWriter, value_: TeamLeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idNumber")
    nullableStringAdapter.toJson(writer, value_.idNumber)
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("sex")
    nullableIntAdapter.toJson(writer, value_.sex)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("birthLocation")
    nullableStringAdapter.toJson(writer, value_.birthLocation)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("nation")
    nullableStringAdapter.toJson(writer, value_.nation)
    writer.name("organizationalNodeUserId")
    nullableIntAdapter.toJson(writer, value_.organizationalNodeUserId)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("presentStatus")
    nullableIntAdapter.toJson(writer, value_.presentStatus)
    writer.name("professions")
    nullableStringAdapter.toJson(writer, value_.professions)
    writer.name("realName")
    nullableStringAdapter.toJson(writer, value_.realName)
    writer.name("roleCode")
    nullableStringAdapter.toJson(writer, value_.roleCode)
    writer.name("workAge")
    nullableIntAdapter.toJson(writer, value_.workAge)
    writer.name("workerId")
    nullableLongAdapter.toJson(writer, value_.workerId)
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("authStatus")
    nullableIntAdapter.toJson(writer, value_.authStatus)
    writer.name("workerStatus")
    nullableIntAdapter.toJson(writer, value_.workerStatus)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value_.workspaceName)
    writer.endObject()
  }
}
