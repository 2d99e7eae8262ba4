/*
 * Parses and writes QRCode JSON, tracking which defaulted string keys appeared so absent ones get
 * the class defaults instead of null. When all three appear it calls the constructor directly.
 * Otherwise it reflects on the synthetic defaults constructor and caches it.
 */
package cn.obbenix.common.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class QRCodeJsonAdapter(moshi: Moshi) : JsonAdapter<QRCode>() {
  /**
   * Volatile, so a constructor found on one thread is seen by the others; racing threads may each
   * look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<QRCode>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("terminal", "type", "value",
      "operatingUserId", "qrcodeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "terminal")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "operatingUserId")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("QRCode").append(')')
    }

  override fun fromJson(reader: JsonReader): QRCode {
    var terminal: String? = null
    var type: String? = null
    var value_: String? = null
    var operatingUserId: Long? = null
    var qrcodeId: Long? = null
    // Bits 0 to 2 stand for terminal, type and value; a set bit means the key was absent and its
    // default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          terminal = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks terminal as present, even when its JSON value was null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // The ids have no defaults and so need no mask bit; absent ids stay null.
        3 -> operatingUserId = nullableLongAdapter.fromJson(reader)
        4 -> qrcodeId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted fields were present: use the primary constructor directly.
    if (mask0 == 0xfffffff8.toInt()) {
      return QRCode(
          terminal = terminal,
          type = type,
          value = value_,
          operatingUserId = operatingUserId,
          qrcodeId = qrcodeId
      )
    }
    // For example, with only terminal present, mask0 is 0xfffffffe. The defaults constructor then
    // fills type and value with empty strings, not null.
    val localConstructor: Constructor<QRCode> = this.constructorRef
        ?: QRCode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        terminal, type, value_, operatingUserId, qrcodeId, mask0, null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QRCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value_.terminal)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("operatingUserId")
    nullableLongAdapter.toJson(writer, value_.operatingUserId)
    writer.name("qrcodeId")
    nullableLongAdapter.toJson(writer, value_.qrcodeId)
    writer.endObject()
  }
}
