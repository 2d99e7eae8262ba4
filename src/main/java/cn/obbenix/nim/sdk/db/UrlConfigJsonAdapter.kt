/*
 * Maps UrlConfig to a JSON object holding "appWorker" and "appManager", each decoded and encoded
 * by the single Operate adapter obtained from Moshi. Unknown keys are skipped, a repeated key
 * overwrites the earlier value, and keys left out take UrlConfig's null defaults through a
 * reflective constructor whose lookup is cached. Serialization writes appWorker first, then
 * appManager.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UrlConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appWorker", "appManager")

  /**
   * Looked up under the name "appWorker" but also used for "appManager", since both properties
   * have the type Operate?.
   */
  private val operateAdapter: JsonAdapter<Operate?> = moshi.adapter(Operate::class.java,
      emptySet(), "appWorker")

  @Volatile
  private var constructorCache: Constructor<UrlConfig>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UrlConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): UrlConfig {
    reader.beginObject()
    var _appWorker: Operate? = null
    var _appManager: Operate? = null
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _appWorker = operateAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          _appManager = operateAdapter.fromJson(reader)
          _mask0 = _mask0 and 2.inv()
        }
        -1 -> {
          // Skipping both the name and its value leaves the reader at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UrlConfig(
          _appWorker,
          _appManager
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorCache
          ?: UrlConfig::class.java.getDeclaredConstructor(Operate::class.java, Operate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorCache = it }
      // Set bits in the mask argument mark parameters that take their default; JSON with only
      // appWorker gives 0xfffffffe, so bit 1 gives appManager its null default.
      return localConstructor.newInstance(
          /* appWorker = */ _appWorker, 
          /* appManager = */ _appManager, 
          _mask0,
          /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UrlConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appWorker")
    operateAdapter.toJson(writer, value_.appWorker)
    writer.name("appManager")
    operateAdapter.toJson(writer, value_.appManager)
    writer.endObject()
  }
}
