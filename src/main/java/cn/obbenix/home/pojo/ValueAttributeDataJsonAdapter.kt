/*
 * Converts ValueAttributeData to and from JSON objects keyed value, colorStyle, unit and type.
 * Reading fills four locals and notes in a bitmask which keys appeared. It then builds the object
 * through the normal constructor or through a reflected defaults constructor that is cached across
 * calls. Writing emits all four keys in a fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ValueAttributeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValueAttributeData>() {
  /**
   * Order matters: selectName returns the index in this list, so 0 is value and 3 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "colorStyle", "unit",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ValueAttributeData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ValueAttributeData").append(')')
    }

  override fun fromJson(reader: JsonReader): ValueAttributeData {
    var value: String? = null
    var colorStyle: String? = null
    var unit: String? = null
    var type: Int? = null
    // Starts with every bit set; reading key n clears bit n, so the bits still set mark the
    // parameters the defaults constructor must fill.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          colorStyle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits clear means every key appeared, even as JSON null. For example, if only
    // value and type are present the mask is 0xfffffff6, so the reflective path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return ValueAttributeData(
        value = value,
        colorStyle = colorStyle,
        unit = unit,
        type = type
      )
    }
    @Suppress("UNCHECKED_CAST") val localConstructor =
        this.constructorRef ?: ValueAttributeData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    return localConstructor.newInstance(
        value,
        colorStyle,
        unit,
        type,
        mask0,
        null
    )
  }

  /**
   * Null input throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ValueAttributeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("colorStyle")
    nullableStringAdapter.toJson(writer, value_.colorStyle)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
