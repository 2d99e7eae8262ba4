/*
 * Converts CommunityBean.PersonalInfoVO.UserVO to and from a JSON object of eleven keys. Ten of
 * these are nullable Long, String or Int values. The eleventh, postOwner, is a non-null Boolean
 * that rejects JSON null. fromJson clears one bit per key read. It then calls the constructor
 * directly if all eleven appeared, or otherwise calls a cached reflective defaults constructor so
 * missing fields keep their class defaults. The JSON key toNickname is mapped to the property
 * toNickName on both read and write.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class CommunityBean_PersonalInfoVO_UserVOJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityBean.PersonalInfoVO.UserVO>() {
  /**
   * Index order fixes the mask bit each key clears, from personId as bit 0 to postOwner as bit 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personId", "nickname",
      "avatarUrl", "introduce", "accountType", "affectiveState", "sex", "cityAt", "toNickname",
      "toPersonId", "postOwner")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "personId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nickname")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "accountType")

  /**
   * A primitive Boolean adapter, so it returns a value for true or false but not a usable result
   * for JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "postOwner")

  @Volatile
  private var constructorRef: Constructor<CommunityBean.PersonalInfoVO.UserVO>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CommunityBean.PersonalInfoVO.UserVO").append(')')
    }

  override fun fromJson(reader: JsonReader): CommunityBean.PersonalInfoVO.UserVO {
      var personId: Long? = null
      var nickname: String? = null
      var avatarUrl: String? = null
      var introduce: String? = null
      var accountType: Int? = null
      var affectiveState: Int? = null
      var sex: Int? = null
      var cityAt: String? = null
      var toNickname: String? = null
      var toPersonId: Long? = null
      // The initial false is only a placeholder. If postOwner is absent, bit 10 stays set and the
      // constructor default is used instead of this value.
      var postOwner: Boolean? = false
      // Starts as -1 so every field counts as missing until its key is read.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 ->  {
            personId = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xfffffffe).toInt()
          }
          1 ->  {
            nickname = nullableStringAdapter.fromJson(reader)
            mask = mask and (0xfffffffd).toInt()
          }
          2 ->  {
            avatarUrl = nullableStringAdapter.fromJson(reader)
            mask = mask and (0xfffffffb).toInt()
          }
          3 ->  {
            introduce = nullableStringAdapter.fromJson(reader)
            mask = mask and (0xfffffff7).toInt()
          }
          4 ->  {
            accountType = nullableIntAdapter.fromJson(reader)
            mask = mask and (0xffffffef).toInt()
          }
          5 ->  {
            affectiveState = nullableIntAdapter.fromJson(reader)
            mask = mask and (0xffffffdf).toInt()
          }
          6 ->  {
            sex = nullableIntAdapter.fromJson(reader)
            mask = mask and (0xffffffbf).toInt()
          }
          7 ->  {
            cityAt = nullableStringAdapter.fromJson(reader)
            mask = mask and (0xffffff7f).toInt()
          }
          8 ->  {
            toNickname = nullableStringAdapter.fromJson(reader)
            mask = mask and (0xfffffeff).toInt()
          }
          9 ->  {
            toPersonId = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xfffffdff).toInt()
          }
          10 ->  {
            // An explicit "postOwner": null fails here with a JsonDataException naming the
            // property, rather than leaving the field null.
            postOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postOwner",
                "postOwner", reader)
            mask = mask and (0xfffffbff).toInt()
          }
        }
      }
      reader.endObject()
      // 0xfffff800 has the low eleven bits clear. Example: every key except postOwner leaves
      // 0xfffffc00, so the else branch runs and postOwner gets its default. Reaching this branch
      // means postOwner was read and is non-null, which is why the cast below holds.
      return if (mask == 0xfffff800.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        CommunityBean.PersonalInfoVO.UserVO(
            personId = personId,
            nickname = nickname,
            avatarUrl = avatarUrl,
            introduce = introduce,
            accountType = accountType,
            affectiveState = affectiveState,
            sex = sex,
            cityAt = cityAt,
            toNickName = toNickname,
            toPersonId = toPersonId,
            postOwner = postOwner as Boolean
        )
      } else {
        // The parameter list mirrors the property types, with postOwner as a primitive boolean,
        // followed by the Int mask and the DefaultConstructorMarker class. It is resolved only on
        // the first call that misses a key.
        val localConstructor = constructorRef ?:
            CommunityBean.PersonalInfoVO.UserVO::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            String::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // postOwner may still be the placeholder false here. This does not matter, because its set
        // mask bit makes the constructor substitute the default.
        localConstructor.newInstance(
            personId,
            nickname,
            avatarUrl,
            introduce,
            accountType,
            affectiveState,
            sex,
            cityAt,
            toNickname,
            toPersonId,
            postOwner,
            mask,
            null
        )
      }
    }

  /**
   * Writes all eleven keys in options order. Any null value other than postOwner is handed to the
   * writer as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CommunityBean.PersonalInfoVO.UserVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("introduce")
    nullableStringAdapter.toJson(writer, value_.introduce)
    writer.name("accountType")
    nullableIntAdapter.toJson(writer, value_.accountType)
    writer.name("affectiveState")
    nullableIntAdapter.toJson(writer, value_.affectiveState)
    writer.name("sex")
    nullableIntAdapter.toJson(writer, value_.sex)
    writer.name("cityAt")
    nullableStringAdapter.toJson(writer, value_.cityAt)
    writer.name("toNickname")
    // The property toNickName is written back under the JSON key toNickname, matching how fromJson
    // reads it.
    nullableStringAdapter.toJson(writer, value_.toNickName)
    writer.name("toPersonId")
    nullableLongAdapter.toJson(writer, value_.toPersonId)
    writer.name("postOwner")
    booleanAdapter.toJson(writer, value_.postOwner)
    writer.endObject()
  }
}
