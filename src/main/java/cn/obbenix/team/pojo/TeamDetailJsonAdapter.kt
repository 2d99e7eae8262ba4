/*
 * Reads and writes TeamDetail as a JSON object through Moshi. fromJson walks the keys, sends each
 * matched one to an adapter held in a field (the String, Long and Int adapters are shared by
 * several keys), and records in a bit mask which of the first fourteen keys appeared; unknown keys
 * are skipped. The two lists and commandosNumForInvite reject null, and commandosNumForInvite must
 * also be present. A complete mask uses the primary constructor, otherwise a cached defaults
 * constructor fills the absent fields. toJson passes all fifteen properties to the writer.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TeamDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TeamDetail>() {
  /**
   * Position in this table is the index selectName returns; the when branches and the mask bits in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cmUsers", "faceUrl", "ratingUrl",
      "grade", "id", "name", "professionInfoList", "status", "teamDesc", "phoneNumber",
      "honerUrl", "userCount", "userId", "userName", "commandosNumForInvite")

  private val mutableListOfCmUserAdapter: JsonAdapter<MutableList<TeamDetail.CmUser>> =
      moshi.adapter<MutableList<TeamDetail.CmUser>>(Types.newParameterizedType(MutableList::class.java,
      TeamDetail.CmUser::class.java), emptySet(), "cmUsers")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "faceUrl")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

  /**
   * Elements are decoded as untyped values, so their runtime types follow Moshi's defaults for
   * Any, for example numbers come back as Double.
   */
  private val mutableListOfAnyAdapter: JsonAdapter<MutableList<Any>> =
      moshi.adapter<MutableList<Any>>(Types.newParameterizedType(MutableList::class.java, Any::class.java),
      emptySet(), "professionInfoList")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

  /**
   * Primitive adapter for the one non-null scalar property; its result is still checked, so a null
   * becomes an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "commandosNumForInvite")

  /**
   * Defaults constructor, looked up lazily; volatile so other threads see either null or a
   * complete reference.
   */
  @Volatile
  private var constructorRef: Constructor<TeamDetail>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TeamDetail").append(')') }

  public override fun fromJson(reader: JsonReader): TeamDetail {
    var cmUsers: MutableList<TeamDetail.CmUser>? = null
    var faceUrl: String? = null
    var ratingUrl: String? = null
    var grade: String? = null
    var id: Long? = null
    var name: String? = null
    var professionInfoList: MutableList<Any>? = null
    var status: Int? = null
    var teamDesc: String? = null
    var phoneNumber: String? = null
    var honerUrl: String? = null
    var userCount: Int? = null
    var userId: Long? = null
    var userName: String? = null
    var commandosNumForInvite: Int? = null
    // Bits 0 to 13 track the fourteen keys that have constructor defaults; commandosNumForInvite
    // gets no bit because it is required rather than defaulted.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // cmUsers
          cmUsers = mutableListOfCmUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmUsers",
              "cmUsers", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // faceUrl
          faceUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          // ratingUrl
          ratingUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          // grade
          grade = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // id
          id = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          // professionInfoList
          professionInfoList = mutableListOfAnyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("professionInfoList", "professionInfoList", reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          // status
          status = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          // teamDesc
          teamDesc = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          // phoneNumber
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          // honerUrl
          honerUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          // userCount
          userCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          // userId
          userId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          // userName
          userName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        // No mask bit is cleared here; a missing key is caught after the loop by missingProperty
        // in either constructor path.
        14 -> commandosNumForInvite = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commandosNumForInvite", "commandosNumForInvite", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x3fff covers bits 0 to 13, so this holds only when all fourteen defaulted keys were read.
    // Example: omitting id leaves bit 4 (0x10) set, the mask differs from ~0x3fff, and the
    // defaults constructor fills id.
    if (mask == 0x3fff.inv()) {
      // The list casts hold because bits 0 and 6 are cleared only after non-null lists are stored.
      @Suppress("UNCHECKED_CAST", "RedundantModalityModifier")
      return TeamDetail(
        cmUsers = cmUsers as kotlin.collections.MutableList<cn.obbenix.team.pojo.TeamDetail.CmUser>,
        faceUrl = faceUrl,
        ratingUrl = ratingUrl,
        grade = grade,
        id = id,
        name = name,
        professionInfoList = professionInfoList as kotlin.collections.MutableList<kotlin.Any>,
        status = status,
        teamDesc = teamDesc,
        phoneNumber = phoneNumber,
        honerUrl = honerUrl,
        userCount = userCount,
        userId = userId,
        userName = userName,
        commandosNumForInvite = commandosNumForInvite ?: throw
            Util.missingProperty("commandosNumForInvite", "commandosNumForInvite", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
      if (localConstructor == null) {
          // The signature is the fifteen properties, with List for both list fields and primitive
          // int for commandosNumForInvite, then a second primitive int for the mask and the marker
          // type; any change to TeamDetail's constructor must be mirrored here.
          localConstructor = TeamDetail::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
              String::class.java, List::class.java, Int::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          constructorRef = localConstructor
      }
      // Absent properties are passed as null with their mask bit still set, so the constructor
      // substitutes their defaults; the trailing null fills the marker slot.
      return localConstructor.newInstance(
        cmUsers,
        faceUrl,
        ratingUrl,
        grade,
        id,
        name,
        professionInfoList,
        status,
        teamDesc,
        phoneNumber,
        honerUrl,
        userCount,
        userId,
        userName,
        commandosNumForInvite ?: throw
            Util.missingProperty("commandosNumForInvite", "commandosNumForInvite", reader),
        mask,
        null
      )
    }
  }

  /**
   * A null value must be wrapped with nullSafe(); null-valued properties appear as keys only if
   * the writer serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: TeamDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cmUsers")
    // toMutableList gives the adapter a new MutableList of the same elements, matching its
    // declared type, rather than the stored list itself.
    mutableListOfCmUserAdapter.toJson(writer, value_.cmUsers.toMutableList())
    writer.name("faceUrl")
    nullableStringAdapter.toJson(writer, value_.faceUrl)
    writer.name("ratingUrl")
    nullableStringAdapter.toJson(writer, value_.ratingUrl)
    writer.name("grade")
    nullableStringAdapter.toJson(writer, value_.grade)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("professionInfoList")
    mutableListOfAnyAdapter.toJson(writer, value_.professionInfoList.toMutableList())
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("teamDesc")
    nullableStringAdapter.toJson(writer, value_.teamDesc)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("honerUrl")
    nullableStringAdapter.toJson(writer, value_.honerUrl)
    writer.name("userCount")
    nullableIntAdapter.toJson(writer, value_.userCount)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("commandosNumForInvite")
    intAdapter.toJson(writer, value_.commandosNumForInvite)
    writer.endObject()
  }
}
