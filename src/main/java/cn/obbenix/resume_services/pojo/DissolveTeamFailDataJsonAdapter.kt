/*
 * Reads and writes DissolveTeamFailData as a JSON object with six nullable keys: a number under
 * "type" and strings under the rest. fromJson matches each name against options, stores the value
 * and clears that key's bit in a mask. It then calls either the plain constructor or a reflective
 * one that fills absent keys from the class's defaults. toJson always emits all six names in a
 * fixed order.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DissolveTeamFailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DissolveTeamFailData>() {
  /**
   * Position in this list is the index selectName returns, so it must match the when branches and
   * the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "msg", "title", "appUrl",
      "highLight", "buttonMsg")

  /**
   * Uses the boxed Integer type so a JSON null maps to a Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  @Volatile
  private var constructorRef: Constructor<DissolveTeamFailData>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DissolveTeamFailData").append(')') }

  override fun fromJson(reader: JsonReader): DissolveTeamFailData {
    var type: Int? = null
    var msg: String? = null
    var title: String? = null
    var appUrl: String? = null
    var highLight: String? = null
    var buttonMsg: String? = null
    // Starts with every bit set, and bit n is cleared when key n is read. This happens even if the
    // value is null, so an explicit null overrides a default; a repeated key just overwrites the
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          appUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          highLight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          buttonMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low six bits can be cleared, so this holds exactly when all six keys appeared. With
    // only "type" and "msg" present, mask0 is 0xfffffffc, the other branch runs, and set bits mark
    // parameters that take defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DissolveTeamFailData(
          type = type,
          msg = msg,
          title = title,
          appUrl = appUrl,
          highLight = highLight,
          buttonMsg = buttonMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DissolveTeamFailData> = this.constructorRef ?:
          DissolveTeamFailData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 is passed as the bitmask argument so the constructor knows which of the six values
      // to replace with defaults.
      return localConstructor.newInstance(
          type,
          msg,
          title,
          appUrl,
          highLight,
          buttonMsg,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DissolveTeamFailData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("appUrl")
    nullableStringAdapter.toJson(writer, value_.appUrl)
    writer.name("highLight")
    nullableStringAdapter.toJson(writer, value_.highLight)
    writer.name("buttonMsg")
    nullableStringAdapter.toJson(writer, value_.buttonMsg)
    writer.endObject()
  }
}
