/*
 * Converts ButtonsData to and from a JSON object with nine keys, delegating each value to a
 * nullable Long, String, PendingUrlData or ArrayList<String> adapter obtained from the given Moshi
 * instance. Reading fills locals and clears one mask bit per key seen; the mask then picks either
 * the plain constructor or a cached reflective one that applies defaults for keys left out.
 * Writing emits all nine names in a fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ButtonsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ButtonsData>() {
  /**
   * Indexes here are what selectName returns, so this order must match the when branches in
   * fromJson, e.g. "style" is index 8 and bit 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
      "presetBtnType", "source", "category", "apiUrl", "url", "style")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One instance serves all six String properties, from name through apiUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullablePendingUrlDataAdapter: JsonAdapter<PendingUrlData?> =
      moshi.adapter(PendingUrlData::class.java, emptySet(), "url")

  /**
   * Built with Types.newParameterizedType so the lookup is for ArrayList<String> rather than a raw
   * ArrayList.
   */
  private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
      emptySet(), "style")

  @Volatile
  private var constructorRef: Constructor<ButtonsData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ButtonsData").append(')') }

  override fun fromJson(reader: JsonReader): ButtonsData {
    reader.beginObject()
    var id: Long? = null
    var name: String? = null
    var code: String? = null
    var presetBtnType: String? = null
    var source: String? = null
    var category: String? = null
    var apiUrl: String? = null
    var url: PendingUrlData? = null
    var style: ArrayList<String>? = null
    // Starts with every bit set; each key read clears its bit, id 0x01 up to style 0x100, so a set
    // bit marks an omitted property. An explicit JSON null still clears the bit and passes null
    // rather than the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included.
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          presetBtnType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          apiUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          url = nullablePendingUrlDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          style = nullableArrayListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, so every key appeared. Example:
    // {"id":1,"name":"a"} leaves 0xfffffffc, sending parsing down the reflective path where the
    // other seven properties take defaults.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ButtonsData(
        id = id,
        name = name,
        code = code,
        presetBtnType = presetBtnType,
        source = source,
        category = category,
        apiUrl = apiUrl,
        url = url,
        style = style
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ButtonsData> = this.constructorRef ?:
          ButtonsData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, PendingUrlData::class.java,
          java.util.ArrayList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
        id,
        name,
        code,
        presetBtnType,
        source,
        category,
        apiUrl,
        url,
        style,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all nine names even for null properties; whether null pairs reach the output follows
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ButtonsData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("presetBtnType")
    nullableStringAdapter.toJson(writer, value_.presetBtnType)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("apiUrl")
    nullableStringAdapter.toJson(writer, value_.apiUrl)
    writer.name("url")
    nullablePendingUrlDataAdapter.toJson(writer, value_.url)
    writer.name("style")
    nullableArrayListOfStringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }
}
