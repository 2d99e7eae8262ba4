/*
 * Converts CommunityBean.PersonalInfoVO to and from a JSON object of nine keys. Each field type is
 * handled by an adapter resolved from the Moshi instance when this adapter is built. These cover a
 * nested UserVO, Ints, a List of Strings, a Boolean and Longs, and fields of the same type share
 * one adapter. fromJson clears one mask bit per key it reads. When every key was present, it
 * builds the object directly. Otherwise it calls the reflectively found defaults constructor,
 * cached in constructorRef, so absent fields get the class defaults. toJson writes all nine keys
 * in options order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class CommunityBean_PersonalInfoVOJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityBean.PersonalInfoVO>() {
  /**
   * Index order here drives the when branches in fromJson and the mask bit each key clears: userVO
   * is bit 0 and followStatus is bit 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userVO", "sex", "workAge",
      "professionNames", "owner", "likeCount", "followCount", "fansCount", "followStatus")

  /**
   * The nested object is read by whatever adapter Moshi supplies for UserVO, so its parsing rules
   * live there, not here.
   */
  private val nullableUserVOAdapter: JsonAdapter<CommunityBean.PersonalInfoVO.UserVO?> =
      moshi.adapter(CommunityBean.PersonalInfoVO.UserVO::class.java, emptySet(), "userVO")

  /**
   * Shared by sex, workAge and followStatus; the name argument only labels the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sex")

  /**
   * Built from a parameterized List<String> type so Moshi can pick an element adapter. A plain
   * List class would lose the String element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "professionNames")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "owner")

  /**
   * Shared by likeCount, followCount and fansCount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "likeCount")

  @Volatile
  private var constructorRef: Constructor<CommunityBean.PersonalInfoVO>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CommunityBean.PersonalInfoVO").append(')')
    }

  override fun fromJson(reader: JsonReader): CommunityBean.PersonalInfoVO {
      var userVO: CommunityBean.PersonalInfoVO.UserVO? = null
      var sex: Int? = null
      var workAge: Int? = null
      var professionNames: List<String>? = null
      var owner: Boolean? = null
      var likeCount: Long? = null
      var followCount: Long? = null
      var fansCount: Long? = null
      var followStatus: Int? = null
      // All bits start set. Each read key clears its own bit, whether the value was null or not.
      // If a key appears twice, the later value overwrites the earlier one, and the bit is already
      // clear.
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
            userVO = nullableUserVOAdapter.fromJson(reader)
            mask = mask and (0xfffffffe).toInt()
          }
          1 ->  {
            sex = nullableIntAdapter.fromJson(reader)
            mask = mask and (0xfffffffd).toInt()
          }
          2 ->  {
            workAge = nullableIntAdapter.fromJson(reader)
            mask = mask and (0xfffffffb).toInt()
          }
          3 ->  {
            professionNames = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and (0xfffffff7).toInt()
          }
          4 ->  {
            owner = nullableBooleanAdapter.fromJson(reader)
            mask = mask and (0xffffffef).toInt()
          }
          5 ->  {
            likeCount = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xffffffdf).toInt()
          }
          6 ->  {
            followCount = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xffffffbf).toInt()
          }
          7 ->  {
            fansCount = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xffffff7f).toInt()
          }
          8 ->  {
            followStatus = nullableIntAdapter.fromJson(reader)
            mask = mask and (0xfffffeff).toInt()
          }
        }
      }
      reader.endObject()
      // 0xfffffe00 clears the low nine bits, one per key. Example: {"sex":1,"owner":true} clears
      // bits 1 and 4, leaving 0xffffffed. That does not match, so the seven missing fields come
      // from the constructor defaults.
      return if (mask == 0xfffffe00.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        CommunityBean.PersonalInfoVO(
            userVO = userVO,
            sex = sex,
            workAge = workAge,
            professionNames = professionNames,
            owner = owner,
            likeCount = likeCount,
            followCount = followCount,
            fansCount = fansCount,
            followStatus = followStatus
        )
      } else {
        // The lookup lists the nine field types, then an Int for the mask and the
        // DefaultConstructorMarker class. professionNames appears as raw List because generic
        // types are erased at runtime. The lookup runs only on the first call that reaches this
        // branch.
        val localConstructor = constructorRef ?:
            CommunityBean.PersonalInfoVO::class.java.getDeclaredConstructor(CommunityBean.PersonalInfoVO.UserVO::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // mask tells the synthetic constructor which arguments to ignore in favour of defaults;
        // the final null stands in the DefaultConstructorMarker position.
        localConstructor.newInstance(
            userVO,
            sex,
            workAge,
            professionNames,
            owner,
            likeCount,
            followCount,
            fansCount,
            followStatus,
            mask,
            null
        )
      }
    }

  /**
   * Keys are written in the same order as options, with each nested or list value delegated to its
   * own adapter.
   */
  override fun toJson(writer: JsonWriter, value_: CommunityBean.PersonalInfoVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userVO")
    nullableUserVOAdapter.toJson(writer, value_.userVO)
    writer.name("sex")
    nullableIntAdapter.toJson(writer, value_.sex)
    writer.name("workAge")
    nullableIntAdapter.toJson(writer, value_.workAge)
    writer.name("professionNames")
    nullableListOfStringAdapter.toJson(writer, value_.professionNames)
    writer.name("owner")
    nullableBooleanAdapter.toJson(writer, value_.owner)
    writer.name("likeCount")
    nullableLongAdapter.toJson(writer, value_.likeCount)
    writer.name("followCount")
    nullableLongAdapter.toJson(writer, value_.followCount)
    writer.name("fansCount")
    nullableLongAdapter.toJson(writer, value_.fansCount)
    writer.name("followStatus")
    nullableIntAdapter.toJson(writer, value_.followStatus)
    writer.endObject()
  }
}
