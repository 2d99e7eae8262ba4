/*
 * Converts JSON objects to and from PendingUrlData, which has three string fields and two Boolean
 * fields. fromJson reads names in any order, decodes each recognized value with the matching
 * nullable adapter and clears that field's bit in mask0, and it skips names it does not know. When
 * all five were present, the primary constructor runs. Otherwise the synthetic defaults
 * constructor is found once by reflection, cached in constructorRef and called with the mask, so
 * missing fields take their defaults. toJson always emits the five names in declaration order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PendingUrlDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingUrlData>() {
  /**
   * The position of each name is the index that selectName returns and the when below handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "webOpenStrategy",
      "appTerminalType", "hasManagerAppUrl", "hasCmsUrl")

  /**
   * This one adapter serves url, webOpenStrategy and appTerminalType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * This uses the boxed Boolean type so that JSON null can be read into the nullable flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasManagerAppUrl")

  /**
   * This stays null until the first object with a missing field arrives.
   */
  @Volatile
  private var constructorRef: Constructor<PendingUrlData>? = null

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("PendingUrlData").append(')')
  }

  override fun fromJson(reader: JsonReader): PendingUrlData {
    // Each field owns one low bit: url bit 0 through hasCmsUrl bit 4. If only url and hasCmsUrl
    // are present, the mask ends as 0xFFFFFFEE, and bits 1 to 3 ask for defaults.
    var mask0 = -1
    reader.beginObject()
    var url: String? = null
    var webOpenStrategy: String? = null
    var appTerminalType: String? = null
    var hasManagerAppUrl: Boolean? = null
    var hasCmsUrl: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next name.
          reader.skipValue()
        }
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          webOpenStrategy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          appTerminalType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hasManagerAppUrl = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hasCmsUrl = nullableBooleanAdapter.fromJson(reader)
          // 0xFFFFFFEF clears bit 4, the highest bit used here.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 means the low five bits are cleared, so every field was read. Unknown names never
    // change the mask.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PendingUrlData(
          url = url,
          webOpenStrategy = webOpenStrategy,
          appTerminalType = appTerminalType,
          hasManagerAppUrl = hasManagerAppUrl,
          hasCmsUrl = hasCmsUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PendingUrlData> = this.constructorRef ?:
          PendingUrlData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the parameter types looked up above: the five fields, the
      // int mask, then null for the marker.
      localConstructor.newInstance(
          url,
          webOpenStrategy,
          appTerminalType,
          hasManagerAppUrl,
          hasCmsUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PendingUrlData?) {
    if (value_ == null) {
      // A null value is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object is always written with the same five names in the same order, whatever order the
    // input had.
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("webOpenStrategy")
    nullableStringAdapter.toJson(writer, value_.webOpenStrategy)
    writer.name("appTerminalType")
    nullableStringAdapter.toJson(writer, value_.appTerminalType)
    writer.name("hasManagerAppUrl")
    nullableBooleanAdapter.toJson(writer, value_.hasManagerAppUrl)
    writer.name("hasCmsUrl")
    nullableBooleanAdapter.toJson(writer, value_.hasCmsUrl)
    writer.endObject()
  }
}
