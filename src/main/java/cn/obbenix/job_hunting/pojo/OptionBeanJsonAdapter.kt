/*
 * Converts OptionBean to and from a JSON object with Moshi, using the names "code", "key", "title"
 * and "isSelected". fromJson reads each value, records in a bit mask which constructor parameters
 * were present, then builds the object through the plain constructor or through a reflected
 * defaults constructor. It sets isSelected afterwards as a property. toJson always writes all four
 * names in a fixed order, taking "title" from the name property. The reflected constructor is
 * looked up once and cached in a field shared by all calls.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class OptionBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OptionBean>() {
  /**
   * Option indexes 0 to 3 match the when branches in fromJson, so this order must not change;
   * "title" feeds the name parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "key", "title",
      "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

  /**
   * Filled on the first object that lacks a constructor field; volatile so other threads see the
   * stored reference, and two racing first calls just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OptionBean>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OptionBean").append(')') }

  override fun fromJson(reader: JsonReader): OptionBean {
    var key0: String? = null
    var key1: String? = null
    var key2: String? = null
    var key3: Boolean? = null
    // Starts with every bit set; reading code, key or name clears bit 0, 1 or 2, and set bits tell
    // the defaults constructor which parameters keep their default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          key1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          key2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // An explicit JSON null here throws, while a missing field just leaves key3 null.
          key3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: OptionBean
    // -8: all three constructor parameters were read
    if (mask0 == -8) {
      result = OptionBean(
        code = key0,
        key = key1,
        name = key2
      )
    } else {
      // For example, with only "code" present, mask0 is -1 and ~1 = -2, so key and name take their
      // constructor defaults.
      val localConstructor: Constructor<OptionBean> = this.constructorRef ?:
          OptionBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          key0,
          key1,
          key2,
          mask0,
          null) as OptionBean
    }
    // isSelected is not a constructor parameter, so it is set after construction and keeps its
    // default when the JSON omits it.
    result.isSelected = key3 ?: result.isSelected
    return result
  }

  override fun toJson(writer: JsonWriter, value_: OptionBean?) {
    // A null value throws here rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
