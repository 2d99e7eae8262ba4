/*
 * Reads and writes InviteWorker as a JSON object with the keys result, bizCode and bizMsg, each
 * handled by its own nullable adapter. fromJson clears one mask bit for each key it meets and
 * skips unknown keys. When all three keys were present it calls the constructor directly.
 * Otherwise it calls a defaults constructor found by reflection and cached in constructorRef, so
 * absent keys take the class's declared defaults. toJson writes all three keys.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class InviteWorkerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviteWorker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "bizCode", "bizMsg")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "result")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "bizCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizMsg")

  @Volatile
  private var constructorRef: Constructor<InviteWorker>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InviteWorker").append(')')
  }

  override fun fromJson(reader: JsonReader): InviteWorker {
    var result: Boolean? = null
    var bizCode: Long? = null
    var bizMsg: String? = null
    // Bit 0 tracks result, bit 1 tracks bizCode and bit 2 tracks bizMsg; a cleared bit means the
    // key was seen, even if its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          bizCode = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          bizMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared. For example, {"result":true} leaves mask0
    // = -2 (0xfffffffe), so the reflective branch runs with bits 1 and 2 still set.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InviteWorker(
          result = result,
          bizCode = bizCode,
          bizMsg = bizMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (ugly code)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          InviteWorker::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // Argument order must match the parameter types passed to getDeclaredConstructor. mask0
      // selects which parameters take their defaults, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          result,
          bizCode,
          bizMsg,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: InviteWorker?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("result")
    nullableBooleanAdapter.toJson(writer, value_.result)

    writer.name("bizCode")
    nullableLongAdapter.toJson(writer, value_.bizCode)

    writer.name("bizMsg")
    nullableStringAdapter.toJson(writer, value_.bizMsg)

    writer.endObject()
  }
}
