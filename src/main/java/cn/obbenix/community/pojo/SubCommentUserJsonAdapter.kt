/*
 * Converts SubCommentUser to and from a JSON object with five keys. toNickname and toPersonId go
 * through the data class constructor, while avatarUrl, nickname and personId are assigned on the
 * built instance. fromJson tracks in mask0 which constructor keys were present, then calls either
 * the constructor directly or a cached reflective one that applies defaults. toJson writes all
 * five keys in a fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SubCommentUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubCommentUser>() {
  /**
   * The position of each name in this list is the case number that selectName returns in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("toNickname", "toPersonId", "avatarUrl", "nickname", "personId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "toNickname")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "toPersonId")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "personId")

  @Volatile
  private var constructorRef: Constructor<SubCommentUser>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SubCommentUser").append(')')
  }

  override fun fromJson(reader: JsonReader): SubCommentUser {
    // Every bit starts set; toNickname clears bit 0 and toPersonId clears bit 1, so a bit still
    // set marks a parameter missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    var toNickname: String? = null
    var toPersonId: Long? = null
    // The user fields it shares with CommentUser are set on the instance once it is made.
    var avatarUrl: String? = null
    var nickname: String? = null
    var personId = 0L
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          toNickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          toPersonId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        3 -> nickname = nullableStringAdapter.fromJson(reader)
        // An explicit null for personId fails the parse, while a missing key leaves personId at 0.
        4 -> personId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("personId", "personId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. For example, {"toNickname":"a"} alone leaves mask0 at
    // 0xfffffffe, so toPersonId takes its default in the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SubCommentUser(
          toNickname = toNickname,
          toPersonId = toPersonId
      ).apply { this.avatarUrl = avatarUrl; this.nickname = nickname; this.personId = personId }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @kotlin.Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubCommentUser> = this.constructorRef ?:
          SubCommentUser::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter, and each parameter whose bit is still set in
      // mask0 gets its default.
      return localConstructor.newInstance(
          toNickname,
          toPersonId,
          mask0,
          null
      ).apply { this.avatarUrl = avatarUrl; this.nickname = nickname; this.personId = personId }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubCommentUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toNickname")
    nullableStringAdapter.toJson(writer, value_.toNickname)
    writer.name("toPersonId")
    nullableLongAdapter.toJson(writer, value_.toPersonId)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("personId")
    longAdapter.toJson(writer, value_.personId)
    writer.endObject()
  }
}
