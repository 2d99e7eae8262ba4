/*
 * Converts UserSimpleInfoRe to and from a JSON object with seven named properties. fromJson
 * decodes each known name with a nullable adapter for its type and clears one bit per property in
 * a mask. The mask then picks the plain constructor or a cached reflected constructor that applies
 * defaults. toJson writes all seven properties in a fixed order through the same adapters.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSimpleInfoReJsonAdapter(moshi: Moshi) : JsonAdapter<UserSimpleInfoRe>() {
  /**
   * This order fixes the index selectName returns, so each when branch and mask bit must match its
   * position; for example, index 2 is workUserId and bit 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workGrade", "workUserFaceUrl",
      "workUserId", "workUserMainProfession", "ratingUrl", "workUserName", "isTeamManager")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "workGrade")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "workUserId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isTeamManager")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; it is filled by the
   * first decode that lacks any property.
   */
  @Volatile
  private var constructorRef: Constructor<UserSimpleInfoRe>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserSimpleInfoRe").append(')') }

  override fun fromJson(reader: JsonReader): UserSimpleInfoRe {
    var workGrade: String? = null
    var workUserFaceUrl: String? = null
    var workUserId: Long? = null
    var workUserMainProfession: String? = null
    var ratingUrl: String? = null
    var workUserName: String? = null
    var isTeamManager: Int? = null
    // Starts with all bits set, and each property read clears its bit, so a bit left set means
    // that property was absent and takes its Kotlin default. A JSON null still clears the bit, so
    // the property becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          workGrade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          workUserFaceUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          workUserId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          workUserMainProfession = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          ratingUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          workUserName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isTeamManager = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name so that the reader stays at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven low bits are cleared only when every property appeared. For example, if only
    // workGrade and workUserId arrive, the mask is -1 with just 0x1 and 0x4 cleared, so this test
    // fails and the defaults path runs.
    if (mask0 == 0xffffff80.toInt()) {
      return UserSimpleInfoRe(
          workGrade = workGrade,
          workUserFaceUrl = workUserFaceUrl,
          workUserId = workUserId,
          workUserMainProfession = workUserMainProfession,
          ratingUrl = ratingUrl,
          workUserName = workUserName,
          isTeamManager = isTeamManager
      )
    } else {
      // Finds the synthetic constructor that takes the seven values, an int mask and a marker, and
      // fills in the default for each parameter whose mask bit is set.
      val localConstructor = this.constructorRef ?: UserSimpleInfoRe::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          workGrade,
          workUserFaceUrl,
          workUserId,
          workUserMainProfession,
          ratingUrl,
          workUserName,
          isTeamManager,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in declaration order, null values included, and throws rather than write
   * a null object.
   */
  override fun toJson(writer: JsonWriter, value_: UserSimpleInfoRe?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("workGrade")
    nullableStringAdapter.toJson(writer, value_.workGrade)

    writer.name("workUserFaceUrl")
    nullableStringAdapter.toJson(writer, value_.workUserFaceUrl)

    writer.name("workUserId")
    nullableLongAdapter.toJson(writer, value_.workUserId)

    writer.name("workUserMainProfession")
    nullableStringAdapter.toJson(writer, value_.workUserMainProfession)

    writer.name("ratingUrl")
    nullableStringAdapter.toJson(writer, value_.ratingUrl)

    writer.name("workUserName")
    nullableStringAdapter.toJson(writer, value_.workUserName)

    writer.name("isTeamManager")
    nullableIntAdapter.toJson(writer, value_.isTeamManager)

    writer.endObject()
  }
}
