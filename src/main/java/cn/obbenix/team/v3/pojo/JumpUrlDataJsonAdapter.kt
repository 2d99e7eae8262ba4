/*
 * Converts JumpUrlData to and from a JSON object with the keys APP, Applet and PC. Each value is
 * handed to the JumpChildUrlData adapter obtained from the same Moshi instance. As fromJson reads,
 * it clears one mask bit per key. After reading, it picks either the direct constructor or the
 * cached reflective defaults constructor.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class JumpUrlDataJsonAdapter(moshi: Moshi) : JsonAdapter<JumpUrlData>() {
  /**
   * Indices 0, 1 and 2 from selectName map to APP, Applet and PC in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("APP", "Applet", "PC")

  private val nullableJumpChildUrlDataAdapter: JsonAdapter<JumpChildUrlData?> =
      moshi.adapter(JumpChildUrlData::class.java, emptySet(), "APP")

  /**
   * 33 equals the length of GeneratedJsonAdapter(JumpUrlData): 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JumpUrlData").append(')') }

  override fun fromJson(reader: JsonReader): JumpUrlData {
    var APP: JumpChildUrlData? = null
    var Applet: JumpChildUrlData? = null
    var PC: JumpChildUrlData? = null
    // -1 sets every bit. Keys read clear bits 1, 2 and 4 respectively.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          APP = nullableJumpChildUrlDataAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          Applet = nullableJumpChildUrlDataAdapter.fromJson(reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          PC = nullableJumpChildUrlDataAdapter.fromJson(reader)
          _mask0 = _mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means all three keys were read. Example: only APP present gives 0xFFFFFFFE, so
    // Applet and PC fall back to their defaults through the reflective constructor.
    if (_mask0 == 0xFFFFFFF8.toInt()) {
      return JumpUrlData(
          APP = APP,
          Applet = Applet,
          PC = PC
      )
    } else {
      // The lookup happens once and is then reused. Volatile makes the cached constructor visible
      // across threads, and a concurrent first call at worst looks it up twice.
      val localConstructor = this.constructorRef ?:
          JumpUrlData::class.java.getDeclaredConstructor(JumpChildUrlData::class.java,
          JumpChildUrlData::class.java, JumpChildUrlData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          APP,
          Applet,
          PC,
          _mask0,
          null
      )
    }
  }

  /**
   * All three keys are written in fixed order, each through the nested adapter, even when the
   * property is null.
   */
  override fun toJson(writer: JsonWriter, value_: JumpUrlData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("APP")
    nullableJumpChildUrlDataAdapter.toJson(writer, value_.APP)
    writer.name("Applet")
    nullableJumpChildUrlDataAdapter.toJson(writer, value_.Applet)
    writer.name("PC")
    nullableJumpChildUrlDataAdapter.toJson(writer, value_.PC)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<JumpUrlData>? = null
}
