/*
 * Converts CustomMsgByCoin to and from a JSON object with Moshi. fromJson reads the keys matched
 * through options into locals and records which keys appeared in a bit mask. It then builds the
 * object by a direct constructor call, or reflectively through a cached defaults constructor.
 * toJson writes all four fields in a fixed order.
 */
package cn.obbenix.nim.sdk.msg.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CustomMsgByCoinJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomMsgByCoin>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personId",
      "bizType", "toImAccount", "payload")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "personId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizType")

  /**
   * Set after the first reflective lookup and reused afterwards; volatile so other threads see it,
   * and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CustomMsgByCoin>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"CustomMsgByCoin"})"

  override fun fromJson(reader: JsonReader): CustomMsgByCoin {
    var personId: Long? = null
    var bizType: String? = null
    var toImAccount: String? = null
    var payload: String? = null
    // Starts with every bit set; reading field n clears bit n, even when the JSON value itself is
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // personId
          personId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // bizType
          bizType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // toImAccount
          toImAccount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // payload
          payload = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when the four low bits are all clear, meaning each key was present. Example: with
    // only bizType and payload, mask0 ends as 0xfffffff5, so the reflective branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomMsgByCoin(
          personId = personId,
          bizType = bizType,
          toImAccount = toImAccount,
          payload = payload
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomMsgByCoin> = this.constructorRef ?:
          CustomMsgByCoin::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 (bits 0 and 2 in that example) make the constructor use the
      // declared default, null, for personId and toImAccount.
      localConstructor.newInstance(
          personId,
          bizType,
          toImAccount,
          payload,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here, so writing null requires wrapping the adapter.
   */
  override fun toJson(writer: JsonWriter, value_: CustomMsgByCoin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("bizType")
    nullableStringAdapter.toJson(writer, value_.bizType)
    writer.name("toImAccount")
    nullableStringAdapter.toJson(writer, value_.toImAccount)
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
