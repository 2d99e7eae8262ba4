/*
 * Reads and writes Operate as a JSON object with the single key "android", whose value goes
 * through Moshi's ActionUrl adapter. fromJson records in a bit mask whether that key appeared,
 * then calls either the plain constructor or a cached reflective defaults constructor, so a
 * missing key falls back to Operate's own default.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class OperateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Operate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("android")

  private val androidAdapter: JsonAdapter<ActionUrl> = moshi.adapter(ActionUrl::class.java,
      emptySet(), "android")

  @Volatile
  private var constructorCache: Constructor<Operate>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Operate").append(')')
    }

  override fun fromJson(reader: JsonReader): Operate {
    reader.beginObject()
    var _android: ActionUrl? = null

    // All bits start set, meaning every parameter still wants its default; reading "android"
    // clears bit 0.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _android = androidAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "android" read, -1 and ~1 gives 0xfffffffe and the direct constructor runs; an object
    // without the key keeps -1 and takes the reflective path.
    if (_mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Operate(_android)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorCache
          ?: Operate::class.java.getDeclaredConstructor(ActionUrl::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Cached so that later objects lacking the key skip the getDeclaredConstructor
                  // lookup.
                  this.constructorCache = it }
      return localConstructor.newInstance(
          /* android = */ _android, _mask0,
          /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Operate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    androidAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}
