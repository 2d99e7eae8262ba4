/*
 * Converts JumpChildUrlData to and from a JSON object with the keys Android, iOS, h5 and applet.
 * One nullable String adapter reads and writes all four keys. fromJson tracks which keys were
 * present in a bit mask. When every key was present it calls the plain constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class JumpChildUrlDataJsonAdapter(moshi: Moshi) : JsonAdapter<JumpChildUrlData>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Android", "iOS",
      "h5", "applet")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "Android")

  /**
   * Capacity 38 is the exact length of GeneratedJsonAdapter(JumpChildUrlData): 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("JumpChildUrlData").append(')') }

  override fun fromJson(reader: JsonReader): JumpChildUrlData {
    var Android: String? = null
    var iOS: String? = null
    var h5: String? = null
    var applet: String? = null
    // All bits start set, and each key read clears its own bit even when its value is JSON null,
    // so a bit still set means that key was absent.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          Android = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          iOS = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          h5 = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 4.inv()
        }
        3 -> {
          applet = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 8.inv()
        }
        -1 -> {
          // An unknown key has both its name and its value consumed, so the reader stays aligned
          // for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are all cleared only when every key appeared. Example: input with just h5
    // leaves -1 and 4.inv(), which is 0xFFFFFFFB, so the reflective path runs with Android, iOS
    // and applet marked to take their defaults.
    if (_mask0 == 0xFFFFFFF0.toInt()) {
      return JumpChildUrlData(
          Android = Android,
          iOS = iOS,
          h5 = h5,
          applet = applet
      )
    } else {
      val localConstructor = this.constructorRef ?:
          JumpChildUrlData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask tells the defaults constructor
      // which arguments to replace.
      return localConstructor.newInstance(
          Android,
          iOS,
          h5,
          applet,
          _mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here, so callers that may pass null need the nullSafe wrapper the
   * message names.
   */
  override fun toJson(writer: JsonWriter, value_: JumpChildUrlData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Android")
    nullableStringAdapter.toJson(writer, value_.Android)
    writer.name("iOS")
    nullableStringAdapter.toJson(writer, value_.iOS)
    writer.name("h5")
    nullableStringAdapter.toJson(writer, value_.h5)
    writer.name("applet")
    nullableStringAdapter.toJson(writer, value_.applet)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<JumpChildUrlData>? = null
}
