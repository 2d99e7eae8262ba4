/*
 * Converts SubTitle to and from a JSON object with keys "iconUrl" and "title", both handled by one
 * shared String adapter. fromJson walks the keys, keeps the last value seen for each and clears
 * one mask bit per key found. The mask then picks either the plain constructor or a reflective
 * defaults constructor that is cached on first use. toJson writes both keys in a fixed order and
 * throws on a null SubTitle.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SubTitleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubTitle>() {
  /**
   * The order here sets what selectName returns: 0 is iconUrl, 1 is title, and any other key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  @Volatile
  private var constructorCache: Constructor<SubTitle>? = null

  /**
   * The capacity 30 equals the result's length, 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SubTitle").append(')')
    }

  override fun fromJson(reader: JsonReader): SubTitle {
    reader.beginObject()
    var _iconUrl: String? = null
    var _title: String? = null
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _iconUrl = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          _title = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present gives -1 and ~1 and ~2 = 0xfffffffc; for {"title":"x"} only bit 1 clears,
    // leaving 0xfffffffd, so the reflective call gives iconUrl its null default.
    if (_mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SubTitle(
          _iconUrl,
          _title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorCache
          ?: SubTitle::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorCache = it }
      return localConstructor.newInstance(
          /* iconUrl = */ _iconUrl, 
          /* title = */ _title, 
          _mask0,
          /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubTitle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
