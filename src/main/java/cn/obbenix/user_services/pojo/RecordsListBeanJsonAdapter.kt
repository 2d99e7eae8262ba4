/*
 * Converts RecordsListBean objects to and from JSON objects with Moshi over six keys. fromJson
 * reads each recognised key through a shared nullable adapter, including one for the nested
 * AuthInfo, and clears a bit in a mask for it. Only when all six keys appeared does it use the
 * plain constructor; otherwise it calls a cached, reflectively found constructor that takes the
 * mask and supplies defaults for the missing keys. toJson writes the six keys back in the same
 * order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class RecordsListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecordsListBean>() {

  /**
   * Each name's position is the index selectName yields and the bit cleared for it, so reordering
   * here requires matching changes in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authInfo", "connectDesc",
      "huntCardId", "huntStatus", "jobId", "recruitCount")

  /**
   * AuthInfo values are read and written by whatever adapter the Moshi instance supplies for that
   * type.
   */
  private val nullableAuthInfoAdapter: JsonAdapter<AuthInfo?> = moshi.adapter(AuthInfo::class.java,
      emptySet(), "authInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "connectDesc")

  /**
   * Shared by huntCardId and jobId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "huntCardId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recruitCount")

  @Volatile
  private var constructorRef: Constructor<RecordsListBean>? = null

  /**
   * 37 is the exact output length: 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RecordsListBean").append(')') }

  override fun fromJson(reader: JsonReader): RecordsListBean {
    var authInfo: AuthInfo? = null
    var connectDesc: String? = null
    var huntCardId: Long? = null
    var huntStatus: String? = null
    var jobId: Long? = null
    var recruitCount: Int? = null
    // Bits 0 to 5 track the six keys; a bit left set marks a key absent from the input.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys and their values are discarded.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          authInfo = nullableAuthInfoAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          connectDesc = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          huntCardId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          huntStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          jobId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          recruitCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the six low bits cleared. Example: input with only jobId and
    // huntStatus leaves mask 0xffffffe7, so the reflective branch fills the other four from
    // defaults.
    if (mask == 0xffffffc0.toInt()) {
      return RecordsListBean(
          authInfo = authInfo,
          connectDesc = connectDesc,
          huntCardId = huntCardId,
          huntStatus = huntStatus,
          jobId = jobId,
          recruitCount = recruitCount
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The final int and marker parameters form Kotlin's defaults constructor; a set bit tells
        // it to use that parameter's default.
        localConstructor = RecordsListBean::class.java.getDeclaredConstructor(AuthInfo::class.java,
            String::class.java, Long::class.javaObjectType, String::class.java,
            Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask selects which arguments are replaced by defaults; null fills the marker slot.
      return localConstructor.newInstance(
          authInfo,
          connectDesc,
          huntCardId,
          huntStatus,
          jobId,
          recruitCount,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecordsListBean?) {
    if (value_ == null) {
      // A null value is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether null properties are emitted depends on the writer's serializeNulls setting.
    writer.name("authInfo")
    nullableAuthInfoAdapter.toJson(writer, value_.authInfo)

    writer.name("connectDesc")
    nullableStringAdapter.toJson(writer, value_.connectDesc)

    writer.name("huntCardId")
    nullableLongAdapter.toJson(writer, value_.huntCardId)

    writer.name("huntStatus")
    nullableStringAdapter.toJson(writer, value_.huntStatus)

    writer.name("jobId")
    nullableLongAdapter.toJson(writer, value_.jobId)

    writer.name("recruitCount")
    nullableIntAdapter.toJson(writer, value_.recruitCount)

    writer.endObject()
  }
}
