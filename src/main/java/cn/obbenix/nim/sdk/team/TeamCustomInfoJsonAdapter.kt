/*
 * Converts TeamCustomInfo to and from a JSON object with three keys, handing each value to a
 * nullable adapter obtained from the given Moshi. Reading collects the values plus a bitmask of
 * which keys appeared. When all three keys appeared, the normal constructor is called. Otherwise a
 * defaults constructor, looked up once and cached, fills in the missing ones. Writing passes all
 * three fields to their adapters in a fixed order.
 */
package cn.obbenix.nim.sdk.team

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TeamCustomInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamCustomInfo>() {
  /**
   * The position of each name here is what selectName returns, and the when branches below rely on
   * that order: 0 is groupType, 1 is workspaceName and 2 is bizGroupInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupType", "workspaceName",
      "bizGroupInfo")

  private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
      moshi.adapter(GroupType::class.java, emptySet(), "groupType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "workspaceName")

  private val nullableBizGroupInfoAdapter: JsonAdapter<BizGroupInfo?> =
      moshi.adapter(BizGroupInfo::class.java, emptySet(), "bizGroupInfo")

  /**
   * Caches the defaults constructor after the first lookup; concurrent first calls may each look
   * it up, and the last write is kept.
   */
  @Volatile
  private var constructor: Constructor<TeamCustomInfo>? = null

  override fun fromJson(reader: JsonReader): TeamCustomInfo {
    var groupType: GroupType? = null
    var workspaceName: String? = null
    var bizGroupInfo: BizGroupInfo? = null
    // Starts with every bit set; bits 0, 1 and 2 are cleared when groupType, workspaceName and
    // bizGroupInfo are read, so a bit still set marks a parameter that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groupType = nullableGroupTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          workspaceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bizGroupInfo = nullableBizGroupInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three keys present, -1 loses its low three bits and becomes 0xfffffff8;
    // with only workspaceName present the mask stays 0xfffffffd, so the reflective path supplies
    // defaults for the other two.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

      return TeamCustomInfo(
          groupType = groupType,
          workspaceName = workspaceName,
          bizGroupInfo = bizGroupInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructor ?:
          TeamCustomInfo::class.java.getDeclaredConstructor(GroupType::class.java, String::class.java,
          BizGroupInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructor = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          groupType,
          workspaceName,
          bizGroupInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TeamCustomInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("groupType")
    nullableGroupTypeAdapter.toJson(writer, value.groupType)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value.workspaceName)
    writer.name("bizGroupInfo")
    nullableBizGroupInfoAdapter.toJson(writer, value.bizGroupInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("TeamCustomInfo").append(')')
  }
}
