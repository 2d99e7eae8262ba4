/*
 * Reads and writes ExceptionItem as a JSON object with eight optional keys. fromJson matches each
 * key against a fixed Options table, parses its value with a shared nullable String or Int
 * adapter, and records in a bitmask which keys appeared. If every key appeared, the public
 * constructor is called; otherwise a constructor found by reflection takes the mask, so absent
 * keys keep the class's defaults.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ExceptionItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExceptionItem>() {
  /**
   * selectName returns a position in this list, and the when branches and mask bits in fromJson
   * are keyed to it, so reordering breaks both: itemName is 0 and prompt is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemName", "itemCode",
      "value", "sort", "route", "unit", "colorStyle", "prompt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "itemName")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sort")

  @Volatile
  private var constructorRef: Constructor<ExceptionItem>? = null

  /**
   * Capacity 35 is the exact length of "GeneratedJsonAdapter(ExceptionItem)", which is 21 + 13 +
   * 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ExceptionItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ExceptionItem {
    var itemName: String? = null
    var itemCode: String? = null
    var value: String? = null
    var sort: Int? = null
    var route: String? = null
    var unit: String? = null
    var colorStyle: String? = null
    var prompt: String? = null
    // The mask starts with all bits set, and finding option i clears bit i. An explicit JSON null
    // still clears its bit, so the parsed null is passed instead of the default.
    var _flag = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemName = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffe.toInt()
        }
        1 -> {
          itemCode = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffd.toInt()
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffb.toInt()
        }
        3 -> {
          sort = nullableIntAdapter.fromJson(reader)
          _flag = _flag and 0xfffffff7.toInt()
        }
        4 -> {
          route = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xffffffef.toInt()
        }
        5 -> {
          unit = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xffffffdf.toInt()
        }
        6 -> {
          colorStyle = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xffffffbf.toInt()
        }
        7 -> {
          prompt = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // All eight low bits cleared means every key was present. For example, JSON with only itemName
    // and sort gives -1 & ~1 & ~8 = 0xfffffff6, so this test fails and the mask path below runs.
    if (_flag == 0xffffff00.toInt()) {
      return ExceptionItem(
        itemName,
        itemCode,
        value,
        sort,
        route,
        unit,
        colorStyle,
        prompt
      )
    }
    // The Int parameter carries the mask, and a set bit makes that parameter take its default; the
    // trailing null fills Moshi's marker slot.
    val localConstructor: Constructor<ExceptionItem> = this.constructorRef ?:
        ExceptionItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      itemName,
      itemCode,
      value,
      sort,
      route,
      unit,
      colorStyle,
      prompt,
      _flag,
      null
    )
  }

  /**
   * A null value must be handled by a nullSafe wrapper, and names are written in the same order as
   * the options table.
   */
  override fun toJson(writer: JsonWriter, value_: ExceptionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemName")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.name("itemCode")
    nullableStringAdapter.toJson(writer, value_.itemCode)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value_.route)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("colorStyle")
    nullableStringAdapter.toJson(writer, value_.colorStyle)
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value_.prompt)
    writer.endObject()
  }
}
